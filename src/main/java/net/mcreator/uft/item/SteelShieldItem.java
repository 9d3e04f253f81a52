/*
 * Defines a shield item whose properties are set through m_41503_(1561), with a repair rule that
 * accepts steel ingots.
 */
package net.mcreator.uft.item;

import net.mcreator.uft.init.UftModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class SteelShieldItem extends ShieldItem {
	public SteelShieldItem() {
		super(new Item.Properties().m_41503_(1561));
	}

	@Override
	public boolean m_6832_(ItemStack itemstack, ItemStack repairitem) {
		return Ingredient.m_43927_(new ItemStack(UftModItems.STEEL_INGOT.get())).test(repairitem);
	}
}
