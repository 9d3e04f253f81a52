// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla fluids, registered under minecraft:<id>. */
public class Fluids {
	/** Stand-in plumbing: no fluid. */
	public static final Fluid EMPTY = register("empty", new Fluid() {
		@Override
		public String toString() {
			return "minecraft:empty";
		}
	});
	/** WATER */
	public static final FlowingFluid f_76193_ = register("water", new VanillaFluid("water"));
	/** LAVA */
	public static final FlowingFluid f_76195_ = register("lava", new VanillaFluid("lava"));

	private static <T extends Fluid> T register(String id, T fluid) {
		ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", id), fluid);
		return fluid;
	}

	/** Water and lava: held by their liquid blocks. */
	private static final class VanillaFluid extends FlowingFluid {
		private final String name;

		VanillaFluid(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return "minecraft:" + this.name;
		}
	}
}
