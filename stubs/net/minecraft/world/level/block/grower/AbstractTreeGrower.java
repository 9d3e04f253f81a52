// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** Chooses the configured feature (tree) a sapling grows into, and grows it. */
public abstract class AbstractTreeGrower {
	/** getConfiguredFeature(random, hasFlowers): the key of the tree to grow (null: none). */
	@Nullable
	protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

	/**
	 * growTree(level, generator, pos, state, random): replaces the sapling with the tree of the chosen
	 * configured feature (read from data/<ns>/worldgen/configured_feature/<path>.json); puts the sapling back
	 * and answers false when there is no tree or it does not fit.
	 */
	public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
		ResourceKey<ConfiguredFeature<?, ?>> key = this.m_213888_(random, false);
		if (key == null)
			return false;
		ConfiguredFeature<?, ?> feature = ConfiguredFeature.load(key.m_135782_());
		if (feature == null)
			return false;
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
		if (feature.place(level, generator, random, pos))
			return true;
		level.m_7731_(pos, state, 4);
		return false;
	}
}
