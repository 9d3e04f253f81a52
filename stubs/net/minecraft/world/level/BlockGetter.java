// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/** Read access to blocks. */
public interface BlockGetter {
	/** getBlockEntity(pos) */
	@Nullable
	BlockEntity m_7702_(BlockPos pos);

	/** getBlockState(pos) */
	BlockState m_8055_(BlockPos pos);

	/** getFluidState(pos) */
	FluidState m_6425_(BlockPos pos);
}
