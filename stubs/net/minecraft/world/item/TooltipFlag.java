// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.item;

/** Whether advanced tooltips are on. */
public interface TooltipFlag {
}
