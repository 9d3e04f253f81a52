/*
 * Plain building block with hardness 2 and blast resistance 6 that drops only when mined with the
 * correct tool.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcreteBlockBlock extends Block {
	public ConcreteBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(2f, 6f).m_60999_());
	}
}
