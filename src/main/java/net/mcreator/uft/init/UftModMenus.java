/*
 * Registers the menu types for the machine GUIs, the recipe book and the wireless network view. It
 * also defines MenuAccessor, whose default methods keep a string-keyed state map for a menu and
 * pass each change to the other side. An update is written into the local map first and then sent
 * as a MenuStateUpdateMessage. A ServerPlayer sends it to that player alone; otherwise, when the
 * level flag is set, it is sent to the server and may also refresh the open screen through
 * UftModScreens.ScreenAccessor.
 */
package net.mcreator.uft.init;

import java.util.Map;

import net.mcreator.uft.UftMod;
import net.mcreator.uft.network.MenuStateUpdateMessage;
import net.mcreator.uft.world.inventory.BasicArcFurnaceGUIMenu;
import net.mcreator.uft.world.inventory.BasicCentrifugeGUIMenu;
import net.mcreator.uft.world.inventory.BasicCrusherGUIMenu;
import net.mcreator.uft.world.inventory.BasicMachineToolGUIMenu;
import net.mcreator.uft.world.inventory.BasicRollingMillGUIMenu;
import net.mcreator.uft.world.inventory.BasicThermalGeneratorGUIMenu;
import net.mcreator.uft.world.inventory.RecipeBookGUIMenu;
import net.mcreator.uft.world.inventory.WirelessNetworkMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UftModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "uft");
	/**
	 * IForgeMenuType.create builds a type whose factory also receives the extra data buffer sent
	 * when the menu opens, so each menu class needs a constructor that takes that buffer.
	 */
	public static final RegistryObject<MenuType<BasicMachineToolGUIMenu>> BASIC_MACHINE_TOOL_GUI = REGISTRY.register("basic_machine_tool_gui",
			() -> IForgeMenuType.create(BasicMachineToolGUIMenu::new));
	public static final RegistryObject<MenuType<RecipeBookGUIMenu>> RECIPE_BOOK_GUI = REGISTRY.register("recipe_book_gui", () -> IForgeMenuType.create(RecipeBookGUIMenu::new));
	public static final RegistryObject<MenuType<BasicThermalGeneratorGUIMenu>> BASIC_THERMAL_GENERATOR_GUI = REGISTRY.register("basic_thermal_generator_gui",
			() -> IForgeMenuType.create(BasicThermalGeneratorGUIMenu::new));
	public static final RegistryObject<MenuType<BasicCrusherGUIMenu>> BASIC_CRUSHER_GUI = REGISTRY.register("basic_crusher_gui", () -> IForgeMenuType.create(BasicCrusherGUIMenu::new));
	public static final RegistryObject<MenuType<BasicRollingMillGUIMenu>> BASIC_ROLLING_MILL_GUI = REGISTRY.register("basic_rolling_mill_gui",
			() -> IForgeMenuType.create(BasicRollingMillGUIMenu::new));
	public static final RegistryObject<MenuType<BasicCentrifugeGUIMenu>> BASIC_CENTRIFUGE_GUI = REGISTRY.register("basic_centrifuge_gui",
			() -> IForgeMenuType.create(BasicCentrifugeGUIMenu::new));
	public static final RegistryObject<MenuType<WirelessNetworkMenu>> WIRELESS_NETWORK = REGISTRY.register("wireless_network", () -> IForgeMenuType.create(WirelessNetworkMenu::new));
	public static final RegistryObject<MenuType<BasicArcFurnaceGUIMenu>> BASIC_ARC_FURNACE_GUI = REGISTRY.register("basic_arc_furnace_gui",
			() -> IForgeMenuType.create(BasicArcFurnaceGUIMenu::new));

	/**
	 * Implementing menus supply the backing maps, and getMenuState() must return a mutable map
	 * because sendMenuStateUpdate writes into it.
	 */
	public interface MenuAccessor {
		public Map<String, Object> getMenuState();

		public Map<Integer, Slot> getSlots();

		default void sendMenuStateUpdate(Player entity, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Keys join the element type and the name with a colon, so type 0 with name "energy"
			// gives "0:energy". The reader below builds keys the same way. The map is changed
			// before any packet is sent, and if neither branch below matches, only the local map
			// changes.
			getMenuState().put(elementType + ":" + name, elementState);
			// On the server, the update goes to this one player through the packet handler.
			if (entity instanceof ServerPlayer serverPlayer) {
				UftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (entity.m_9236_().f_46443_) {
				if (Minecraft.m_91087_().f_91080_ instanceof UftModScreens.ScreenAccessor screenAccessor && needClientUpdate)
					screenAccessor.updateMenuState(elementType, name, elementState);
				UftMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Looks up the same "type:name" key that sendMenuStateUpdate writes and falls back to
		 * defaultValue when the key is absent. For example, getMenuState(0, "energy", 0) yields 0
		 * until an update for that key has been stored.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
