/*
 * Each test uses the mod's tools and materials through a Host, the way a player would, and checks
 * their effects. The chainsword's damage, its wear per use, and whom it hits are checked on Dummy
 * entities placed in front of and behind the player. The rotary tiller works a 3×3 patch of dirt.
 * A hot ingot quenches in water. Tungsten carbide gear accepts only its own ingot for repair.
 */
package net.mcreator.uft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.uft.init.UftModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import standin.Host;

class ToolsTest {
	/** A plain living entity with room for a few hits. */
	private static class Dummy extends LivingEntity {
		/**
		 * Sets the position and adds the entity to the level, so that the sword can find it.
		 */
		Dummy(Level level, double x, double z) {
			super(level);
			setPos(x, 0, z);
			level.m_7967_(this);
		}

		@Override
		public float getMaxHealth() {
			// 100 health takes several 9-point hits without dying, so the totals stay exact.
			return 100.0f;
		}
	}

	@Test
	void chainswordSawsWhatIsInFrontWhileHeldAndWearsOncePerUse() {
		Host host = new Host();
		// The player faces +z, so the dummy at z=2.5 is in front and the one at z=-1.5 is behind.
		host.player.setRot(0, 0); // facing south (+z)
		Dummy front = new Dummy(host.level, 0.5, 2.5);
		Dummy behind = new Dummy(host.level, 0.5, -1.5);
		ItemStack sword = new ItemStack(UftModItems.CEMENTED_CARBIDE_CHAINSWORD.get());
		host.hold(InteractionHand.MAIN_HAND, sword);

		host.useItem(InteractionHand.MAIN_HAND);
		host.tick(2);
		host.releaseUsing();
		host.tick();

		// Three hits of 9: one when use starts and one on each of the two ticks of use. The tick
		// after release adds none.
		assertEquals(100 - 3 * 9, front.getHealth(), 1e-4); // the use, then two ticks of use
		assertTrue(front.getLastDamageSource().is(DamageTypes.f_268566_));
		assertEquals(host.player, front.getLastDamageSource().m_7639_()); // the player is the attacker
		assertEquals(100, behind.getHealth(), 1e-4);
		// One point of wear for the whole use, not one per hit.
		assertEquals(1, sword.m_41773_());

		host.useItem(InteractionHand.MAIN_HAND); // a new use wears it again
		// A second use adds its own hit right away: 4 × 9 damage in all, and wear 2.
		assertEquals(2, sword.m_41773_());
		assertEquals(100 - 4 * 9, front.getHealth(), 1e-4);
	}

	@Test
	void rotaryTillerTillsTheThreeByThreeButNotCoveredBlocks() {
		Host host = new Host();
		for (int x = 9; x <= 11; x++)
			for (int z = 9; z <= 11; z++)
				host.place(new BlockPos(x, 0, z), Blocks.DIRT);
		BlockPos covered = new BlockPos(11, 0, 11);
		// A block placed on top of one corner of the patch makes it covered, and that corner must
		// stay dirt.
		host.place(covered.m_7494_(), Blocks.f_50069_);
		ItemStack tiller = new ItemStack(UftModItems.TUNGSTEN_CARBIDE_ROTARY_TILLER.get());
		host.hold(InteractionHand.MAIN_HAND, tiller);

		host.useBlock(new BlockPos(10, 0, 10));

		for (int x = 9; x <= 11; x++)
			for (int z = 9; z <= 11; z++) {
				BlockPos pos = new BlockPos(x, 0, z);
				assertEquals(pos.equals(covered) ? Blocks.DIRT : Blocks.FARMLAND, host.level.m_8055_(pos).m_60734_(), pos.toString());
				// The client level must show the same block states as the server.
				assertEquals(host.level.m_8055_(pos), host.clientLevel.m_8055_(pos));
			}
		// Wear 8 is one point for each block tilled: 9 in the patch minus the covered one.
		assertEquals(8, tiller.m_41773_());
	}

	@Test
	void hotIngotQuenchesInWaterAndStaysHotOnDryGround() {
		Host host = new Host();
		BlockPos pool = new BlockPos(5, 0, 5);
		host.place(pool, Blocks.WATER);
		ItemEntity wet = host.drop(pool, new ItemStack(UftModItems.HOT_TUNGSTEN_CARBIDE_INGOT.get(), 5));
		ItemEntity dry = host.drop(new BlockPos(-5, 0, -5), new ItemStack(UftModItems.HOT_TUNGSTEN_CARBIDE_INGOT.get(), 3));

		// One tick is enough for the stack in water to change, while the one on dry ground stays
		// hot.
		host.tick();

		assertEquals(UftModItems.TUNGSTEN_CARBIDE_INGOT.get(), wet.m_32055_().m_41720_());
		// The whole stack of 5 is quenched at once, and the count is kept.
		assertEquals(5, wet.m_32055_().m_41613_());
		assertTrue(host.level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11937_ && s.pos().equals(pool)));
		assertEquals(UftModItems.HOT_TUNGSTEN_CARBIDE_INGOT.get(), dry.m_32055_().m_41720_());
		assertEquals(3, dry.m_32055_().m_41613_());
	}

	@Test
	void tungstenCarbideGearIsRepairedByItsIngotAndNotBySteel() {
		// The Host is created only so that the mod's items are registered.
		new Host();
		ItemStack ingot = new ItemStack(UftModItems.TUNGSTEN_CARBIDE_INGOT.get()), steel = new ItemStack(UftModItems.STEEL_INGOT.get());
		for (Item gear : new Item[]{UftModItems.TUNGSTEN_CARBIDE_PICKAXE.get(), UftModItems.TUNGSTEN_CARBIDE_ETCHED_ARMOR_CHESTPLATE.get()}) {
			// Checked for both a tool and a piece of armour: each takes the tungsten carbide ingot
			// as repair material but not steel.
			assertTrue(gear.m_6832_(new ItemStack(gear), ingot), gear.toString());
			assertFalse(gear.m_6832_(new ItemStack(gear), steel), gear.toString());
		}
	}
}
