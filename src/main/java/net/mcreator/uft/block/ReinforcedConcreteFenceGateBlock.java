/*
 * Declares a FenceGateBlock with SoundType.f_56742_, 5 and 12 for m_60913_, and m_60999_.
 * WoodType.f_61830_ supplies its open and close sounds.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ReinforcedConcreteFenceGateBlock extends FenceGateBlock {
	public ReinforcedConcreteFenceGateBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(5f, 12f).m_60999_(), WoodType.f_61830_);
	}
}
