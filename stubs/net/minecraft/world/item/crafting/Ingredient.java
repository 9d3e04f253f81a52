// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockTagLookup;
import net.minecraftforge.registries.ForgeRegistries;

/** What a recipe or a repair accepts: any of some stacks' items, or the items of an item tag. */
public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] stacks;
	@Nullable
	private final TagKey<Item> tag;

	private Ingredient(ItemStack[] stacks, @Nullable TagKey<Item> tag) {
		this.stacks = stacks;
		this.tag = tag;
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(stacks.clone(), null);
	}

	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(null, tag);
	}

	/** The stacks it accepts (a tag's items, read from data/<ns>/tags/items/<path>.json). */
	public ItemStack[] m_43908_() {
		if (tag == null)
			return stacks.clone();
		List<ItemStack> items = new ArrayList<>();
		for (ResourceLocation id : BlockTagLookup.members("items", tag.location())) {
			Item item = ForgeRegistries.ITEMS.getValue(id);
			if (item != null)
				items.add(new ItemStack(item));
		}
		return items.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null || stack.m_41619_())
			return false;
		for (ItemStack accepted : m_43908_())
			if (accepted.m_41720_() == stack.m_41720_())
				return true;
		return false;
	}
}
