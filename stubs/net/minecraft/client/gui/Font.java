// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

/** Measures text plainly: every character 6 px wide, a '§' formatting code and its letter 0 px; lines 9 px high. */
public class Font {
	/** Width of one character, in GUI pixels. */
	public static final int CHAR_WIDTH = 6;

	/** lineHeight */
	public final int f_92710_ = 9;

	/** width(text) */
	public int m_92895_(String text) {
		if (text == null)
			return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7') {
				i++;
				continue;
			}
			if (Character.isLowSurrogate(c))
				continue;
			// Minecraft measures each glyph; here every one counts 6.
			width += CHAR_WIDTH;
		}
		return width;
	}

	/** width(formattedText) */
	public int m_92852_(FormattedText text) {
		return text == null ? 0 : m_92895_(text.getString());
	}
}
