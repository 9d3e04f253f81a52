/*
 * Drives each machine the way a player would, through a shared Host: setUp places the machine at
 * POS, charges it if asked, and opens its GUI, and shiftClickIn then loads items through the open
 * menu. Each test then advances ticks and checks three things: the slots through slot and
 * assertSlot, the stored FE through the returned energy capability, and the texts the screen draws
 * through drawn. The expected FE figures are worked out from a per-tick cost times the number of
 * work ticks, taken away from the 12000 FE that a charged machine starts with.
 */
package net.mcreator.uft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.uft.client.gui.BasicCrusherGUIScreen;
import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModItems;
import net.mcreator.uft.init.UftModMenus;
import net.mcreator.uft.procedures.BasicArcFurnaceWorksProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

import standin.Host;

/** The six machines run as a player runs them: placed, charged by a creative energy block, opened, filled by shift-click. */
class MachinesTest {
	/**
	 * Every machine goes here; the creative block used for charging sits one block east of it.
	 */
	private static final BlockPos POS = new BlockPos(2, 0, 0);

	/**
	 * JUnit's default lifecycle makes a new test instance per method, so each test gets a fresh
	 * Host and world.
	 */
	private final Host host = new Host();

	/** Places the machine; when charged, a creative energy block beside it fills it and is then taken away; opens its GUI. */
	private IEnergyStorage setUp(Block machine, boolean charged) {
		// Order matters: the machine must exist before its neighbour pushes energy, and the GUI is
		// opened only after charging. That way the opened screen sees the final charge.
		host.place(POS, machine);
		if (charged) {
			// Five ticks beside the creative block fill the machine; the crusher test then reads
			// exactly 12000 FE.
			host.place(POS.m_121945_(Direction.EAST), UftModBlocks.CREATE_ENERGY_BLOCK.get());
			host.tick(5);
			// The source is removed so that the work done later is paid only from what was stored,
			// which keeps the FE sums exact.
			host.remove(POS.m_121945_(Direction.EAST));
		}
		host.useBlock(POS);
		// Both the server player's menu and the client player's menu must be open; later code
		// casts the server menu to MenuAccessor.
		assertTrue(host.player.f_36096_ instanceof UftModMenus.MenuAccessor && host.clientPlayer.f_36096_ instanceof UftModMenus.MenuAccessor);
		// The capability is fetched after the GUI opens and is kept by the test, so later reads
		// show the live stored FE.
		return host.level.m_7702_(POS).getCapability(ForgeCapabilities.ENERGY, null).orElseThrow(IllegalStateException::new);
	}

	/** Gives the player the stack and shift-clicks it from the inventory into the open machine. */
	private void shiftClickIn(ItemStack stack) {
		host.player.m_150109_().m_36054_(stack.m_41777_());
		AbstractContainerMenu menu = host.player.f_36096_;
		// Menu slots below getSlots().size() belong to the machine, and the ones from there on are
		// the player's inventory. The loop therefore searches only the inventory and quick-moves
		// the first matching stack.
		for (int i = ((UftModMenus.MenuAccessor) menu).getSlots().size(); i < menu.f_38839_.size(); i++)
			if (menu.m_38853_(i).m_7993_().m_41720_() == stack.m_41720_()) {
				menu.m_7648_(host.player, i);
				return;
			}
		// Reached when no inventory slot holds the item, so a failed give or a wrong item shows up
		// at once.
		throw new AssertionError("not in the inventory: " + stack);
	}

	private ItemStack slot(int index) {
		return host.player.f_36096_.m_38853_(index).m_7993_();
	}

	private void assertSlot(int index, Item item, int count) {
		assertEquals(item, slot(index).m_41720_(), "slot " + index);
		assertEquals(count, slot(index).m_41613_(), "slot " + index);
	}

	private List<String> drawn() {
		// Renders the current screen and returns the strings it drew, such as the progress percent
		// and the FE text.
		return host.render().strings;
	}

