/*
 * Defines a machine block driven by its block entity's own tick() on the server, rather than by
 * scheduled block ticks like the other machines. Right-clicking opens the block entity's menu.
 * Replacing the block with a different one drops whatever it stores.
 */
package net.mcreator.uft.block;

import net.mcreator.uft.block.entity.BasicThermalGeneratorBlockEntity;
import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class BasicThermalGeneratorBlock extends Block implements EntityBlock {
	public BasicThermalGeneratorBlock() {
		// Hardness 5, resistance 6, and drops only with the correct tool, matching the other
		// machine blocks.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a server-side player gets the screen, and only when the block entity provides a
		// menu. SUCCESS is returned in every case.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menuProvider)
			NetworkHooks.openScreen(player, menuProvider, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BasicThermalGeneratorBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// No ticker is returned on the client or for any other block entity type. So tick() runs
		// only on the server, and the cast below is reached only for the BASIC_THERMAL_GENERATOR
		// type.
		if (level.m_5776_() || type != UftModBlockEntities.BASIC_THERMAL_GENERATOR.get())
			return null;
		// The lambda ignores the level, position and state it receives and only forwards the call
		// to the block entity's tick().
		return (tickLevel, tickPos, tickState, blockEntity) -> ((BasicThermalGeneratorBlockEntity) blockEntity).tick();
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// A state change that keeps this block neither drops items nor calls super, so the block
		// entity stays in place. Only a switch to a different block releases the stored items.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof BasicThermalGeneratorBlockEntity be)
				Containers.m_19002_(world, pos, be);
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}
}
