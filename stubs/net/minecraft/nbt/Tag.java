// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

/** A value of the named binary tag format. Type ids: 1 byte, 3 int, 4 long, 6 double, 8 string, 9 list, 10 compound. */
public interface Tag {
	/** getId: the type id. */
	byte m_7060_();

	/** copy: a deep copy. */
	Tag m_6426_();
}
