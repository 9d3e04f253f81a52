// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod and the host use, registered under minecraft:<id>. */
public class Blocks {
	/** AIR */
	public static final Block f_50016_ = register("air", new AirBlock(BlockBehaviour.Properties.m_284310_().m_280170_().m_60910_().m_222994_()));
	/** STONE */
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F)));

	// stand-in plumbing: further vanilla blocks the host and the jobs use (no mod code names them)
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56740_)));
	public static final Block FARMLAND = register("farmland", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F)));
	public static final Block WATER = register("water", new LiquidBlock(() -> Fluids.f_76193_, liquid()));

	private static BlockBehaviour.Properties liquid() {
		return BlockBehaviour.Properties.m_284310_().m_280170_().m_60910_().m_60978_(100.0F).m_222994_().m_278788_();
	}

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
		return block;
	}
}
