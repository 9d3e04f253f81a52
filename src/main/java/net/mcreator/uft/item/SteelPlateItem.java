/*
 * Defines a plain item with default properties and no extra behavior.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class SteelPlateItem extends Item {
	public SteelPlateItem() {
		super(new Item.Properties());
	}
}
