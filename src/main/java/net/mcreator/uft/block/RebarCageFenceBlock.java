/*
 * FenceBlock built with fixed properties and the f_56743_ sound type, adding no behaviour of its
 * own.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RebarCageFenceBlock extends FenceBlock {
	public RebarCageFenceBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60999_().m_60955_());
	}
}
