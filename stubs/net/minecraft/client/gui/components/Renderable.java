// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

/** Something that draws itself. */
public interface Renderable {
	/** render(graphics, mouseX, mouseY, partialTick) */
	void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