	@Test
	void crusherTurnsStoneIntoGravelAndShowsItsWork() {
		IEnergyStorage energy = setUp(UftModBlocks.BASIC_CRUSHER.get(), true);
		assertInstanceOf(BasicCrusherGUIScreen.class, host.screen());
		// A fully charged machine holds 12000 FE, the starting point for every cost computed
		// below.
		assertEquals(12000, energy.getEnergyStored());
		// Ticking with an empty input costs nothing: the charge is still 12000 afterwards.
		host.tick(20); // empty: the harmless mistake
		assertEquals(12000, energy.getEnergyStored());
		assertTrue(drawn().containsAll(List.of("0%", "FE:100%")), drawn().toString());

		shiftClickIn(new ItemStack(Blocks.f_50069_));
		assertSlot(0, Blocks.f_50069_.m_5456_(), 1);
		host.tick(1 + 7); // starts, then 7 of 14 work ticks
		// After 7 work ticks at 142 FE each, 12000 - 994 = 11006 FE remains, which is 91.7%,
		// asserted as "92%".
		assertTrue(drawn().containsAll(List.of("50%", "FE:92%")), drawn().toString());
		host.tick(7 + 1); // the other 7, then the output
		assertSlot(1, Items.f_41832_, 1);
		assertTrue(slot(0).m_41619_());
		// A full stone costs 14 ticks × 142 FE = 1988 FE, which leaves 10012 FE, or 83.4%, shown
		// as "FE:83%".
		assertEquals(12000 - 14 * 142, energy.getEnergyStored());
		assertTrue(drawn().containsAll(List.of("0%", "FE:83%")), drawn().toString());
		// One break sound is played for each of the 14 work ticks.
		assertEquals(14, host.level.sounds.stream().filter(s -> s.sound().getLocation().m_135815_().equals("block.deepslate.break")).count());
	}

	@Test
	void rollingMillWorksAStackOneAfterAnother() {
		IEnergyStorage energy = setUp(UftModBlocks.BASIC_ROLLING_MILL.get(), true);
		shiftClickIn(new ItemStack(Blocks.f_50069_, 2));
		assertSlot(0, Blocks.f_50069_.m_5456_(), 2);
		// Each item takes 1 start tick, 14 work ticks and 1 output tick, so 32 ticks finish both
		// items one after the other.
		host.tick(2 * (1 + 14 + 1));
		assertSlot(1, Items.f_41832_, 2);
		assertTrue(slot(0).m_41619_());
		assertEquals(12000 - 2 * 14 * 142, energy.getEnergyStored());
		// Gravel shift-clicked in does not join the output slot, which stays at 2.
		shiftClickIn(new ItemStack(Items.f_41832_));
		assertSlot(1, Items.f_41832_, 2);
		// 12000 - 3976 = 8024 FE is 66.9%, shown as "FE:67%".
		assertTrue(drawn().containsAll(List.of("0%", "FE:67%")), drawn().toString());
	}

	@Test
	void machineToolMakesScrewsUntilItHasLessThan4000Fe() {
		IEnergyStorage energy = setUp(UftModBlocks.BASIC_MACHINE_TOOL.get(), true);
		shiftClickIn(new ItemStack(UftModItems.STEEL_PLATE.get(), 3));
		// Two screws take 2 × 22 ticks; the extra 20 ticks give a third plate the chance to start,
		// and it does not.
		host.tick(2 * (1 + 20 + 1) + 20);
		assertSlot(1, UftModItems.STEEL_SCREW.get(), 2);
		assertSlot(0, UftModItems.STEEL_PLATE.get(), 1); // 600 FE left: the third does not start
		shiftClickIn(new ItemStack(UftModItems.STEEL_SCREW.get())); // the output slot takes nothing, not even its own item
		assertSlot(1, UftModItems.STEEL_SCREW.get(), 2);
		// Each screw costs 20 × 285 = 5700 FE, so two leave 600 FE, which is 5% of 12000.
		assertEquals(12000 - 2 * 20 * 285, energy.getEnergyStored());
		assertTrue(drawn().containsAll(List.of("0%", "FE:5%")), drawn().toString());
	}

	@Test
	void centrifugeSpinsIronIntoNuggetsAndADiamondIntoADiamondAndRedstone() {
		IEnergyStorage energy = setUp(UftModBlocks.BASIC_CENTRIFUGE.get(), true);
		shiftClickIn(new ItemStack(Items.f_42416_));
		host.tick(1 + 40 + 1);
		assertSlot(1, Items.f_42749_, 1);
		// Iron into a nugget costs 2000 FE, which is 40 work ticks × 50 FE.
		assertEquals(12000 - 2000, energy.getEnergyStored());

		// Quick-moving output slot 1 sends the nugget to the player's inventory. This frees the
		// slot where the diamond's own output will land.
		host.player.f_36096_.m_7648_(host.player, 1); // the nugget back to the inventory, making room for the diamond
		assertTrue(slot(1).m_41619_());
		assertTrue(host.player.m_150109_().items.stream().anyMatch(s -> s.m_41720_() == Items.f_42749_));
		shiftClickIn(new ItemStack(Items.f_42415_));
		host.tick(1 + 40);
		// Halfway through the diamond: 12000 - 2000 - 40 × 50 = 8000 FE, which is 66.7%. This
		// screen writes "FE: " with a space, unlike the crusher-style texts.
		assertTrue(drawn().containsAll(List.of("50%", "FE: 67%")), drawn().toString());
		host.tick(40 + 1);
		assertSlot(1, Items.f_42415_, 1);
		assertSlot(2, Items.f_42451_, 1);
		// The diamond's 80 work ticks × 50 FE = 4000 FE, which leaves 6000 FE, or 50%.
		assertEquals(12000 - 2000 - 80 * 50, energy.getEnergyStored());
		assertTrue(drawn().containsAll(List.of("0%", "FE: 50%")), drawn().toString());
	}

