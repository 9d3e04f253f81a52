/*
 * Variant of BasicCableBlock that adds a FACING direction property to its states and creates a
 * BasicCableTBlockEntity as its block entity.
 */
package net.mcreator.uft.block;

import net.mcreator.uft.block.entity.BasicCableTBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class BasicCableTBlock extends BasicCableBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

	public BasicCableTBlock() {
		super();
		// The default state starts at Direction.NORTH, which only works because m_7926_ below adds
		// FACING to the state definition.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The super call keeps the parent's properties; without it those properties would be
		// missing from every state.
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BasicCableTBlockEntity(pos, state);
	}
}
