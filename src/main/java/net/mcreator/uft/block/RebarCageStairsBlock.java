/*
 * Declares a StairBlock whose base state comes lazily from a lambda over Blocks.f_50016_, with
 * SoundType.f_56743_, 3 and 6, m_60999_ and m_60955_.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RebarCageStairsBlock extends StairBlock {
	public RebarCageStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3f, 6f).m_60999_().m_60955_());
	}

	/**
	 * Returns 6, matching the second value passed to m_60913_ above.
	 */
	@Override
	public float m_7325_() {
		return 6f;
	}
}
