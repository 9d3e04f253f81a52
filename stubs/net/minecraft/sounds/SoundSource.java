// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.sounds;

public enum SoundSource {
	BLOCKS, PLAYERS
}
