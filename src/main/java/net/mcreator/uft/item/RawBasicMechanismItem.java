/*
 * A plain item built with default properties and no added behavior.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class RawBasicMechanismItem extends Item {
	public RawBasicMechanismItem() {
		super(new Item.Properties());
	}
}
