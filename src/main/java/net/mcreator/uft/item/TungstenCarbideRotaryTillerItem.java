/*
 * Defines a fire-resistant hoe on an inline tungsten-carbide tier. Using it on a block first
 * performs normal hoe tilling and then passes the same context to
 * TungstenCarbideRotaryTillerWorksProcedure.
 */
package net.mcreator.uft.item;

import net.mcreator.uft.procedures.TungstenCarbideRotaryTillerWorksProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;

public class TungstenCarbideRotaryTillerItem extends HoeItem {
	public TungstenCarbideRotaryTillerItem() {
		// The tier gives 2031 uses, mining speed 15, an attack bonus of 8, level 4 and
		// enchantability 15. With a base of 0 the damage modifier is 0 + 8 = 8, and a speed of -3
		// leaves 4 - 3 = 1 attack per second.
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 15f;
			}

			public float m_6631_() {
				return 8f;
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
		}, 0, -3f, new Item.Properties().m_41486_());
	}

	/**
	 * There is no side check, so the procedure runs on both client and server. The vanilla result
	 * is discarded, and SUCCESS is returned even when nothing was tilled.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		TungstenCarbideRotaryTillerWorksProcedure.execute(context);
		return InteractionResult.SUCCESS;
	}

}
