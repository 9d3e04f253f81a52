// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package com.mojang.blaze3d.systems;

/** Render state. Nothing is drawn; the state is only kept so that a run can read it. */
public final class RenderSystem {
	private static final float[] SHADER_COLOR = {1.0F, 1.0F, 1.0F, 1.0F};
	private static boolean blend;

	private RenderSystem() {
	}

	public static void setShaderColor(float r, float g, float b, float a) {
		SHADER_COLOR[0] = r;
		SHADER_COLOR[1] = g;
		SHADER_COLOR[2] = b;
		SHADER_COLOR[3] = a;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void defaultBlendFunc() {
	}

	/** Plumbing: the colour last set with setShaderColor (r, g, b, a). */
	public static float[] getShaderColor() {
		return SHADER_COLOR.clone();
	}

	/** Plumbing: whether blending is on. */
	public static boolean isBlendEnabled() {
		return blend;
	}
}
