// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMap;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.ToolAction;

/** A block together with the values of its properties (vanilla's BlockStateBase folded in). */
public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	/** getBlock() */
	public Block m_60734_() {
		return this.owner;
	}

	/** is(tag): whether the block is listed in data/<ns>/tags/blocks/<path>.json (read from the classpath on first use). */
	public boolean m_204336_(TagKey<Block> tag) {
		return BlockTagLookup.contains(tag.location(), this.owner);
	}

	/** isAir() */
	public boolean m_60795_() {
		return this.owner instanceof AirBlock;
	}

	/** getFluidState(): the fluid this state holds (empty for most blocks). */
	public FluidState m_60819_() {
		return this.owner.getFluidState(this);
	}

	/** setValue(property, value); declared here so that calls with a raw Property still give a BlockState. */
	@Override
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		return super.m_61124_(property, value);
	}

	/** Forge getToolModifiedState: the state this one becomes under a tool action (null: none). */
	@Nullable
	public BlockState getToolModifiedState(UseOnContext context, ToolAction toolAction, boolean simulate) {
		return this.owner.getToolModifiedState(this, context, toolAction, simulate);
	}
}
