// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.renderer;

/** A render layer (nothing is rendered). */
public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType();

	private RenderType() {
	}

	/** translucent() */
	public static RenderType m_110466_() {
		return TRANSLUCENT;
	}
}
