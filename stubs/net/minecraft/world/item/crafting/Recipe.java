// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C extends Container> {
	/** What goes in. */
	NonNullList<Ingredient> m_7527_();

	/** What comes out. */
	ItemStack m_8043_(RegistryAccess registryAccess);

	ResourceLocation getId();

	RecipeType<?> getType();
}
