// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui.narration;

/** Something the narrator can read (a type only here). */
public interface NarratableEntry {
}
