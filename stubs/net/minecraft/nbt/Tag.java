// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * A value of the named binary tag format. Type ids: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list,
 * 10 compound; 99 in CompoundTag.m_128425_ stands for "any number".
 */
public interface Tag {
	/** getId: the type id. */
	byte m_7060_();

	/** copy: a deep copy. */
	Tag m_6426_();

	/** getAsString: the value as text (numbers plain, strings unquoted). */
	String m_7916_();

	/** Plumbing: writes the value's payload (no type id, no name). */
	void write(DataOutput out) throws IOException;
}
