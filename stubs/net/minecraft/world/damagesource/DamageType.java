// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.damagesource;

/** A kind of damage, as a damage_type JSON describes it ("message_id", "exhaustion"). */
public record DamageType(String msgId, float exhaustion) {
}
