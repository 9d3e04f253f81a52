// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

/** A kind of menu, holding the factory that makes one (on the client, from the extra-data buffer). */
public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> factory;

	public MenuType(MenuSupplier<T> factory) {
		this.factory = factory;
	}

	/** Makes the menu from the extra data, when the factory is Forge's IContainerFactory. */
	@SuppressWarnings("unchecked")
	public T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf extraData) {
		if (factory instanceof IContainerFactory<?> withData)
			return (T) withData.create(containerId, inventory, extraData);
		return factory.create(containerId, inventory);
	}

	@FunctionalInterface
	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int containerId, Inventory inventory);
	}
}
