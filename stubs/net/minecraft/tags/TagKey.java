// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The name of a tag (a set of values read from data/<ns>/tags/<kind>/<path>.json) within one registry. */
public final class TagKey<T> {
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	/** create(registry, id) */
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** location(): the tag's id, e.g. minecraft:logs. */
	public ResourceLocation location() {
		return this.location;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		return other instanceof TagKey<?> t && t.registry.equals(this.registry) && t.location.equals(this.location);
	}

	@Override
	public int hashCode() {
		return 31 * this.registry.hashCode() + this.location.hashCode();
	}

	@Override
	public String toString() {
		return "TagKey[" + this.registry.m_135782_() + " / " + this.location + "]";
	}
}
