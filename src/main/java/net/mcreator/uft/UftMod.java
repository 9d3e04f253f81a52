/*
 * Mod entry point. The constructor hooks each of the seven deferred registries onto the mod event
 * bus. The class also owns the one network channel, which message classes join through
 * addNetworkMessage, with ids handed out from a shared counter in call order.
 */
package net.mcreator.uft;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.uft.init.UftModBlockEntities;
import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModFluidTypes;
import net.mcreator.uft.init.UftModFluids;
import net.mcreator.uft.init.UftModItems;
import net.mcreator.uft.init.UftModMenus;
import net.mcreator.uft.init.UftModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("uft")
public class UftMod {
	public static final Logger LOGGER = LogManager.getLogger(UftMod.class);
	public static final String MODID = "uft";

	public UftMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		UftModBlocks.REGISTRY.register(bus);
		UftModBlockEntities.REGISTRY.register(bus);
		UftModItems.REGISTRY.register(bus);
		UftModFluids.REGISTRY.register(bus);
		UftModFluidTypes.REGISTRY.register(bus);
		UftModMenus.REGISTRY.register(bus);
		UftModTabs.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides must report PROTOCOL_VERSION "1", because the client and server checks are plain
	 * equals against that string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The counter starts at 0 and rises by one per registration, so each message's id depends on
	 * the order of the addNetworkMessage calls, and that order must be the same on client and
	 * server.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
