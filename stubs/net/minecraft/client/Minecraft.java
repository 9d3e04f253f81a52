// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

import javax.annotation.Nullable;

/** The client: its player and the open screen (both set by the host). */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/** player: the client player. */
	@Nullable
	public LocalPlayer f_91074_;
	/** screen: the open screen, or null. */
	@Nullable
	public Screen f_91080_;
	/** font */
	public final Font f_91062_ = new Font();
	/** Plumbing: the GUI-scaled window size screens are laid out in. */
	public int guiWidth = 427;
	public int guiHeight = 240;

	private Minecraft() {
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** setScreen(screen): the new screen (if any) is sized and initialised. */
	public void m_91152_(@Nullable Screen screen) {
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, this.guiWidth, this.guiHeight);
	}
}
