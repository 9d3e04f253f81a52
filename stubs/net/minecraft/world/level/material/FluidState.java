// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.material;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

/** The fluid in one place: a fluid with the values of its properties. */
public class FluidState extends StateHolder<Fluid, FluidState> {
	public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(fluid, values);
	}

	/** getType() */
	public Fluid m_76152_() {
		return this.owner;
	}

	// stand-in plumbing
	public boolean isEmpty() {
		return this.owner == Fluids.EMPTY;
	}

	public boolean isSource() {
		return this.owner.m_7444_(this);
	}

	public int getAmount() {
		return this.owner.m_7430_(this);
	}

	/** The block state that holds this fluid. */
	public BlockState createLegacyBlock() {
		return this.owner.createLegacyBlock(this);
	}
}
