/*
 * FenceGateBlock built with fixed properties and WoodType.f_61830_ as its second argument. It adds
 * no behaviour beyond FenceGateBlock's.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class RebarCageFenceGateBlock extends FenceGateBlock {
	public RebarCageFenceGateBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60999_().m_60955_(), WoodType.f_61830_);
	}
}
