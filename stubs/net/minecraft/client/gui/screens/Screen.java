// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A GUI screen: a title, a size, and the widgets its init adds. Drawing is recorded by GuiGraphics. */
public abstract class Screen implements Renderable, GuiEventListener {
	/** Key code of the escape key. */
	public static final int KEY_ESCAPE = 256;

	/** title */
	protected final Component f_96539_;
	/** minecraft */
	protected Minecraft f_96541_;
	/** font */
	protected Font f_96547_;
	/** width */
	public int f_96543_;
	/** height */
	public int f_96544_;
	private final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	/** init(minecraft, width, height): sets the size, drops the old widgets and runs m_7856_. */
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.renderables.clear();
		this.children.clear();
		this.m_7856_();
	}

	/** init(): adds the widgets; nothing by default. */
	protected void m_7856_() {
	}

	/** addRenderableWidget(widget): shown and given input from now on. */
	protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
		this.renderables.add(widget);
		this.children.add(widget);
		return widget;
	}

	/** Plumbing: the widgets added, in order (e.g. to find and press a button). */
	public List<GuiEventListener> widgets() {
		return Collections.unmodifiableList(this.children);
	}

	/** render(graphics, mouseX, mouseY, partialTick): draws the widgets. */
	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable r : new ArrayList<>(this.renderables))
			r.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	/** renderBackground(graphics): the dimmed backdrop (nothing is drawn). */
	public void m_280273_(GuiGraphics graphics) {
	}

	/** keyPressed: escape closes the screen. */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == KEY_ESCAPE) {
			this.m_7379_();
			return true;
		}
		for (GuiEventListener child : new ArrayList<>(this.children)) {
			if (child.m_7933_(keyCode, scanCode, modifiers))
				return true;
		}
		return false;
	}

	/** isPauseScreen */
	public boolean m_7043_() {
		return true;
	}

	/** onClose(): closes this screen. */
	public void m_7379_() {
		if (this.f_96541_ != null && this.f_96541_.f_91080_ == this)
			this.f_96541_.m_91152_(null);
	}
}
