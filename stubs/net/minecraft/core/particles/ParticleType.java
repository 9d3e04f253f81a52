// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core.particles;

/** A kind of particle, named by its id (particles are only recorded, never drawn). */
public class ParticleType<T extends ParticleOptions> {
	private final String id;

	public ParticleType(String id) {
		this.id = id;
	}
}
