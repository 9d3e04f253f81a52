// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A fluid that spreads (water, lava, the mod's concrete); the stand-in does not let it spread. */
public abstract class FlowingFluid extends Fluid {
	/** LEVEL: how full a flowing fluid's block is (1..8); flowing forms add it to their states. */
	public static final IntegerProperty f_75948_ = IntegerProperty.create("level", 1, 8);

	protected FlowingFluid() {
	}
}
