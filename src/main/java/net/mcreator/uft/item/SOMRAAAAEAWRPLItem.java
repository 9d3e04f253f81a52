/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class SOMRAAAAEAWRPLItem extends Item {
	public SOMRAAAAEAWRPLItem() {
		super(new Item.Properties());
	}
}
