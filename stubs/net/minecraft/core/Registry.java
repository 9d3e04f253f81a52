// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** A registry of values by id. */
public interface Registry<T> {
	/** getHolderOrThrow(key): the holder of that key; throws IllegalStateException when the key is unknown. */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
