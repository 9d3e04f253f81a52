// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.renderer;

import net.minecraft.world.level.material.Fluid;

import javax.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/** The render layer chosen for each fluid. */
public class ItemBlockRenderTypes {
	private static final Map<Fluid, RenderType> FLUID_LAYERS = new HashMap<>();

	/** setRenderLayer(fluid, layer) (Forge) */
	public static synchronized void setRenderLayer(Fluid fluid, RenderType layer) {
		FLUID_LAYERS.put(fluid, layer);
	}

	/** Plumbing: the layer set for the fluid, or null. */
	@Nullable
	public static synchronized RenderType getRenderLayer(Fluid fluid) {
		return FLUID_LAYERS.get(fluid);
	}
}
