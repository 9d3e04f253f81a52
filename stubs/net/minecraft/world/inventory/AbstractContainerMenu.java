// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	@Nullable
	private final MenuType<?> menuType;
	/** The same menu on the other side (the client copy of a server menu), set by whoever opens both. */
	@Nullable
	public AbstractContainerMenu counterpart;
	private final List<ItemStack> lastSlots = new ArrayList<>();

	/**
	 * containerId is dropped; Minecraft keeps it to match packets to menus.
	 */
	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
	}

	@Nullable
	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		lastSlots.add(ItemStack.f_41583_);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	/** stillValid: the block is still there and the player within 8 blocks of its centre (true with no block). */
	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.m_8055_(pos).m_60734_() == block
				&& new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()).distanceTo(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) <= 8.0, true);
	}

	/** The menu closes. */
	public void m_6877_(Player player) {
	}

	/** Sends the slots that changed since the last call to the counterpart menu. */
	public void m_38946_() {
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack now = f_38839_.get(i).m_7993_();
			ItemStack last = lastSlots.get(i);
			if (ItemStack.isSameItemSameTags(now, last) && now.m_41613_() == last.m_41613_())
				continue;
			lastSlots.set(i, now.m_41777_());
			// Copies straight into the counterpart's slots; Minecraft sends changes through
			// listeners instead.
			if (counterpart == null || i >= counterpart.f_38839_.size())
				continue;
			ItemStack there = counterpart.f_38839_.get(i).m_7993_();
			if (!ItemStack.isSameItemSameTags(now, there) || now.m_41613_() != there.m_41613_())
				counterpart.f_38839_.get(i).m_5852_(now.m_41777_());
		}
	}

	/**
	 * Moves the stack into the slots start (inclusive) to end (exclusive), backwards when reverse: first onto like
	 * stacks, whether or not their slot would take it, then into empty slots that take it. True when anything moved;
	 * the stack keeps what is left.
	 */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				if (pass == 1 && !slot.m_5857_(stack))
					continue;
				ItemStack there = slot.m_7993_();
				int limit = slot.m_5866_(stack);
				if (pass == 0 && !there.m_41619_() && ItemStack.isSameItemSameTags(there, stack) && there.m_41613_() < limit) {
					int amount = Math.min(limit - there.m_41613_(), stack.m_41613_());
					there.m_41769_(amount);
					stack.m_41774_(amount);
					slot.m_6654_();
					moved = true;
				} else if (pass == 1 && there.m_41619_()) {
					// Fills as many empty slots as needed; Minecraft stops after the first one.
					slot.m_5852_(stack.m_41620_(limit));
					moved = true;
				}
			}
		}
		return moved;
	}
}