	@Test
	void arcFurnaceSmeltsWhatTheRecipeManagerHoldsOnAFullCharge() {
		// Registers a smelting recipe (raw tungsten to ingot) directly in the level's recipe
		// manager, so that the furnace has something to find.
		host.level.m_7465_().add(new SmeltingRecipe(new ResourceLocation("uft", "tungsten_ingot"), Ingredient.m_43927_(new ItemStack(UftModItems.RAW_TUNGSTEN.get())),
				new ItemStack(UftModItems.TUNGSTEN_INGOT.get()), 0.7f, 200));
		BasicArcFurnaceWorksProcedure.reloadRecipes(); // the furnace reads the recipe manager once a load; this is a new world's data
		IEnergyStorage energy = setUp(UftModBlocks.BASIC_ARC_FURNACE.get(), true);
		shiftClickIn(new ItemStack(UftModItems.RAW_TUNGSTEN.get(), 2));
		host.tick(1 + 20);
		BasicArcFurnaceWorksProcedure.reloadRecipes(); // the recipes reload halfway through the work
		// The rest of the first item (20 work ticks plus output) and then 20 more ticks, in which
		// the second item could start.
		host.tick(20 + 1 + 20);
		assertSlot(1, UftModItems.TUNGSTEN_INGOT.get(), 1);
		assertSlot(0, UftModItems.RAW_TUNGSTEN.get(), 1); // 0 FE left: the second does not start
		// 40 work ticks × 300 FE use up exactly the 12000 FE charge, so nothing is left for the
		// second raw tungsten.
		assertEquals(12000 - 40 * 300, energy.getEnergyStored());
		assertTrue(drawn().containsAll(List.of("0%", "FE:0%")), drawn().toString());
	}

	@Test
	void thermalGeneratorBurnsCoalPowderIntoLavaAndLavaIntoFe() {
		// The generator is not charged: all its FE must come from burning.
		IEnergyStorage energy = setUp(UftModBlocks.BASIC_THERMAL_GENERATOR.get(), false);
		IFluidHandler tank = host.level.m_7702_(POS).getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElseThrow(IllegalStateException::new);
		shiftClickIn(new ItemStack(UftModItems.COAL_POWDER.get()));
		assertSlot(0, UftModItems.COAL_POWDER.get(), 1);
		// Coal powder burns 1600 units, which is 80 ticks at 20 per tick. After 15 of them there
		// are 15 mB of lava; 10 mB were turned into 300 FE and 5 mB are left, matching "mb:5" and
		// "FE:300".
		host.tick(1 + 15); // lights (1600 / 20 = 80 ticks), then 15 mB of lava: 10 of them became 300 FE
		assertTrue(slot(0).m_41619_());
		assertTrue(drawn().containsAll(List.of("mb:5", "FE:300")), drawn().toString());
		host.tick(65);
		// 80 ticks of burning make 80 mB, used in batches of 10 mB for 300 FE each: 8 × 300 = 2400
		// FE, with the tank empty.
		assertEquals(80 / 10 * 300, energy.getEnergyStored());
		assertEquals(0, tank.getFluidInTank(0).getAmount());
		assertTrue(drawn().containsAll(List.of("mb:0", "FE:2400")), drawn().toString());
	}

	@Test
	void thermalGeneratorKeepsTheLavaOfWhatBurnsWhileItsTankIsFull() {
		IEnergyStorage energy = setUp(UftModBlocks.BASIC_THERMAL_GENERATOR.get(), false);
		// Filling the energy store to its 400000 FE limit leaves no room for any lava to become
		// FE.
		assertEquals(400000, energy.receiveEnergy(400000, false)); // full: no lava becomes FE
		IFluidHandler tank = host.level.m_7702_(POS).getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElseThrow(IllegalStateException::new);
		// The tank is filled to 10000 mB first, so burning starts while no lava can be stored.
		assertEquals(10000, tank.fill(new FluidStack(Fluids.f_76195_, 10000), IFluidHandler.FluidAction.EXECUTE));
		shiftClickIn(new ItemStack(UftModItems.COAL_POWDER.get(), 2));
		host.tick(1 + 80 + 1);
		tank.drain(10000, IFluidHandler.FluidAction.EXECUTE); // a pump takes the lava
		host.tick(200);
		// Both powders burned 80 ticks each, and their 160 mB of lava are in the tank once it was
		// emptied. So lava made while full was held back, not lost.
		assertEquals(2 * 80, tank.getFluidInTank(0).getAmount());
	}
}
