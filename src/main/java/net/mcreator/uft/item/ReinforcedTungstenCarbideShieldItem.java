/*
 * A fire-resistant shield with 2031 durability that repairs in an anvil only with items in the
 * forge:ingots/tungsten_carbide tag. It otherwise keeps the stock shield behavior.
 */
package net.mcreator.uft.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class ReinforcedTungstenCarbideShieldItem extends ShieldItem {
	public ReinforcedTungstenCarbideShieldItem() {
		super(new Item.Properties().m_41503_(2031).m_41486_());
	}

	/**
	 * The damaged stack is ignored, and only the offered repair item is tested against the tag,
	 * whose key is rebuilt on every call.
	 */
	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return Ingredient.m_204132_(ItemTags.create((new ResourceLocation("forge:ingots/tungsten_carbide")))).test(repairitem);
	}
}
