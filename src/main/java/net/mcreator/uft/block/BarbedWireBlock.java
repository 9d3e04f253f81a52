/*
 * Block whose m_7892_ override runs the parent's behaviour first and then passes the world and the
 * entity to BarbedWireWorksProcedure, so that procedure decides what happens to each entity the
 * hook is called with.
 */
package net.mcreator.uft.block;

import net.mcreator.uft.procedures.BarbedWireWorksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BarbedWireBlock extends Block {
	public BarbedWireBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 6f).m_60910_().m_60955_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		BarbedWireWorksProcedure.execute(world, entity);
	}
}
