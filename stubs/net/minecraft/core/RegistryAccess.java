// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Access to the registries by their keys. */
public interface RegistryAccess {
	/** registryOrThrow(key): the registry; throws IllegalStateException when there is none under that key. */
	<T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key);

	/** Plumbing: the one registry access of the stand-in (both levels answer it from m_9598_). */
	static RegistryAccess shared() {
		return HostRegistryAccess.INSTANCE;
	}
}
