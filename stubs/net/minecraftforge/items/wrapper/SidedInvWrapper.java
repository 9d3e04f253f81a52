// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * An item handler over the slots a worldly container opens to one side (getSlotsForFace); slot i of the handler
 * is the i-th of those. Putting in asks canPlaceItemThroughFace, taking out canTakeItemThroughFace.
 */
public class SidedInvWrapper implements IItemHandlerModifiable {
	private final WorldlyContainer inv;
	@Nullable
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side;
	}

	/** One handler per given side, in the order given (so indexed by ordinal when given Direction.values()). */
	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] handlers = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			SidedInvWrapper wrapper = new SidedInvWrapper(inv, sides[i]);
			handlers[i] = LazyOptional.of(() -> wrapper);
		}
		return handlers;
	}

	/** The container slot behind handler slot i, or -1. */
	private int invSlot(int slot) {
		int[] slots = inv.m_7071_(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public int getSlots() {
		return inv.m_7071_(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int i = invSlot(slot);
		return i < 0 ? ItemStack.f_41583_ : inv.m_8020_(i);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int i = invSlot(slot);
		if (stack.m_41619_() || i < 0 || !inv.m_7013_(i, stack) || !inv.m_7155_(i, stack, side))
			return stack;
		return insert(inv, i, stack, simulate);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = invSlot(slot);
		if (i < 0 || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack there = inv.m_8020_(i);
		if (there.m_41619_() || !inv.m_7157_(i, there, side))
			return ItemStack.f_41583_;
		return extract(inv, i, amount, simulate);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = invSlot(slot);
		if (i >= 0)
			inv.setItem(i, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.m_6893_();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int i = invSlot(slot);
		return i >= 0 && inv.m_7013_(i, stack) && inv.m_7155_(i, stack, side);
	}

	/** Puts as much of the stack as fits into the container slot; returns the rest. */
	static ItemStack insert(Container inv, int slot, ItemStack stack, boolean simulate) {
		ItemStack there = inv.m_8020_(slot);
		int limit = Math.min(stack.m_41741_(), inv.m_6893_());
		if (!there.m_41619_()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, there))
				return stack;
			limit -= there.m_41613_();
		}
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.m_41613_());
		if (!simulate) {
			if (there.m_41619_()) {
				inv.setItem(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
			} else {
				there.m_41769_(moved);
				inv.setItem(slot, there);
			}
			inv.m_6596_();
		}
		return ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - moved);
	}

	/** Takes up to amount items out of the container slot; returns them. */
	static ItemStack extract(Container inv, int slot, int amount, boolean simulate) {
		ItemStack there = inv.m_8020_(slot);
		if (there.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		int moved = Math.min(amount, there.m_41613_());
		ItemStack out = ItemHandlerHelper.copyStackWithSize(there, moved);
		if (!simulate) {
			// Forge's wrappers take items out through the container's removeItem. This stub writes
			// a reduced copy back with setItem, so a container's own removeItem never runs.
			ItemStack rest = ItemHandlerHelper.copyStackWithSize(there, there.m_41613_() - moved);
			inv.setItem(slot, rest);
			inv.m_6596_();
		}
		return out;
	}
}
