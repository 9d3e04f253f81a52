// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

/** The block that holds a fluid in a level; its fluid state is its fluid's (the stand-in lets nothing flow). */
public class LiquidBlock extends Block {
	private final Supplier<? extends FlowingFluid> fluid;

	/** Forge constructor: the fluid is asked for lazily (it is registered after the blocks). */
	public LiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	/** Forge getFluid() */
	public FlowingFluid getFluid() {
		return this.fluid.get();
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return getFluid().defaultFluidState();
	}
}
