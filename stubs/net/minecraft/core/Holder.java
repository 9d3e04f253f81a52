// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.Optional;

/** A value held by a registry. */
public interface Holder<T> {
	/** unwrapKey(): the key the value is registered under, when there is one. */
	Optional<ResourceKey<T>> m_203543_();

	/** is(key) */
	default boolean m_203565_(ResourceKey<T> key) {
		return m_203543_().map(key::equals).orElse(false);
	}

	/** A holder bound to a registry key. */
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(this.key);
		}
	}
}
