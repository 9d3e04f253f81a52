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
		};
	}
}
