// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/** An item handler that holds its own slots. */
public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		checkSlot(slot);
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		checkSlot(slot);
		// Nothing is notified after a slot changes here or in insertItem and extractItem, unlike
		// Forge's ItemStackHandler, which calls onContentsChanged(slot) after each change that is
		// not simulated.
		stacks.set(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		if (!isItemValid(slot, stack))
			return stack;
		checkSlot(slot);
		ItemStack there = stacks.get(slot);
		int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
		if (!there.m_41619_()) {
			if (!ItemHandlerHelper.canItemStacksStack(stack, there))
				return stack;
			limit -= there.m_41613_();
		}
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.m_41613_());
		if (!simulate) {
			if (there.m_41619_())
				stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, moved));
			else
				there.m_41769_(moved);
		}
		return ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount <= 0)
			return ItemStack.f_41583_;
		checkSlot(slot);
		ItemStack there = stacks.get(slot);
		if (there.m_41619_())
			return ItemStack.f_41583_;
		int moved = Math.min(amount, there.m_41613_());
		ItemStack out = ItemHandlerHelper.copyStackWithSize(there, moved);
		if (!simulate)
			stacks.set(slot, ItemHandlerHelper.copyStackWithSize(there, there.m_41613_() - moved));
		return out;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	private void checkSlot(int slot) {
		if (slot < 0 || slot >= stacks.size())
			throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
	}
}
