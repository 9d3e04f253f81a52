/*
 * Message that carries a button press from the recipe book GUI as four ints: a button id and x, y,
 * z. The handler queues handleButtonAction with the sender. That method acts only when the sender
 * has a RecipeBookGUIMenu open, calling RecipeBookPreButtonWorksProcedure for id 0 and
 * RecipeBookNexButtonWorksProcedure for id 1.
 */
package net.mcreator.uft.network;

import java.util.function.Supplier;

import net.mcreator.uft.UftMod;
import net.mcreator.uft.procedures.RecipeBookNexButtonWorksProcedure;
import net.mcreator.uft.procedures.RecipeBookPreButtonWorksProcedure;
import net.mcreator.uft.world.inventory.RecipeBookGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RecipeBookGUIButtonMessage {
	private final int buttonID, x, y, z;

	public RecipeBookGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RecipeBookGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RecipeBookGUIButtonMessage message, FriendlyByteBuf buffer) {
		// The write order must mirror the reading constructor: button id, then x, y and z.
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RecipeBookGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			// The sender is read inside the queued work, so it is null when the message did not
			// come from a player, and handleButtonAction then returns at once.
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The position is carried in the message, but neither procedure call receives it.
		if (entity == null || !(entity.f_36096_ instanceof RecipeBookGUIMenu menu))
			return;
		// Any id other than 0 or 1 matches neither branch and does nothing.
		if (buttonID == 0) {
			RecipeBookPreButtonWorksProcedure.execute(entity, menu);
		}
		if (buttonID == 1) {
			RecipeBookNexButtonWorksProcedure.execute(entity, menu);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Takes the next id from the same counter as MenuStateUpdateMessage, so the two messages'
		// ids depend on which setup handler runs first.
		UftMod.addNetworkMessage(RecipeBookGUIButtonMessage.class, RecipeBookGUIButtonMessage::buffer, RecipeBookGUIButtonMessage::new, RecipeBookGUIButtonMessage::handler);
	}
}
