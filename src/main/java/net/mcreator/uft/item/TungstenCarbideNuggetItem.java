/*
 * A plain item marked fire resistant, so dropped stacks survive fire and lava.
 */
package net.mcreator.uft.item;

import net.minecraft.world.item.Item;

public class TungstenCarbideNuggetItem extends Item {
	public TungstenCarbideNuggetItem() {
		super(new Item.Properties().m_41486_());
	}
}
