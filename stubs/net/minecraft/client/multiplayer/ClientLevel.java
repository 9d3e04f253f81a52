// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.multiplayer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

/** The client side's level: a copy of the server level's blocks, kept up to date by the server level. */
public class ClientLevel extends Level {
	/** Stand-in plumbing: a level whose random source starts from the seed. */
	public ClientLevel(long seed) {
		super(true, RandomSource.m_216335_(seed));
	}
}
