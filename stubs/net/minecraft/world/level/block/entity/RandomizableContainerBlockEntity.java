// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** A container block entity whose slots live in a list (getItems); it may name a loot table (never rolled here). */
public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
	@Nullable
	protected ResourceLocation lootTable;
	protected long lootTableSeed;

	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/** getItems() */
	protected abstract NonNullList<ItemStack> m_7086_();

	/** setItems(items) */
	protected abstract void m_6520_(NonNullList<ItemStack> items);

	/** tryLoadLootTable(tag): true when the tag names a loot table (then the items are not read). */
	protected boolean m_59631_(CompoundTag tag) {
		if (tag.m_128441_("LootTable")) {
			this.lootTable = new ResourceLocation(tag.m_128461_("LootTable"));
			this.lootTableSeed = tag.m_128441_("LootTableSeed") ? tag.m_128454_("LootTableSeed") : 0L;
			return true;
		}
		return false;
	}

	/** trySaveLootTable(tag): true when a loot table was written (then the items are not written). */
	protected boolean m_59634_(CompoundTag tag) {
		if (this.lootTable == null)
			return false;
		tag.m_128359_("LootTable", this.lootTable.toString());
		if (this.lootTableSeed != 0L)
			tag.m_128356_("LootTableSeed", this.lootTableSeed);
		return true;
	}

	/** getItem(slot) */
	@Override
	public ItemStack m_8020_(int slot) {
		return this.m_7086_().get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int count) {
		ItemStack stack = this.m_7086_().get(slot);
		if (stack.m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(count);
		if (stack.m_41619_())
			this.m_7086_().set(slot, ItemStack.f_41583_);
		this.m_6596_();
		return taken;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = this.m_7086_().get(slot);
		this.m_7086_().set(slot, ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		this.m_7086_().set(slot, stack);
		if (stack.m_41613_() > this.m_6893_())
			stack.m_41764_(this.m_6893_());
		this.m_6596_();
	}

	@Override
	public void clearContent() {
		NonNullList<ItemStack> items = this.m_7086_();
		for (int i = 0; i < items.size(); i++)
			items.set(i, ItemStack.f_41583_);
	}
}
