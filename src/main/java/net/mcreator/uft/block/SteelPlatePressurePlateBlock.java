/*
 * Pressure plate built with Sensitivity.MOBS and BlockSetType.f_271132_. It is constructed like
 * RebarCagePressurePlateBlock but has no m_6227_ override.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class SteelPlatePressurePlateBlock extends PressurePlateBlock {
	public SteelPlatePressurePlateBlock() {
		super(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60978_(0.5f).m_60999_().m_60910_(), BlockSetType.f_271132_);
	}
}
