/*
 * Block that owns a CreateEnergyBlockBlockEntity and supplies a ticker, so that entity's static
 * tick method runs each tick wherever the check below lets it.
 */
package net.mcreator.uft.block;

import net.mcreator.uft.block.entity.CreateEnergyBlockBlockEntity;
import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CreateEnergyBlockBlock extends Block implements EntityBlock {
	public CreateEnergyBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 6f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CreateEnergyBlockBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// No ticker is returned when m_5776_ is true or when the requested type is not
		// CREATE_ENERGY_BLOCK. That type check is what makes the cast in the lambda below safe to
		// make.
		if (level.m_5776_() || type != UftModBlockEntities.CREATE_ENERGY_BLOCK.get())
			return null;
		return (tickLevel, tickPos, tickState, blockEntity) -> CreateEnergyBlockBlockEntity.tick(tickLevel, tickPos, tickState, (CreateEnergyBlockBlockEntity) blockEntity);
	}
}
