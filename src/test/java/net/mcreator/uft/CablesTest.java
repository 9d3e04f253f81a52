package net.mcreator.uft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Host;

/** Basic cables between FE sources (creative block, thermal generator) and receivers (crusher, debug output), and their shapes; the debug input. */
class CablesTest {
	/**
	 * Order matters: connected() lists sides in this order, and the assertions compare against
	 * lists written in it.
	 */
	private static final String[] SIDES = {"Up", "Down", "North", "East", "South", "West"};

	/**
	 * Throws if the block entity there offers no energy capability, so a wrong position fails the
	 * test instead of reading 0.
	 */
	private static int energy(Host host, BlockPos pos) {
		return host.level.m_7702_(pos).getCapability(ForgeCapabilities.ENERGY, null).orElseThrow(IllegalStateException::new).getEnergyStored();
	}

	private static String blockId(Host host, BlockPos pos) {
		return ForgeRegistries.BLOCKS.getKey(host.level.m_8055_(pos).m_60734_()).toString();
	}

	private static String itemId(ItemStack stack) {
		return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
	}

	/**
	 * Reads the property named "facing"; only valid for blocks that declare one, such as the
	 * shaped cables.
	 */
	private static Direction facing(Host host, BlockPos pos) {
		BlockState state = host.level.m_8055_(pos);
		return (Direction) state.m_61143_((DirectionProperty) state.m_60734_().m_49965_().m_61081_("facing"));
	}

	/** The cablesFCopper… sides the cable's block entity marks as connected, in the order Up, Down, North, East, South, West. */
	private static List<String> connected(Host host, BlockPos pos) {
		BlockEntity blockEntity = host.level.m_7702_(pos);
		List<String> sides = new ArrayList<>();
		for (String side : SIDES)
			if (blockEntity.getPersistentData().m_128471_("cablesFCopper" + side))
				sides.add(side);
		return sides;
	}

	/** As a player: gets the stack, right-clicks the machine and shift-clicks the stack from the inventory into the GUI. */
	private static AbstractContainerMenu putInThroughGui(Host host, BlockPos machine, ItemStack stack) {
		Item item = stack.m_41720_();
		host.player.m_150109_().m_36054_(stack);
		host.useBlock(machine);
		AbstractContainerMenu menu = host.player.f_36096_;
		// The machine's slots come first and are still empty, so the last slot holding the item is
		// the one in the player's inventory.
		int from = -1;
		for (int i = 0; i < menu.f_38839_.size(); i++)
			if (menu.m_38853_(i).m_7993_().m_41720_() == item)
				from = i;
		menu.m_7648_(host.player, from);
		return menu;
	}

	/** source at x=0, three basic cables at x=1..3, a basic crusher at x=4 with the given stone put in through its GUI. */
	private static AbstractContainerMenu cableRowToCrusher(Host host, Block source, int stone) {
		host.place(new BlockPos(0, 0, 0), source);
		for (int x = 1; x <= 3; x++)
			host.place(new BlockPos(x, 0, 0), UftModBlocks.BASIC_CABLE.get());
		BlockPos crusher = new BlockPos(4, 0, 0);
		host.place(crusher, UftModBlocks.BASIC_CRUSHER.get());
		AbstractContainerMenu menu = putInThroughGui(host, crusher, new ItemStack(Blocks.f_50069_, stone));
		// Slot 0 is the crusher's input; checking it here means every caller starts with the stone
		// really inside.
		assertEquals(stone, menu.m_38853_(0).m_7993_().m_41613_());
		return menu;
	}

	/** a basic cable at pos with a basic cable on each of the given sides */
	private static BlockPos junction(Host host, BlockPos pos, Direction... arms) {
		host.place(pos, UftModBlocks.BASIC_CABLE.get());
		for (Direction arm : arms)
			host.place(pos.m_121945_(arm), UftModBlocks.BASIC_CABLE.get());
		return pos;
	}

