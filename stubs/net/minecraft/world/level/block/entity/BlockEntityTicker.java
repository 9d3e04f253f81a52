// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Runs a block entity once per tick. */
@FunctionalInterface
public interface BlockEntityTicker<T extends BlockEntity> {
	/** tick(level, pos, state, blockEntity) */
	void m_155252_(Level level, BlockPos pos, BlockState state, T blockEntity);
}
