/*
 * SaplingBlock whose growth is handed to a RubberSaplingTreeGrower, with a new grower created for
 * each block instance.
 */
package net.mcreator.uft.block;

import net.mcreator.uft.block.grower.RubberSaplingTreeGrower;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RubberSaplingBlock extends SaplingBlock {
	public RubberSaplingBlock() {
		super(new RubberSaplingTreeGrower(), BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60977_().m_60910_().m_60966_());
	}
}
