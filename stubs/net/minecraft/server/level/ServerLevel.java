// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

/** The server side's level: block ticks run here, and its block changes reach the client level. */
public class ServerLevel extends Level {
	private final ChunkGenerator chunkGenerator = new ChunkGenerator();

	/** Stand-in plumbing: a level whose random source starts from the seed. */
	public ServerLevel(long seed) {
		super(false, RandomSource.m_216335_(seed));
	}

	/** sendParticles(...): recorded on this level and shown on the client level; returns how many clients got them. */
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		this.particles.add(new AddedParticle(options, x, y, z, dx, dy, dz, count));
		if (this.counterpart == null)
			return 0;
		this.counterpart.particles.add(new AddedParticle(options, x, y, z, dx, dy, dz, count));
		return 1;
	}

	/** Stand-in plumbing: the generator handed to tree growers. */
	public ChunkGenerator getChunkGenerator() {
		return this.chunkGenerator;
	}
}
