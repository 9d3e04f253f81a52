// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** A chest's menu: rows of nine container slots, then the player's main inventory and hotbar. */
public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int containerSlots;

	public ChestMenu(int containerId, Inventory inventory, Container container, int rows) {
		super(null, containerId);
		this.container = container;
		this.containerSlots = rows * 9;
		for (int row = 0; row < rows; row++)
			for (int col = 0; col < 9; col++)
				m_38897_(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
		int top = 18 + rows * 18 + 13;
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				m_38897_(new Slot(inventory, 9 + col + row * 9, 8 + col * 18, top + row * 18));
		for (int col = 0; col < 9; col++)
			m_38897_(new Slot(inventory, col, 8 + col * 18, top + 58));
	}

	/** threeRows: a 27-slot chest menu with a container of its own. */
	public static ChestMenu m_39255_(int containerId, Inventory inventory) {
		return new ChestMenu(containerId, inventory, new SimpleContainer(27), 3);
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack before = stack.m_41777_();
		boolean moved = index < containerSlots ? m_38903_(stack, containerSlots, f_38839_.size(), true) : m_38903_(stack, 0, containerSlots, false);
		if (!moved)
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return before;
	}

	@Override
	public boolean m_6875_(Player player) {
		return container.stillValid(player);
	}
}
