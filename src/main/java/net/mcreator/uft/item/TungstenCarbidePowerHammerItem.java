/*
 * Pickaxe built from an inline Tier of fixed values whose m_6282_ ingredient is the item tag
 * forge:ingots/tungsten_carbide, so any item in that tag matches. It is built with m_41486_, and 1
 * and -3f are passed straight to PickaxeItem.
 */
package net.mcreator.uft.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class TungstenCarbidePowerHammerItem extends PickaxeItem {
	public TungstenCarbidePowerHammerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 6f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_204132_(ItemTags.create((new ResourceLocation("forge:ingots/tungsten_carbide"))));
			}
		}, 1, -3f, new Item.Properties().m_41486_());
	}
}
