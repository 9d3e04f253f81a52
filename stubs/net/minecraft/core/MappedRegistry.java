// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * A registry kept in a map. Values are either registered up front or, for data-driven registries, made on first
 * ask by the loader (which answers null for an id it does not know).
 */
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	@Nullable
	private final Function<ResourceLocation, T> loader;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, @Nullable Function<ResourceLocation, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	/** Plumbing: registers a value under an id; returns its holder. */
	public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.m_135785_(this.key, id), value);
		this.byId.put(id, holder);
		return holder;
	}

	@Nullable
	private synchronized Holder.Reference<T> find(ResourceLocation id) {
		Holder.Reference<T> holder = this.byId.get(id);
		// Minecraft's registries make nothing on a miss; this asks the loader and keeps a non-null
		// answer.
		if (holder == null && this.loader != null) {
			T value = this.loader.apply(id);
			if (value != null)
				holder = register(id, value);
		}
		return holder;
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		if (!key.m_211136_().equals(this.key.m_135782_()))
			throw new IllegalStateException("Key " + key + " does not belong to registry " + this.key.m_135782_());
		Holder.Reference<T> holder = find(key.m_135782_());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + this.key.m_135782_() + ": " + key.m_135782_());
		return holder;
	}
}
