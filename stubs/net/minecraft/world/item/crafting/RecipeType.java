// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

/** A kind of recipe; two recipes are of one kind when their types are the same object. */
public interface RecipeType<T extends Recipe<?>> {
	/** SMELTING */
	RecipeType<SmeltingRecipe> f_44108_ = named("smelting");
	/** BLASTING */
	RecipeType<BlastingRecipe> f_44109_ = named("blasting");

	private static <T extends Recipe<?>> RecipeType<T> named(String name) {
		return new RecipeType<T>() {
			@Override
			public String toString() {
				return "minecraft:" + name;
			}
		};
	}
}
