// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.renderer;

import net.minecraft.world.level.material.Fluid;

/** The render layer chosen for each fluid (nothing is rendered). */
public class ItemBlockRenderTypes {
	/** setRenderLayer(fluid, layer) (Forge) */
	public static void setRenderLayer(Fluid fluid, RenderType layer) {
	}
}