	@Test
	void creativeBlockFeedsACrusherThroughARowOfCablesWithABranchAtMost64FePerFace() {
		Host host = new Host();
		BlockPos crusher = new BlockPos(4, 0, 0);
		AbstractContainerMenu menu = cableRowToCrusher(host, UftModBlocks.CREATE_ENERGY_BLOCK.get(), 1);
		BlockPos fork = new BlockPos(2, 0, 0);
		host.place(fork.m_121945_(Direction.NORTH), UftModBlocks.BASIC_CABLE.get());

		// the creative block fills the first cable 1000 FE at once; past a cable face at most 64 FE move in a tick
		BlockPos first = new BlockPos(1, 0, 0);
		// firstGain and crusherGain keep the largest single-tick gain seen; startTick is the first
		// tick the input slot is empty.
		int firstGain = 0, crusherGain = 0, startTick = -1;
		for (int tick = 1; tick <= 200; tick++) {
			int firstBefore = energy(host, first), crusherBefore = energy(host, crusher);
			host.tick();
			firstGain = Math.max(firstGain, energy(host, first) - firstBefore);
			crusherGain = Math.max(crusherGain, energy(host, crusher) - crusherBefore);
			if (startTick < 0 && menu.m_38853_(0).m_7993_().m_41619_())
				startTick = tick;
		}
		assertEquals(1000, firstGain);
		// The crusher sits past three cable faces, so it never sees more than one face's 64 FE in
		// one tick.
		assertTrue(crusherGain > 0 && crusherGain <= 64, "largest gain of the crusher in one tick: " + crusherGain);
		// the crusher takes the stone once it holds 2000 FE, which 64 FE a tick cannot bring in fewer than 32 ticks
		assertTrue(startTick >= 2000 / 64, "started at tick " + startTick);

		ItemStack output = menu.m_38853_(1).m_7993_();
		assertEquals("minecraft:gravel", itemId(output));
		assertEquals(1, output.m_41613_());

		// the end cables connect to the creative block and to the crusher; the fork, with its branch north, is a T facing north
		assertEquals(List.of("East", "West"), connected(host, first));
		assertEquals(List.of("East", "West"), connected(host, new BlockPos(3, 0, 0)));
		assertEquals("uft:basic_cable_t", blockId(host, fork));
		assertEquals(Direction.NORTH, facing(host, fork));
		assertEquals(List.of("North", "East", "West"), connected(host, fork));
	}

	@Test
	void thermalGeneratorBurningCoalPowderRunsTheCrusherThroughTheCables() {
		Host host = new Host();
		BlockPos generator = new BlockPos(0, 0, 0);
		AbstractContainerMenu crusherMenu = cableRowToCrusher(host, UftModBlocks.BASIC_THERMAL_GENERATOR.get(), 2);
		// 0 FE: the generator is still empty, so nothing reaches the crusher before the coal
		// powder goes in.
		assertEquals(0, energy(host, new BlockPos(4, 0, 0)));

		AbstractContainerMenu generatorMenu = putInThroughGui(host, generator, new ItemStack(UftModItems.COAL_POWDER.get(), 3));
		assertEquals(3, generatorMenu.m_38853_(0).m_7993_().m_41613_());
		// 400 ticks cover the burn of all three powders (3 × 80 = 240) and both crushings.
		host.tick(400);

		assertTrue(generatorMenu.m_38853_(0).m_7993_().m_41619_(), "the coal powder was burnt");
		assertTrue(crusherMenu.m_38853_(0).m_7993_().m_41619_());
		ItemStack output = crusherMenu.m_38853_(1).m_7993_();
		assertEquals("minecraft:gravel", itemId(output));
		assertEquals(2, output.m_41613_());
	}

