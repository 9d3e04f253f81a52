/*
 * Defines a fire-resistant sword whose right-click becomes a held use that feeds
 * CementedCarbideChainswordWorksProcedure on the server. Starting the use runs the procedure once.
 * The tick callback runs it again on every tick while the button is held, and releasing calls
 * resetDurabilityFlag on the stack. The long use duration keeps the tick path alive until the
 * player lets go, and the tooltip adds two translated description lines.
 */
package net.mcreator.uft.item;

import java.util.List;

import net.mcreator.uft.procedures.CementedCarbideChainswordWorksProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class CementedCarbideChainswordItem extends SwordItem {
	public CementedCarbideChainswordItem() {
		// The inline tier gives 2031 uses, mining speed 9, an attack bonus of 5, level 4 and
		// enchantability 15, and it repairs with the tungsten carbide ingot tag. With the base of
		// 3 passed below, the sword's damage modifier is 3 + 5 = 8, and an attack speed of -1
		// leaves 4 - 1 = 3 attacks per second.
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/tungsten_carbide")));
			}
		}, 3, -1f, new Item.Properties().m_41486_());
	}

	/**
	 * The parent's result is discarded, and the method always returns consume for the stack now in
	 * the hand.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		super.m_7203_(world, player, hand);
		// Only the server runs the procedure, but the use is started on both sides so the client
		// also enters the held state.
		if (!world.f_46443_)
			CementedCarbideChainswordWorksProcedure.execute(world, player, hand);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19090_(player.m_21120_(hand));
	}

	/**
	 * Called each tick while the item is in use, so the procedure repeats for the whole hold and
	 * gets the hand actually being used.
	 */
	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int duration) {
		super.m_5929_(world, entity, itemstack, duration);
		if (entity instanceof Player player) {
			if (!world.f_46443_)
				CementedCarbideChainswordWorksProcedure.execute(world, player, player.m_7655_());
		}
	}

	/**
	 * Runs when the hold ends early, clearing the procedure's flag on this stack so the next hold
	 * starts fresh.
	 */
	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int duration) {
		super.m_5551_(itemstack, world, entity, duration);
		if (!world.f_46443_)
			CementedCarbideChainswordWorksProcedure.resetDurabilityFlag(itemstack);
	}

	/**
	 * 72000 ticks is one hour, which in practice means the use lasts until the player releases.
	 */
	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	/**
	 * Two translation keys are appended after whatever the parent adds.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.uft.cemented_carbide_chainsword.description_0"));
		list.add(Component.m_237115_("item.uft.cemented_carbide_chainsword.description_1"));
	}
}
