/*
 * Item built with m_41486_. While it exists as an ItemEntity, each update runs
 * HotTungstenCarbideIngotWorksProcedure with the entity's level, coordinates and the entity
 * itself, but only when m_5776_ is false. The parent's return value is passed back unchanged.
 */
package net.mcreator.uft.item;

import net.mcreator.uft.procedures.HotTungstenCarbideIngotWorksProcedure;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class HotTungstenCarbideIngotItem extends Item {
	public HotTungstenCarbideIngotItem() {
		super(new Item.Properties().m_41486_());
	}

	@Override
	public boolean onEntityItemUpdate(ItemStack itemstack, ItemEntity entity) {
		boolean retval = super.onEntityItemUpdate(itemstack, entity);
		if (!entity.m_9236_().m_5776_())
			HotTungstenCarbideIngotWorksProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return retval;
	}
}
