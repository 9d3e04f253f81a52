// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Something that stands for an item: an Item, or a Block through its BlockItem. */
public interface ItemLike {
	/** asItem() */
	Item m_5456_();
}
