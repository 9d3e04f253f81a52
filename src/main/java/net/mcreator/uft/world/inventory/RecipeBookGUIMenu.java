/*
 * Shows the recipes of whatever item sits in slot 2: placing or changing that item refills two
 * read-only slots with the first recipe's input and output. Slot 2 is the only slot that accepts
 * items; slots 0 and 1 refuse both placing and taking. The recipe list and the page counters go
 * into menuState, where other code reads them through getMenuState. Items always live in a private
 * handler, and on close only the item in slot 2 goes back to a server player.
 */
package net.mcreator.uft.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.uft.init.UftModMenus;
import net.mcreator.uft.procedures.RecipeBookHandlerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class RecipeBookGUIMenu extends AbstractContainerMenu implements UftModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * Set from extraData when present, otherwise 0; there is no block binding here.
	 */
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public RecipeBookGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(UftModMenus.RECIPE_BOOK_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Three private slots, always used.
		this.internal = new ItemStackHandler(3);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// display slots: the current recipe's input and output, nothing can be put in or taken out
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 58, 26) {
			private final int slot = 0;

			// m_8010_ returning false also makes m_7648_ skip this slot.
			@Override
			public boolean m_8010_(Player entity) {
				return false;
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 102, 26) {
			private final int slot = 1;

			@Override
			public boolean m_8010_(Player entity) {
				return false;
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// the machine whose recipes are shown
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 80, 54) {
			private final int slot = 2;

			// Each change to slot 2 reruns the recipe lookup, so the display follows the item
			// placed there.
			@Override
			public void m_6654_() {
				super.m_6654_();
				slotChanged(2, 0, 0);
			}
		}));
		// Inv indexes 9 to 35 become menu indexes 3 to 29.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		// Hotbar inv indexes 0 to 8 become menu indexes 30 to 38.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// There is no block to check, so this always answers true.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		// The m_8010_ check makes indexes 0 and 1 return an empty stack right away.
		if (slot != null && slot.m_6657_() && slot.m_8010_(playerIn)) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Only slot 2 can reach this branch, and its item goes to 3 up to the end, with the
			// flag true.
			if (index < 3) {
				if (!this.m_38903_(itemstack1, 3, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 2, 3, false)) {
				if (index < 3 + 27) {
					if (!this.m_38903_(itemstack1, 3 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 3, 3 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			// When a partial move out of slot 2 calls m_6654_, that call also refreshes the
			// recipes.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// only the machine goes back; slots 0 and 1 only show a recipe
		if (playerIn instanceof ServerPlayer) {
			// Only extracted when m_41619_ is false on the result; slots 0 and 1 are left as they
			// are.
			ItemStack machine = internal.extractItem(2, internal.getStackInSlot(2).m_41613_(), false);
			if (!machine.m_41619_())
				ItemHandlerHelper.giveItemToPlayer(playerIn, machine);
		}
	}

	/**
	 * ctype and meta are not read; only slotid 2 triggers a refresh.
	 */
	private void slotChanged(int slotid, int ctype, int meta) {
		if (slotid == 2) {
			List<RecipeBookHandlerProcedure.MachineRecipe> recipes = RecipeBookHandlerProcedure.getRecipesForMachineItem(internal.getStackInSlot(2));
			menuState.put("recipe_list", recipes);
			// total_pages equals the recipe count; for example, four recipes give 4 pages.
			menuState.put("total_pages", recipes.size());
			// The page resets to 0 on every change, and that matches the first recipe written to
			// slots 0 and 1 below.
			menuState.put("current_page", 0);
			// An empty result clears both display slots. Slots 0 and 1 were added before slot 2,
			// so the lookups in customSlots find them.
			customSlots.get(0).m_5852_(recipes.isEmpty() ? ItemStack.f_41583_ : recipes.get(0).getInputStack());
			customSlots.get(1).m_5852_(recipes.isEmpty() ? ItemStack.f_41583_ : recipes.get(0).getOutputStack());
		}
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Unmodifiable view over slots 0, 1 and 2.
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
