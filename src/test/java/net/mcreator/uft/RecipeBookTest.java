/*
 * Opens the recipe book with a right-click in the main hand and checks that the server menu, the
 * client menu and the screen stay in step. Book sets up one host and keeps both menus, the screen
 * and its two buttons. The tests press the buttons and put machine items into menu slot 2 on both
 * sides, then check the menuState map (total_pages, current_page, recipe_list) and display slots 0
 * and 1 on each side. Slots 0 and 1 only display recipes: after close, the player gets back the
 * machine item and none of the shown items.
 */
package net.mcreator.uft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.uft.client.gui.RecipeBookGUIScreen;
import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModItems;
import net.mcreator.uft.world.inventory.RecipeBookGUIMenu;

import net.minecraft.client.gui.components.Button;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import standin.Host;

class RecipeBookTest {
	/** The book, opened the way a player does: right-click with it in the main hand. */
	private static final class Book {
		/**
		 * Each Book builds its own Host, so every test starts in a new world with the book in
		 * hand.
		 */
		final Host host = new Host();
		final RecipeBookGUIMenu server;
		final RecipeBookGUIMenu client;
		final RecipeBookGUIScreen screen;
		final Button previous;
		final Button next;

		Book() {
			host.hold(InteractionHand.MAIN_HAND, new ItemStack(UftModItems.RECIPE_BOOK.get()));
			host.useItem(InteractionHand.MAIN_HAND);
			// The server and client players must each have their own RecipeBookGUIMenu instance;
			// the two are separate objects.
			server = assertInstanceOf(RecipeBookGUIMenu.class, host.player.f_36096_);
			client = assertInstanceOf(RecipeBookGUIMenu.class, host.clientPlayer.f_36096_);
			assertNotSame(server, client);
			screen = assertInstanceOf(RecipeBookGUIScreen.class, host.screen());
			// The screen has to be driven by the client menu, so a button press on the screen
			// reaches the server only through that menu.
			assertSame(client, screen.m_6262_());
			List<Button> buttons = screen.widgets().stream().map(Button.class::cast).toList();
			// The screen must have exactly two widgets; the first is taken as previous and the
			// second as next.
			assertEquals(2, buttons.size());
			previous = buttons.get(0);
			next = buttons.get(1);
		}

		/** The player puts the machine's block item into the machine slot; the click happens on both sides. */
		void putMachine(Block machine) {
			// Slot 2 is set on both sides because only the click is being imitated here, not the
			// packet that would sync it.
			server.m_38853_(2).m_5852_(new ItemStack(machine));
			client.m_38853_(2).m_5852_(new ItemStack(machine));
		}

		/** Both sides are on the same page, showing input -> output in slots 0 and 1, and the screen says "page". */
		void shows(String page, Item input, Item output) {
			// A page like "2/3" is given one-based; current is turned zero-based to match
			// current_page, and total must equal both total_pages and the recipe_list size.
			int current = Integer.parseInt(page.substring(0, page.indexOf('/'))) - 1;
			int total = Integer.parseInt(page.substring(page.indexOf('/') + 1));
			for (RecipeBookGUIMenu menu : List.of(server, client)) {
				assertEquals(total, menu.menuState.get("total_pages"));
				assertEquals(total, ((List<?>) menu.menuState.get("recipe_list")).size());
				assertEquals(current, menu.menuState.get("current_page"));
				assertSame(input, menu.m_38853_(0).m_7993_().m_41720_());
				assertSame(output, menu.m_38853_(1).m_7993_().m_41720_());
			}
			// The page text, such as "1/2", must be among the strings the screen draws.
			assertTrue(host.render().strings.contains(page), page);
		}

		/** Neither side has a page; the display slots are empty and the screen draws no page text. */
		void showsNothing() {
			for (RecipeBookGUIMenu menu : List.of(server, client)) {
				assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
				assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
			}
			// No drawn string may look like digits/digits, whether "0/0" or any other page count.
			assertFalse(host.render().strings.stream().anyMatch(s -> s.matches("\\d+/\\d+")));
		}

		/** Escape closes the screen and both menus. */
		void close() {
			// Key code 256 is the Escape key in GLFW.
			screen.m_7933_(256, 0, 0);
			assertNull(host.screen());
			// Closing puts both players back on their own inventory menus.
			assertSame(host.player.inventoryMenu, host.player.f_36096_);
			assertSame(host.clientPlayer.inventoryMenu, host.clientPlayer.f_36096_);
		}

		/** How many of the item the server player holds in the inventory. */
		int count(Item item) {
			return host.player.m_150109_().items.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
		}
	}

	@Test
	void bothSidesPageThroughTheMachinesRecipesAndWrap() {
		Book book = new Book();
		book.putMachine(UftModBlocks.BASIC_MACHINE_TOOL.get());
		book.shows("1/2", UftModItems.STEEL_PLATE.get(), UftModItems.STEEL_SCREW.get());
		book.next.onPress();
		book.shows("2/2", UftModItems.STEEL_INGOT.get(), UftModItems.STEEL_ROD.get());
		book.next.onPress();
		// Next on the last page wraps around to page 1, and previous on page 1 wraps to the last
		// page.
		book.shows("1/2", UftModItems.STEEL_PLATE.get(), UftModItems.STEEL_SCREW.get());
		book.previous.onPress();
		book.shows("2/2", UftModItems.STEEL_INGOT.get(), UftModItems.STEEL_ROD.get());
		book.previous.onPress();
		book.shows("1/2", UftModItems.STEEL_PLATE.get(), UftModItems.STEEL_SCREW.get());

		// the player swaps in a crusher (the machine tool goes to the cursor): its own list, from its first page
		book.next.onPress();
		book.putMachine(UftModBlocks.BASIC_CRUSHER.get());
		// A new machine in slot 2 replaces the recipe list and starts again from the first page,
		// even though page 2 was shown before.
		book.shows("1/2", Blocks.f_50069_.m_5456_(), Items.f_41832_);
		book.next.onPress();
		book.shows("2/2", Items.f_41832_, Items.f_41830_);

		book.close();
		// The crusher left in slot 2 goes back to the player on close, while items that were only
		// displayed do not.
		assertEquals(1, book.count(UftModItems.BASIC_CRUSHER.get()));
		for (Item shown : List.of(Items.f_41832_, Items.f_41830_, UftModItems.STEEL_PLATE.get(), UftModItems.STEEL_SCREW.get(), UftModItems.STEEL_INGOT.get(), UftModItems.STEEL_ROD.get()))
			assertEquals(0, book.count(shown));
	}

	@Test
	void anEmptySlotOrAMachineWithoutRecipesHasNoPages() {
		Book book = new Book();
		book.next.onPress();
		book.previous.onPress();
		for (RecipeBookGUIMenu menu : List.of(book.server, book.client))
			assertTrue(menu.menuState.isEmpty());
		book.showsNothing();

		book.putMachine(UftModBlocks.BASIC_ROLLING_MILL.get());
		book.next.onPress();
		book.previous.onPress();
		book.previous.onPress();
		for (RecipeBookGUIMenu menu : List.of(book.server, book.client)) {
			assertEquals(0, menu.menuState.get("total_pages"));
			// A machine with no recipes gets total_pages 0 and stays at current page 0 after any
			// presses, so it never wraps below zero.
			assertEquals(0, menu.menuState.get("current_page"));
			assertTrue(((List<?>) menu.menuState.get("recipe_list")).isEmpty());
		}
		book.showsNothing();

		book.close();
		assertEquals(1, book.count(UftModItems.BASIC_ROLLING_MILL.get()));
	}
}
