/*
 * Declares a TrapDoorBlock with SoundType.f_56736_, 3 for m_60978_, and m_60955_.
 * BlockSetType.f_271198_ supplies its set behaviour.
 */
package net.mcreator.uft.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class RubberPlankTrapdoorBlock extends TrapDoorBlock {
	public RubberPlankTrapdoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60978_(3f).m_60955_(), BlockSetType.f_271198_);
	}
}
