/*
 * Bucket item for the CONCRETE fluid, built with Items.f_42446_ through m_41495_ and with
 * m_41487_(1).
 */
package net.mcreator.uft.item;

import net.mcreator.uft.init.UftModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ConcreteItem extends BucketItem {
	public ConcreteItem() {
		super(UftModFluids.CONCRETE, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1));
	}
}
