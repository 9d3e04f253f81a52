/*
 * Defines four armor pieces that share one anonymous ArmorMaterial built in the abstract base
 * constructor. Each nested subclass only picks its ArmorItem.Type, applies m_41486_ to fresh
 * properties and names its texture. Per-slot values come from four-entry arrays indexed through
 * the type, while the other material values are constants and the repair ingredient is the
 * forge:ingots/tungsten_carbide tag.
 */
package net.mcreator.uft.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TungstenCarbideEtchedArmorItem extends ArmorItem {
	public TungstenCarbideEtchedArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Takes the slot index from the type and multiplies that entry by 37, so index 2
				// yields 16 * 37 = 592 and index 3 yields 11 * 37 = 407; an index outside 0 to 3
				// throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 37;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Uses the same index as m_266425_, so each position here pairs with the same
				// position in the array above; a new array is built on every call.
				return new int[]{4, 7, 9, 4}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				// The name has no namespace, so ResourceLocation places it under minecraft, and
				// the registry is queried on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/tungsten_carbide")));
			}

			@Override
			public String m_6082_() {
				return "tungsten_carbide_etched_armor";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends TungstenCarbideEtchedArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "uft:textures/models/armor/tungstencarbideetchedarmor_layer_1.png";
		}
	}

	public static class Chestplate extends TungstenCarbideEtchedArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "uft:textures/models/armor/tungstencarbideetchedarmor_layer_1.png";
		}
	}

	public static class Leggings extends TungstenCarbideEtchedArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings are the only piece that points at the layer_2 texture; the other three use
			// layer_1.
			return "uft:textures/models/armor/tungstencarbideetchedarmor_layer_2.png";
		}
	}

	public static class Boots extends TungstenCarbideEtchedArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "uft:textures/models/armor/tungstencarbideetchedarmor_layer_1.png";
		}
	}
}
