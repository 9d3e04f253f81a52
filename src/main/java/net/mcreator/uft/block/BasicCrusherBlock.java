/*
 * Machine block driven by repeated ticks. m_6807_ calls m_186460_ with a delay of 1 and runs
 * BasicCrusherInitializationProcedure, and each m_213897_ runs BasicCrusherWorksProcedure and then
 * makes the same m_186460_ call again, forming a cycle. Using the block on the server opens its
 * BasicCrusherBlockEntity as a menu, and replacing it with a different block hands that entity to
 * Containers.m_19002_ first.
 */
package net.mcreator.uft.block;

import net.mcreator.uft.block.entity.BasicCrusherBlockEntity;
import net.mcreator.uft.procedures.BasicCrusherInitializationProcedure;
import net.mcreator.uft.procedures.BasicCrusherWorksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class BasicCrusherBlock extends Block implements EntityBlock {
	public BasicCrusherBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 6f).m_60999_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 1);
		BasicCrusherInitializationProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		BasicCrusherWorksProcedure.execute(world, x, y, z);
		// The works procedure runs before this call, so an exception in the procedure would stop
		// the cycle from continuing.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is ignored and SUCCESS is returned on both sides. Only a
		// ServerPlayer gets a screen, and only when the block entity here is a MenuProvider.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menuProvider)
			NetworkHooks.openScreen(player, menuProvider, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BasicCrusherBlockEntity(pos, state);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The entity is passed to Containers.m_19002_ and the parent runs only when the block
		// itself changes. A new state of the same block skips both, so the entity and its contents
		// stay.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof BasicCrusherBlockEntity be)
				Containers.m_19002_(world, pos, be);
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}
}
