// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui.components.events;

/** Something on a screen that takes key input. */
public interface GuiEventListener {
	/** keyPressed(keyCode, scanCode, modifiers): true when the key was taken. */
	default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return false;
	}
}
