// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

/** Draws nothing: records the text of every string drawn so that a run can read what a screen shows. */
public class GuiGraphics {
	/** The text of every string drawn, in order. */
	public final List<String> strings = new ArrayList<>();

	public GuiGraphics() {
	}

	/** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	private int text(Font font, @Nullable String text, int x, int y, int color, boolean shadow) {
		if (text == null)
			return 0;
		// Tooltips and blits never reach this list; Minecraft draws them.
		this.strings.add(text);
		return x + font.m_92895_(text) + (shadow ? 1 : 0);
	}

	/** drawString(font, text, x, y, color, shadow): returns the x just past the text. */
	public int m_280056_(Font font, @Nullable String text, int x, int y, int color, boolean shadow) {
		return text(font, text, x, y, color, shadow);
	}

	/** drawString(font, component, x, y, color, shadow) */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return text(font, text == null ? null : text.getString(), x, y, color, shadow);
	}

	/** drawCenteredString(font, component, centerX, y, color) */
	public void m_280653_(Font font, Component text, int centerX, int y, int color) {
		String string = text.getString();
		text(font, string, centerX - font.m_92895_(string) / 2, y, color, true);
	}

	/** renderTooltip(font, component, x, y) */
	public void m_280557_(Font font, Component text, int x, int y) {
	}
}
