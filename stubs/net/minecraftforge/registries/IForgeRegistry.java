// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.registries;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** Ids to values and back. */
public interface IForgeRegistry<V> {
	/** The registry's own id, e.g. minecraft:block. */
	ResourceLocation getRegistryName();

	void register(ResourceLocation key, V value);

	/** The key as text; without a namespace it is minecraft's. */
	void register(String key, V value);

	boolean containsKey(ResourceLocation key);

	/** The value of the key; for an unknown key the default value (air) where the registry has one, else null. */
	@Nullable
	V getValue(ResourceLocation key);

	/** The key of a registered value, else null. */
	@Nullable
	ResourceLocation getKey(V value);

	Set<ResourceLocation> getKeys();
}
