// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** nextDouble, in [0, 1). */
	double m_188500_();

	/** nextFloat, in [0, 1). */
	float m_188501_();

	/** nextInt(bound), in [0, bound). */
	int m_188503_(int bound);

	/** nextInt(). */
	int m_188502_();

	/** nextBoolean(). */
	boolean m_188499_();

	/** nextLong(). */
	long m_188505_();

	/** nextGaussian(). */
	double m_188583_();

	/** nextInt(min, max): in [min, max). */
	default int m_216339_(int min, int max) {
		if (min >= max)
			throw new IllegalArgumentException("bound must be greater than origin: " + min + " >= " + max);
		return min + m_188503_(max - min);
	}

	/** create(): an unseeded source. */
	static RandomSource m_216327_() {
		return wrap(new Random());
	}

	/** create(seed): a seeded source, the same seed giving the same numbers. */
	static RandomSource m_216335_(long seed) {
		return wrap(new Random(seed));
	}

	private static RandomSource wrap(Random random) {
		return new RandomSource() {
			public double m_188500_() {
				return random.nextDouble();
			}

			public float m_188501_() {
				return random.nextFloat();
			}

			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}

			public int m_188502_() {
				return random.nextInt();
			}

			public boolean m_188499_() {
				return random.nextBoolean();
			}

			public long m_188505_() {
				return random.nextLong();
			}

			public double m_188583_() {
				return random.nextGaussian();
			}
		};
	}
}
