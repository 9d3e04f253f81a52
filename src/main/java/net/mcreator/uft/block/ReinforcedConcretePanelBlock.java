/*
 * IronBarsBlock built with fixed properties and the f_56742_ sound type, adding no behaviour of
 * its own.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedConcretePanelBlock extends IronBarsBlock {
	public ReinforcedConcretePanelBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(5f, 12f).m_60999_().m_60955_());
	}
}
