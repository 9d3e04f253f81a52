// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui.components.events;

/** Something on a screen that takes mouse and key input. */
public interface GuiEventListener {
	/** mouseClicked(x, y, button): true when the click was taken. */
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}

	/** keyPressed(keyCode, scanCode, modifiers): true when the key was taken. */
	default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	/** isMouseOver(x, y) */
	default boolean m_5953_(double mouseX, double mouseY) {
		return false;
	}
}
