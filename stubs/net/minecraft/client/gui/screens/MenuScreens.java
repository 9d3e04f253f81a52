// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import javax.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/** The screen constructor registered for each menu type. */
public class MenuScreens {
	private static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	/** register(menuType, constructor); a second registration for the same type is an error. */
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> constructor) {
		synchronized (SCREENS) {
			if (SCREENS.containsKey(type))
				throw new IllegalStateException("Duplicate registration for " + type);
			SCREENS.put(type, constructor);
		}
	}

	/** Plumbing: makes the screen registered for the menu's type and opens it (Minecraft.m_91152_, which runs its init); returns it, or null when there is none. */
	@Nullable
	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> Screen openScreen(MenuType<?> type, M menu, Inventory inventory, Component title) {
		MenuScreens.ScreenConstructor<M, ?> constructor;
		synchronized (SCREENS) {
			constructor = (MenuScreens.ScreenConstructor<M, ?>) SCREENS.get(type);
		}
		Screen screen = constructor == null ? null : constructor.create(menu, inventory, title);
		if (screen != null)
			Minecraft.m_91087_().m_91152_(screen);
		return screen;
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
