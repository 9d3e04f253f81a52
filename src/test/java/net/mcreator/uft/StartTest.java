/*
 * Loading the mod through a new Host fills the Forge registries, the three creative tabs and the
 * fuel table. modEntries counts the registry keys whose namespace is the mod's id. The tests then
 * check exact counts, the ends of the tabs, and the burn times of two fuels.
 */
package net.mcreator.uft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModItems;
import net.mcreator.uft.init.UftModTabs;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import standin.Host;

class StartTest {
	private static long modEntries(IForgeRegistry<?> registry) {
		// Only keys in the mod's own namespace count, so vanilla entries do not change the totals.
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals(UftMod.MODID)).count();
	}

	@Test
	void loadingTheModFillsTheRegistriesTabsAndFuels() {
		// Constructing a Host is what loads the mod; the instance itself is not needed afterwards.
		new Host();
		assertEquals(100, modEntries(ForgeRegistries.BLOCKS));
		assertEquals(189, modEntries(ForgeRegistries.ITEMS));
		assertEquals(26, modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(8, modEntries(ForgeRegistries.MENU_TYPES));
		assertEquals(2, modEntries(ForgeRegistries.FLUIDS));
		assertEquals(3, modEntries(ForgeRegistries.registry(Registries.f_279569_)));

		List<ItemStack> first = UftModTabs.UTOPIA_FOUNDATION_TECHNOLOGY.get().getDisplayItems();
		List<ItemStack> last = UftModTabs.UTOPIA_FOUNDATION_TECHNOLOGY_2.get().getDisplayItems();
		assertEquals(43, first.size());
		assertEquals(44, UftModTabs.UTOPIA_FOUNDATION_TECHNOLOGY_1.get().getDisplayItems().size());
		assertEquals(83, last.size());
		assertEquals(UftModItems.RAW_RUBBER.get(), first.get(0).m_41720_());
		// The last tab ends with the item of the NONE block.
		assertEquals(UftModBlocks.NONE.get().m_5456_(), last.get(last.size() - 1).m_41720_());
		assertTrue(last.stream().anyMatch(stack -> stack.m_41720_() == UftModBlocks.BASIC_CRUSHER.get().m_5456_()));

		assertEquals(300, ForgeHooks.getBurnTime(new ItemStack(UftModBlocks.RUBBER_PLANK.get()), RecipeType.f_44108_));
		// 1600 burn units is the figure the thermal generator tests divide by 20 to get 80 ticks
		// of burning.
		assertEquals(1600, ForgeHooks.getBurnTime(new ItemStack(UftModItems.COAL_POWDER.get()), RecipeType.f_44108_));
	}
}
