// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.util;

public interface StringRepresentable {
	/** getSerializedName: the lower-case name used in block-state properties and data files. */
	String m_7912_();
}
