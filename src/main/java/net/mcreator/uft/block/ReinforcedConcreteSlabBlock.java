/*
 * Declares a SlabBlock with SoundType.f_56742_, 5 and 12 for m_60913_, and m_60999_, matching the
 * full reinforced concrete block.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedConcreteSlabBlock extends SlabBlock {
	public ReinforcedConcreteSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(5f, 12f).m_60999_());
	}
}
