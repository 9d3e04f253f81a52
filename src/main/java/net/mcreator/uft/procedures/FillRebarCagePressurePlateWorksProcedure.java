/*
 * Turns the block at (x, y, z) into FILLED_REBAR_CAGE_PRESSURE_PLATE when the entity's m_21205_
 * stack is a CONCRETE_BUCKET. Before placing the block, it swaps that stack for a CONCRETE_BUCKET
 * stack one smaller, then hands any Player one Items.f_42446_ through
 * ItemHandlerHelper.giveItemToPlayer.
 */
package net.mcreator.uft.procedures;

import net.mcreator.uft.init.UftModBlocks;
import net.mcreator.uft.init.UftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class FillRebarCagePressurePlateWorksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves both the block and the inventory unchanged.
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == UftModItems.CONCRETE_BUCKET.get())) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack4 = new ItemStack(UftModItems.CONCRETE_BUCKET.get()).m_41777_();
				// The new count is read from the current stack, so a stack of 3 buckets becomes 2,
				// and a single bucket becomes a count of 0.
				_setstack4.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack4);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42446_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			world.m_7731_(BlockPos.m_274561_(x, y, z), UftModBlocks.FILLED_REBAR_CAGE_PRESSURE_PLATE.get().m_49966_(), 3);
		}
	}
}
