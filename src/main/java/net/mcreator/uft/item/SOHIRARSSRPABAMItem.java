/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class SOHIRARSSRPABAMItem extends Item {
	public SOHIRARSSRPABAMItem() {
		super(new Item.Properties());
	}
}
