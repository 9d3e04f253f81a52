// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.common;

public class ToolActions {
	/** A hoe turning soil into farmland. */
	public static final ToolAction HOE_TILL = ToolAction.get("till");
}
