// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.network.chat;

/** Text that can be measured and shown. */
public interface FormattedText {
	/** The plain text. */
	String getString();
}
