/*
 * Liquid block for the CONCRETE fluid, which is looked up through a supplier so the registry entry
 * is only read when it is needed.
 */
package net.mcreator.uft.block;

import net.mcreator.uft.init.UftModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcreteBlock extends LiquidBlock {
	public ConcreteBlock() {
		super(() -> UftModFluids.CONCRETE.get(), BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_().m_222994_().m_278788_().m_280170_());
	}
}
