/*
 * A plain item built with default properties and no added behavior.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class CopperWiresItem extends Item {
	public CopperWiresItem() {
		super(new Item.Properties());
	}
}
