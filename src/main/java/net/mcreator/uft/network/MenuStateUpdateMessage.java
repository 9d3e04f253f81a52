/*
 * Network message that carries one named value of a menu's state. The value is sent as a tag byte
 * (0 for a String, 1 for a Boolean, 2 for an Integer, 3 for a Double) followed by the value
 * itself. Any other value writes -1 and decodes to null, which the handler drops. The receiving
 * side stores the value in the open menu's state map under "elementType:name"; on the client it is
 * also pushed to the open screen when that screen is a ScreenAccessor.
 */
package net.mcreator.uft.network;

import java.util.function.Supplier;

import net.mcreator.uft.UftMod;
import net.mcreator.uft.init.UftModMenus;
import net.mcreator.uft.init.UftModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuStateUpdateMessage {
	private final int elementType;
	private final String name;
	private final Object elementState;

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		this.elementType = buffer.readInt();
		this.name = buffer.m_130277_();
		Object elementState = null;
		// readByte is signed, so the -1 tag written by buffer() reads back as -1, matches no
		// branch and leaves elementState null.
		int valueType = buffer.readByte();
		if (valueType == 0) {
			elementState = buffer.m_130277_();
		} else if (valueType == 1) {
			elementState = buffer.readBoolean();
		} else if (valueType == 2) {
			elementState = buffer.readInt();
		} else if (valueType == 3) {
			elementState = buffer.readDouble();
		}
		this.elementState = elementState;
	}

	public MenuStateUpdateMessage(int elementType, String name, Object elementState) {
		this.elementType = elementType;
		this.name = name;
		this.elementState = elementState;
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		// The write order must mirror the reading constructor: int, then string, then tag byte,
		// then the value.
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		if (message.elementState instanceof String string) {
			buffer.writeByte(0);
			buffer.m_130070_(string);
		} else if (message.elementState instanceof Boolean bool) {
			buffer.writeByte(1);
			buffer.writeBoolean(bool);
		} else if (message.elementState instanceof Integer integer) {
			buffer.writeByte(2);
			buffer.writeInt(integer);
		} else if (message.elementState instanceof Double number) {
			buffer.writeByte(3);
			buffer.writeDouble(number);
		} else {
			buffer.writeByte(-1);
		}
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// A null value, which comes from an unsupported type at encode time, is ignored on
			// both sides.
			if (message.elementState == null)
				return;
			Player entity = context.getSender();
			// A null sender means the packet arrived at the client, so the client path runs
			// instead.
			if (entity != null) {
				// The key joins the type and the name, so elementType 2 with name "speed" is
				// stored under "2:speed", and a later message with the same key replaces the
				// earlier value.
				if (entity.f_36096_ instanceof UftModMenus.MenuAccessor menu)
					menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			} else {
				handleClientSide(message);
			}
		});
		// The packet is marked handled right away, before the queued work has run.
		context.setPacketHandled(true);
	}

	private static void handleClientSide(MenuStateUpdateMessage message) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null && entity.f_36096_ instanceof UftModMenus.MenuAccessor menu) {
			menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			// The screen is updated only after the menu map, and only when the open screen is a
			// ScreenAccessor; the map is still updated when it is not.
			if (Minecraft.m_91087_().f_91080_ instanceof UftModScreens.ScreenAccessor accessor)
				accessor.updateMenuState(message.elementType, message.name, message.elementState);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered during common setup, taking the next id from UftMod's counter.
		UftMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
