// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.common.capabilities;

/** A capability key, compared by identity (the constants are in ForgeCapabilities). */
public final class Capability<T> {
	Capability() {
	}
}
