/*
 * On the client alone, binds each menu type from UftModMenus to the constructor of its screen
 * during client setup. It also declares ScreenAccessor, the hook through which
 * MenuAccessor.sendMenuStateUpdate pushes a state change into an open screen. The registry handles
 * are read here, so menu registration must have run before FMLClientSetupEvent.
 */
package net.mcreator.uft.init;

import net.mcreator.uft.client.gui.BasicArcFurnaceGUIScreen;
import net.mcreator.uft.client.gui.BasicCentrifugeGUIScreen;
import net.mcreator.uft.client.gui.BasicCrusherGUIScreen;
import net.mcreator.uft.client.gui.BasicMachineToolGUIScreen;
import net.mcreator.uft.client.gui.BasicRollingMillGUIScreen;
import net.mcreator.uft.client.gui.BasicThermalGeneratorGUIScreen;
import net.mcreator.uft.client.gui.RecipeBookGUIScreen;
import net.mcreator.uft.client.gui.WirelessNetworkScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class UftModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The bindings go through enqueueWork so they run on the main thread, not on the parallel
		// setup thread. Each of the eight menu types is paired with its screen through m_96206_,
		// and the menu and screen classes of a pair must match.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(UftModMenus.BASIC_MACHINE_TOOL_GUI.get(), BasicMachineToolGUIScreen::new);
			MenuScreens.m_96206_(UftModMenus.RECIPE_BOOK_GUI.get(), RecipeBookGUIScreen::new);
			MenuScreens.m_96206_(UftModMenus.BASIC_THERMAL_GENERATOR_GUI.get(), BasicThermalGeneratorGUIScreen::new);
			MenuScreens.m_96206_(UftModMenus.BASIC_CRUSHER_GUI.get(), BasicCrusherGUIScreen::new);
			MenuScreens.m_96206_(UftModMenus.BASIC_ROLLING_MILL_GUI.get(), BasicRollingMillGUIScreen::new);
			MenuScreens.m_96206_(UftModMenus.BASIC_CENTRIFUGE_GUI.get(), BasicCentrifugeGUIScreen::new);
			MenuScreens.m_96206_(UftModMenus.WIRELESS_NETWORK.get(), WirelessNetworkScreen::new);
			MenuScreens.m_96206_(UftModMenus.BASIC_ARC_FURNACE_GUI.get(), BasicArcFurnaceGUIScreen::new);
		});
	}

	// Called from MenuAccessor.sendMenuStateUpdate with the same element type, name and value that
	// were just stored in the menu's state map.
	public interface ScreenAccessor {
		public void updateMenuState(int elementType, String name, Object elementState);
	}
}
