/*
 * A plain item built with default properties and no added behavior.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class RawBasicCircuitItem extends Item {
	public RawBasicCircuitItem() {
		super(new Item.Properties());
	}
}
