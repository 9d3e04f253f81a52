/*
 * StairBlock whose base state comes from Blocks.f_50016_ through a supplier. Its m_7325_ override
 * returns a fixed 12f instead of the inherited value.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedConcreteStairsBlock extends StairBlock {
	public ReinforcedConcreteStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(5f, 12f).m_60999_());
	}

	@Override
	public float m_7325_() {
		return 12f;
	}
}
