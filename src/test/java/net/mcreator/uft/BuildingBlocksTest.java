/*
 * Checks block behaviour inside a Host that offers a server level, a client level, a player, and
 * tick and use calls. One test walks an entity into barbed wire and checks the damage, the
 * slowdown and the resulting position, and also checks that a dropped item lying in the wire is
 * unaffected. Another fills each rebar cage form with a concrete bucket and checks that the bucket
 * turns into one Items.f_42446_ stack, while that stack leaves a fresh cage alone. The last grows
 * rubber saplings from fixed seeds and measures the trunk height.
 */
package net.mcreator.uft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

import standin.Host;

class BuildingBlocksTest {
	/** A plain living thing that can walk. */
	static class Walker extends LivingEntity {
		Walker(Level level) {
			super(level);
		}
	}

	@Test
	void barbedWireStabsAndSlowsWhatWalksInButNotADroppedItem() {
		Host host = new Host();
		// The wire sits at x = 2, one step ahead of the walker.
		BlockPos wire = new BlockPos(2, 0, 0);
		host.place(wire, UftModBlocks.BARBED_WIRE.get());
		Walker walker = new Walker(host.level);
		walker.setPos(1.2, 0, 0.5);
		// m_20334_ is given 0.6 along x, which is enough to cross from 1.2 into the wire's cell.
		walker.m_20334_(0.6, 0, 0);
		host.level.m_7967_(walker);
		ItemEntity item = host.drop(wire, new ItemStack(Items.f_42446_));

		host.tick(); // the walker steps into the wire
		// The health of 18 and the uft:stabbing damage source both come from a single tick of
		// contact.
		assertEquals(18f, walker.getHealth());
		assertTrue(walker.getLastDamageSource().is(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("uft", "stabbing"))));
		assertEquals(new Vec3(0.25, 0.05, 0.25), walker.getStuckSpeedMultiplier());
		host.tick(); // 0.3 left of its step, a quarter of it taken
		// The expected 1.875 is 1.8 plus a quarter of 0.3, following the 0.25 x multiplier checked
		// above.
		assertEquals(1.875, walker.m_20185_(), 1e-9);

		// The item lies at the wire's position, yet it is neither removed nor changed.
		assertTrue(!item.isRemoved() && item.m_32055_().m_41720_() == Items.f_42446_ && item.m_32055_().m_41613_() == 1);
		assertNull(item.getStuckSpeedMultiplier());
	}

	@Test
	void aConcreteBucketFillsTheCageSlabAndPlateAndAnythingElseDoesNot() {
		Host host = new Host();
		// Each pair maps an empty form to its filled form; the positions run x = 2, 3 and 4.
		List<Block[]> pairs = List.of(new Block[] { UftModBlocks.REBAR_CAGE.get(), UftModBlocks.FILLED_REBAR_CAGE.get() },
				new Block[] { UftModBlocks.REBAR_CAGE_SLAB.get(), UftModBlocks.FILLED_REBAR_CAGE_SLAB.get() },
				new Block[] { UftModBlocks.REBAR_CAGE_PRESSURE_PLATE.get(), UftModBlocks.FILLED_REBAR_CAGE_PRESSURE_PLATE.get() });
		int x = 2;
		for (Block[] pair : pairs) {
			BlockPos pos = new BlockPos(x++, 0, 0);
			host.place(pos, pair[0]);
			// A fresh bucket is put in the hand each round, because the previous one was used up.
			host.hold(InteractionHand.MAIN_HAND, new ItemStack(UftModItems.CONCRETE_BUCKET.get()));
			host.useBlock(pos);
			assertSame(pair[1], host.level.m_8055_(pos).m_60734_());
			// The filled block must show on both the server and client levels, not only on the
			// server.
			assertSame(pair[1], host.clientLevel.m_8055_(pos).m_60734_());
			ItemStack hand = host.player.m_21205_();
			assertTrue(hand.m_41720_() == Items.f_42446_ && hand.m_41613_() == 1, "an empty bucket in the hand: " + hand);
			// Exactly one non-empty stack means the bucket was replaced, not kept alongside its
			// result.
			assertEquals(1, host.player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).count());
		}

		BlockPos cage = new BlockPos(x, 0, 0);
		host.place(cage, UftModBlocks.REBAR_CAGE.get());
		// The hand still holds the Items.f_42446_ stack left from the last round.
		ItemStack bucket = host.player.m_21205_();
		host.useBlock(cage);
		assertSame(UftModBlocks.REBAR_CAGE.get(), host.level.m_8055_(cage).m_60734_());
		// The same stack object stays in the hand, and the cage stays unfilled.
		assertSame(bucket, host.player.m_21205_());
		assertEquals(1, bucket.m_41613_());
		assertEquals(1, host.player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).count());
	}

	/** Random ticks on a rubber sapling until it is gone; the height of the trunk grown in its place, leaves on top. */
	private static int growSapling(long seed) {
		Host host = new Host(seed);
		BlockPos pos = new BlockPos(3, 0, 3);
		host.place(pos, UftModBlocks.RUBBER_SAPLING.get());
		// The loop stops as soon as the sapling is gone, or after 100 random ticks.
		for (int i = 0; i < 100 && host.level.m_8055_(pos).m_60734_() == UftModBlocks.RUBBER_SAPLING.get(); i++)
			host.level.randomTick(pos);
		int height = 0;
		// Counts the rubber logs straight up from the sapling's position.
		while (host.level.m_8055_(pos.m_7918_(0, height, 0)).m_60734_() == UftModBlocks.RUBBER_LOG.get())
			height++;
		assertSame(UftModBlocks.RUBBER_LEAVES.get(), host.level.m_8055_(pos.m_7918_(0, height, 0)).m_60734_());
		return height;
	}

	@Test
	void aRubberSaplingGrowsTheTallTreeOrTheShortOneAsTheRandomSourceFalls() {
		assertEquals(8, growSapling(5)); // first float after growing 0.46: uft:rubber_tree_tall
		assertEquals(5, growSapling(1)); // 0.66: uft:rubber_tree
	}
}
