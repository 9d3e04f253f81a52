package net.mcreator.uft.block;

import net.mcreator.uft.block.entity.BasicCableXcBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BasicCableXcBlock extends BasicCableBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BasicCableXcBlockEntity(pos, state);
	}
}
