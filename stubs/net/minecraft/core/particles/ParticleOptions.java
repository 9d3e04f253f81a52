// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core.particles;

/** What a particle is (its type and any data). */
public interface ParticleOptions {
}
