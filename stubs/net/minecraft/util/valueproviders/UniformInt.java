// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** Any whole number from min to max (both included), all equally likely. */
public class UniformInt extends IntProvider {
	private final int minInclusive;
	private final int maxInclusive;

	private UniformInt(int minInclusive, int maxInclusive) {
		this.minInclusive = minInclusive;
		this.maxInclusive = maxInclusive;
	}

	/** of(min, max) */
	public static UniformInt m_146622_(int minInclusive, int maxInclusive) {
		if (maxInclusive < minInclusive)
			throw new IllegalArgumentException("Max must be at least min, min_inclusive: " + minInclusive + ", max_inclusive: " + maxInclusive);
		return new UniformInt(minInclusive, maxInclusive);
	}

	@Override
	public int sample(RandomSource random) {
		return this.minInclusive + random.m_188503_(this.maxInclusive - this.minInclusive + 1);
	}

	@Override
	public int getMinValue() {
		return this.minInclusive;
	}

	@Override
	public int getMaxValue() {
		return this.maxInclusive;
	}

	@Override
	public String toString() {
		return "[" + this.minInclusive + "-" + this.maxInclusive + "]";
	}
}
