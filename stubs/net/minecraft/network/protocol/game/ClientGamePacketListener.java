// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.network.protocol.game;

/** The client's handler of game packets (a type only). */
public interface ClientGamePacketListener {
}
