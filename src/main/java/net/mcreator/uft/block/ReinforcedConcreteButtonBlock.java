/*
 * Declares a ButtonBlock with SoundType.f_56742_ and 0.5 for m_60978_. It stays pressed for 20
 * ticks, arrows cannot press it, and it uses BlockSetType.f_271479_.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ReinforcedConcreteButtonBlock extends ButtonBlock {
	public ReinforcedConcreteButtonBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.5f).m_60910_(), BlockSetType.f_271479_, 20, false);
	}
}
