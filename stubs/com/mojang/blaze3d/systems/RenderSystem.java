// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package com.mojang.blaze3d.systems;

/** Render state. Nothing is drawn. */
public final class RenderSystem {
	private RenderSystem() {
	}

	/**
	 * Empty here; Minecraft sets the tint of later draws.
	 */
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