	@Test
	void cablesTakeTheShapeOfTheirConnectionsAndKeepTheirEnergy() {
		Host host = new Host();
		// two side by side, east–west
		BlockPos west = new BlockPos(0, 0, 0), east = new BlockPos(1, 0, 0);
		host.place(west, UftModBlocks.BASIC_CABLE.get());
		host.place(east, UftModBlocks.BASIC_CABLE.get());
		// three in a row
		BlockPos middle = new BlockPos(1, 0, 10);
		for (int x = 0; x <= 2; x++)
			host.place(new BlockPos(x, 0, 10), UftModBlocks.BASIC_CABLE.get());
		// neighbours to the north and to the east
		BlockPos corner = new BlockPos(0, 0, 20);
		host.place(corner, UftModBlocks.BASIC_CABLE.get());
		host.place(corner.m_121945_(Direction.NORTH), UftModBlocks.BASIC_CABLE.get());
		host.place(corner.m_121945_(Direction.EAST), UftModBlocks.BASIC_CABLE.get());
		// between two stone blocks
		BlockPos lone = new BlockPos(0, 0, 30);
		host.place(lone.m_121945_(Direction.WEST), Blocks.f_50069_);
		host.place(lone, UftModBlocks.BASIC_CABLE.get());
		host.place(lone.m_121945_(Direction.EAST), Blocks.f_50069_);
		// junctions: a flat T, up with a flat T, a flat cross, an upright cross
		BlockPos t = junction(host, new BlockPos(0, 0, 50), Direction.NORTH, Direction.SOUTH, Direction.EAST);
		BlockPos tx = junction(host, new BlockPos(0, 0, 60), Direction.UP, Direction.NORTH, Direction.EAST, Direction.WEST);
		BlockPos x = junction(host, new BlockPos(0, 0, 70), Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST);
		BlockPos xc = junction(host, new BlockPos(0, 0, 80), Direction.UP, Direction.DOWN, Direction.EAST, Direction.WEST);
		// Three ticks let each cable take its shape after all its neighbours were placed.
		host.tick(3);

		// An end cable faces its single neighbour: the west one faces east, the east one west.
		assertEquals("uft:basic_cable_e", blockId(host, west));
		assertEquals(Direction.EAST, facing(host, west));
		assertEquals(List.of("East"), connected(host, west));
		assertEquals("uft:basic_cable_e", blockId(host, east));
		assertEquals(Direction.WEST, facing(host, east));
		assertEquals(List.of("West"), connected(host, east));

		assertEquals("uft:basic_cable_i", blockId(host, middle));
		assertEquals(List.of("East", "West"), connected(host, middle));

		assertEquals("uft:basic_cable_l", blockId(host, corner));
		assertEquals(Direction.NORTH, facing(host, corner));
		assertEquals(List.of("North", "East"), connected(host, corner));

		assertEquals("uft:basic_cable", blockId(host, lone));
		assertEquals(List.of(), connected(host, lone));

		assertEquals("uft:basic_cable_t", blockId(host, t));
		// A T faces its odd arm: arms north, south and east give EAST, as the fork's north branch
		// gave NORTH above.
		assertEquals(Direction.EAST, facing(host, t));
		assertEquals(List.of("North", "East", "South"), connected(host, t));
		assertEquals("uft:basic_cable_tx", blockId(host, tx));
		// With up, north, east and west, the flat arm without an opposite is north.
		assertEquals(Direction.NORTH, facing(host, tx));
		assertEquals(List.of("Up", "North", "East", "West"), connected(host, tx));
		assertEquals("uft:basic_cable_x", blockId(host, x));
		assertEquals(List.of("North", "East", "South", "West"), connected(host, x));
		assertEquals("uft:basic_cable_xc", blockId(host, xc));
		assertEquals(Direction.EAST, facing(host, xc));
		assertEquals(List.of("Up", "Down", "East", "West"), connected(host, xc));

		// from tick to tick a shaped cable is left as it is, with the same block entity
		List<BlockEntity> entities = new ArrayList<>();
		for (BlockPos cable : List.of(west, middle, corner, t, tx, x, xc))
			entities.add(host.level.m_7702_(cable));
		// assertSame on each block entity shows that a cable whose shape did not change is not
		// replaced.
		host.tick();
		for (BlockEntity entity : entities)
			assertSame(entity, host.level.m_7702_(entity.m_58899_()), entity.toString());

		// a charged cable keeps its FE when a new neighbour changes its shape
		BlockPos charged = new BlockPos(0, 0, 40), creative = new BlockPos(-1, 0, 40);
		host.place(creative, UftModBlocks.CREATE_ENERGY_BLOCK.get());
		host.place(charged, UftModBlocks.BASIC_CABLE.get());
		// Five ticks let the cable take energy and become an end facing the creative block to the
		// west.
		host.tick(5);
		assertEquals("uft:basic_cable_e", blockId(host, charged));
		assertEquals(Direction.WEST, facing(host, charged));
		// Removing the source fixes the stored amount, so the sum checked below is exact.
		host.remove(creative);
		int stored = energy(host, charged);
		assertTrue(stored > 0);
		BlockPos added = charged.m_121945_(Direction.SOUTH);
		host.place(added, UftModBlocks.BASIC_CABLE.get());
		// The new neighbour to the south turns the cable to face south; it stays an end, since its
		// west side is now empty.
		host.tick();
		assertEquals("uft:basic_cable_e", blockId(host, charged));
		assertEquals(Direction.SOUTH, facing(host, charged));
		assertEquals(List.of("South"), connected(host, charged));
		// kept across the shape change: what it passed to the new cable is all there
		assertEquals(stored, energy(host, charged) + energy(host, added));
	}

	@Test
	void debugOutputBesideAFedCableAndDebugInputBesideACreativeBlockFillUp() {
		Host host = new Host();
		BlockPos creative = new BlockPos(0, 0, 0), cable = new BlockPos(1, 0, 0), output = new BlockPos(2, 0, 0);
		host.place(creative, UftModBlocks.CREATE_ENERGY_BLOCK.get());
		host.place(cable, UftModBlocks.BASIC_CABLE.get());
		host.place(output, UftModBlocks.DEBUG_POWER_NET_OUTPUT.get());
		// one cable between them: the output gains 64 FE a tick (the per-face cap) until its 10000 FE are full
		List<Integer> gains = new ArrayList<>();
		// 200 ticks is more than the 157 that filling needs.
		for (int tick = 0; tick < 200; tick++) {
			int before = energy(host, output);
			host.tick();
			int gain = energy(host, output) - before;
			if (gain != 0)
				gains.add(gain);
		}
		assertEquals(10000, energy(host, output));
		// 10000 / 64 = 156 full ticks carry 9984 FE.
		assertEquals(10000 / 64, gains.stream().filter(gain -> gain == 64).count());
		// The rest, 10000 % 64 = 16, arrives in one last tick, and no gain follows it.
		assertEquals(List.of(10000 % 64), gains.subList(10000 / 64, gains.size()));

		// a debug input takes what the creative block beside it pushes
		BlockPos input = new BlockPos(0, 0, 10);
		host.place(input.m_121945_(Direction.WEST), UftModBlocks.CREATE_ENERGY_BLOCK.get());
		host.place(input, UftModBlocks.DEBUG_POWER_NET_INPUT.get());
		host.tick(5);
		// A direct neighbour is not held to 64 FE a tick: 5 × 64 would be only 320.
		assertEquals(10000, energy(host, input));
	}
}
