// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** BLOCK */
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("minecraft:block");
	/** BUBBLE */
	public static final SimpleParticleType f_123795_ = new SimpleParticleType("minecraft:bubble");
	/** CLOUD */
	public static final SimpleParticleType f_123796_ = new SimpleParticleType("minecraft:cloud");
}
