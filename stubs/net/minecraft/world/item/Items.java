// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, registered under their vanilla ids. */
public class Items {
	/** AIR: the item of an empty stack */
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	/** SAND */
	public static final Item f_41830_ = register("sand", new Item(new Item.Properties()));
	/** GRAVEL */
	public static final Item f_41832_ = register("gravel", new Item(new Item.Properties()));
	/** DIAMOND */
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	/** IRON_INGOT */
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	/** GOLD_INGOT */
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	/** BUCKET */
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	/** REDSTONE */
	public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
	/** GOLD_NUGGET */
	public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
	/** SHIELD */
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
	/** COPPER_INGOT */
	public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
	/** NETHERITE_INGOT */
	public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
	/** COBBLESTONE */
	public static final Item f_42594_ = register("cobblestone", new Item(new Item.Properties()));
	/** IRON_NUGGET */
	public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));

	static {
		// the stone block's item (Blocks.f_50069_.m_5456_() is a machine input)
		register("stone", new BlockItem(Blocks.f_50069_, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register("minecraft:" + id, item);
		return item;
	}
}
