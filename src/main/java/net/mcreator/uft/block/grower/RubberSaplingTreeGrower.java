/*
 * Picks which configured tree feature a rubber sapling grows into, choosing between two registered
 * keys with equal odds and ignoring hasFlower.
 */
package net.mcreator.uft.block.grower;

import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class RubberSaplingTreeGrower extends AbstractTreeGrower {
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource randomSource, boolean hasFlower) {
        // A draw below 0.50, such as 0.3, maps to case 1 and the tall tree; 0.5 or above maps to
        // case 2.
        return switch (randomSource.m_188501_() < 0.50D ? 1 : 2) {
            case 1 -> FeatureUtils.m_255087_("uft:rubber_tree_tall");
            case 2 -> FeatureUtils.m_255087_("uft:rubber_tree");
            default -> null;
        };
    }
}
