// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

/** A tag holding a number. */
public abstract class NumericTag implements Tag {
	/** getAsInt */
	public abstract int m_7047_();

	public abstract long getAsLong();

	public abstract double getAsDouble();

	public abstract byte getAsByte();
}
