// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import javax.annotation.Nullable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Draws nothing: records every call so that a run can read what a screen shows. Positions are recorded in screen
 * coordinates (the current offset, see pushOffset, added).
 */
public class GuiGraphics {
	/** The text of every string drawn, in order. */
	public final List<String> strings = new ArrayList<>();
	/** Every string drawn with its position, colour and shadow flag, in order. */
	public final List<Text> texts = new ArrayList<>();
	/** Every texture region drawn, in order. */
	public final List<Blit> blits = new ArrayList<>();
	/** The text of every tooltip drawn, in order. */
	public final List<String> tooltips = new ArrayList<>();
	/** Every filled rectangle, in order. */
	public final List<Fill> fills = new ArrayList<>();
	/** Every item stack drawn (slot contents), in order. */
	public final List<Item> items = new ArrayList<>();

	private int offsetX;
	private int offsetY;
	private final Deque<int[]> offsets = new ArrayDeque<>();

	public record Text(String text, int x, int y, int color, boolean shadow) {
	}

	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public record Fill(int x1, int y1, int x2, int y2, int color) {
	}

	public record Item(ItemStack stack, int x, int y) {
	}

	public GuiGraphics() {
	}

	/** Plumbing: moves what follows by (dx, dy) until the matching popOffset. */
	public void pushOffset(int dx, int dy) {
		this.offsets.push(new int[]{this.offsetX, this.offsetY});
		this.offsetX += dx;
		this.offsetY += dy;
	}

	/** Plumbing: undoes the last pushOffset. */
	public void popOffset() {
		int[] previous = this.offsets.pop();
		this.offsetX = previous[0];
		this.offsetY = previous[1];
	}

	/** blit(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		this.blits.add(new Blit(texture, x + this.offsetX, y + this.offsetY, u, v, width, height, textureWidth, textureHeight));
	}

	/** fill(x1, y1, x2, y2, color) */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		this.fills.add(new Fill(x1 + this.offsetX, y1 + this.offsetY, x2 + this.offsetX, y2 + this.offsetY, color));
	}

	private int text(Font font, @Nullable String text, int x, int y, int color, boolean shadow) {
		if (text == null)
			return 0;
		this.strings.add(text);
		this.texts.add(new Text(text, x + this.offsetX, y + this.offsetY, color, shadow));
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

	/** drawString(font, text, x, y, color), with shadow. */
	public int m_280488_(Font font, @Nullable String text, int x, int y, int color) {
		return text(font, text, x, y, color, true);
	}

	/** drawString(font, component, x, y, color), with shadow. */
	public int m_280430_(Font font, Component text, int x, int y, int color) {
		return text(font, text == null ? null : text.getString(), x, y, color, true);
	}

	/** drawCenteredString(font, text, centerX, y, color) */
	public void m_280137_(Font font, String text, int centerX, int y, int color) {
		text(font, text, centerX - font.m_92895_(text) / 2, y, color, true);
	}

	/** drawCenteredString(font, component, centerX, y, color) */
	public void m_280653_(Font font, Component text, int centerX, int y, int color) {
		m_280137_(font, text.getString(), centerX, y, color);
	}

	/** renderTooltip(font, component, x, y) */
	public void m_280557_(Font font, Component text, int x, int y) {
		this.tooltips.add(text.getString());
	}

	/** Plumbing: records an item stack drawn at (x, y), e.g. a slot's contents. */
	public void renderItem(ItemStack stack, int x, int y) {
		this.items.add(new Item(stack, x + this.offsetX, y + this.offsetY));
	}
}
