// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** The map-backed registry behind every IForgeRegistry of the stand-in. */
class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	@Nullable
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	ForgeRegistry(ResourceLocation name, @Nullable ResourceLocation defaultKey) {
		this.name = name;
		this.defaultKey = defaultKey;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	/**
	 * This stub has no locked state, so register succeeds at any time, unlike Forge, which throws
	 * when a registry is written to outside its registration event.
	 */
	@Override
	public synchronized void register(ResourceLocation key, V value) {
		if (value == null)
			throw new NullPointerException("Registering null under " + key + " in " + name);
		V old = byKey.get(key);
		if (old == value)
			return;
		if (old != null)
			throw new IllegalArgumentException("Registry " + name + " already has " + key);
		ResourceLocation oldKey = byValue.get(value);
		if (oldKey != null)
			throw new IllegalArgumentException("Registry " + name + ": " + value + " is already registered as " + oldKey);
		byKey.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public void register(String key, V value) {
		register(new ResourceLocation(key), value);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byKey.containsKey(key);
	}

	@Nullable
	@Override
	public synchronized V getValue(ResourceLocation key) {
		V value = key == null ? null : byKey.get(key);
		if (value == null && defaultKey != null)
			value = byKey.get(defaultKey);
		return value;
	}

	@Nullable
	@Override
	public synchronized ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byKey.keySet()));
	}
}
