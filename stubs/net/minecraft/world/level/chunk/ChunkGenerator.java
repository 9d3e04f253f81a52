// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.chunk;

/** What makes new terrain; the stand-in makes none, it is only handed to tree growers. */
public class ChunkGenerator {
}
