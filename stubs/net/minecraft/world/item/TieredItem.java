// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.item;

/** An item made of a tier: the tier gives its durability and what repairs it. */
public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Item.Properties properties) {
		super(properties.m_41499_(tier.m_6609_()));
		this.tier = tier;
	}

	/** isValidRepairItem: the tier's repair ingredient accepts the stack. */
	@Override
	public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
		return this.tier.m_6282_().test(repair);
	}
}
