// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
