// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/** Slots 0-35 main (0-8 the hotbar), 36-39 armour (feet to head), 40 offhand. */
public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
	/** The hotbar slot in the main hand. */
	public int selected;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	private NonNullList<ItemStack> listOf(int slot) {
		return slot < 36 ? items : slot < 40 ? armor : offhand;
	}

	private int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	public int m_6643_() {
		return 41;
	}

	public boolean m_7983_() {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_())
				return false;
		return true;
	}

	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < m_6643_() ? listOf(slot).get(indexIn(slot)) : ItemStack.f_41583_;
	}

	public ItemStack removeItem(int slot, int count) {
		return ContainerHelper.removeItem(listOf(slot), indexIn(slot), count);
	}

	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = m_8020_(slot);
		setItem(slot, ItemStack.f_41583_);
		return stack;
	}

	public void setItem(int slot, ItemStack stack) {
		listOf(slot).set(indexIn(slot), stack);
	}

	public void m_6596_() {
	}

	public boolean stillValid(Player player) {
		return player == f_35978_ && player.m_6084_();
	}

	public void clearContent() {
		for (int i = 0; i < m_6643_(); i++)
			setItem(i, ItemStack.f_41583_);
	}

	/** Puts the stack into the main slots: first onto like stacks (the held one first), then into empty slots. Whatever does not fit stays in the stack; true when all of it went in. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		mergeInto(selected, stack);
		for (int i = 0; i < items.size() && !stack.m_41619_(); i++)
			mergeInto(i, stack);
		for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
			if (items.get(i).m_41619_()) {
				int moved = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), m_6893_()));
				ItemStack placed = stack.m_41777_();
				placed.m_41764_(moved);
				items.set(i, placed);
				stack.m_41774_(moved);
			}
		}
		m_6596_();
		return stack.m_41619_();
	}

	private void mergeInto(int slot, ItemStack stack) {
		ItemStack there = items.get(slot);
		if (there.m_41619_() || !ItemStack.isSameItemSameTags(there, stack))
			return;
		int room = Math.min(there.m_41741_(), m_6893_()) - there.m_41613_();
		int moved = Math.min(room, stack.m_41613_());
		if (moved > 0) {
			there.m_41769_(moved);
			stack.m_41774_(moved);
		}
	}
}
