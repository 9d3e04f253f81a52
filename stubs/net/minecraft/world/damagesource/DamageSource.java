// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity entity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	/** Damage dealt by the entity (the attacker). */
	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	/** getEntity(): the attacker, or null. */
	@Nullable
	public Entity m_7639_() {
		return entity;
	}

	/** Whether this damage is of the type registered under the key. */
	public boolean is(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}
}
