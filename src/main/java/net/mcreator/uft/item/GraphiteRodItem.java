/*
 * A plain item built with default properties and no added behavior.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class GraphiteRodItem extends Item {
	public GraphiteRodItem() {
		super(new Item.Properties());
	}
}
