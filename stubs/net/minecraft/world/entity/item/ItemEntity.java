// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item;
	private int age;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level);
		setPos(x, y, z);
		this.item = stack;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32045_(ItemStack stack) {
		this.item = stack;
	}

	@Override
	protected float getBbWidth() {
		return 0.25f;
	}

	@Override
	protected float getBbHeight() {
		return 0.25f;
	}

	/** Gone once empty; the item may take over the tick (Forge's onEntityItemUpdate); despawns after 6000 ticks. */
	@Override
	public void m_8119_() {
		if (item.m_41619_()) {
			discard();
			return;
		}
		if (item.m_41720_().onEntityItemUpdate(item, this))
			return;
		super.m_8119_();
		if (++age >= 6000)
			discard();
	}
}
