// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int lastContainerId;

	/** Opens the provider's menu with the block position as extra data. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}

	/**
	 * Opens a menu on both sides: the server menu from the provider becomes the server player's menu; the extra data
	 * written by the consumer goes to the menu type's factory, which makes the client menu for the client player;
	 * the server menu's slots are sent to it; then the screen registered for the type is opened on the client.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().f_46443_)
			return;
		Player client = player.counterpart;
		if (player.f_36096_ != player.inventoryMenu)
			player.m_6915_();
		if (client != null && client.f_36096_ != client.inventoryMenu)
			client.m_6915_();
		lastContainerId = lastContainerId % 100 + 1;
		int containerId = lastContainerId;
		AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		if (client == null)
			return;
		MenuType<?> type = menu.getType();
		if (type == null)
			throw new IllegalStateException("Menu " + menu.getClass().getName() + " has no menu type to open it on the client");
		AbstractContainerMenu clientMenu = type.create(containerId, client.m_150109_(), extraData);
		client.f_36096_ = clientMenu;
		menu.counterpart = clientMenu;
		menu.m_38946_();
		MenuScreens.openScreen(type, clientMenu, client.m_150109_(), provider.m_5446_());
	}
}
