// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The id of a value together with the id of the registry it belongs to. */
public class ResourceKey<T> {
	private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");

	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	/** create(registryKey, id): the key of a value in that registry. */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
		return new ResourceKey<>(registryKey.location, location);
	}

	/** createRegistryKey(id): the key of a registry itself. */
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
		return new ResourceKey<>(ROOT, location);
	}

	/** location(): the value's id. */
	public ResourceLocation m_135782_() {
		return this.location;
	}

	/** registry(): the id of the registry the value belongs to. */
	public ResourceLocation m_211136_() {
		return this.registryName;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		return other instanceof ResourceKey<?> k && this.registryName.equals(k.registryName) && this.location.equals(k.location);
	}

	@Override
	public int hashCode() {
		return 31 * this.registryName.hashCode() + this.location.hashCode();
	}

	@Override
	public String toString() {
		return "ResourceKey[" + this.registryName + " / " + this.location + "]";
	}
}
