// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** A source of whole numbers in a range. */
public abstract class IntProvider {
	// stand-in plumbing
	public abstract int sample(RandomSource random);

	public abstract int getMinValue();

	public abstract int getMaxValue();
}
