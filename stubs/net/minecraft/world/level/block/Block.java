// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;

/** A kind of block: its states (from createBlockStateDefinition) and its behaviour. */
public class Block extends BlockBehaviour implements ItemLike {
	/** stateDefinition */
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.create(BlockState::new);
		this.m_49959_(this.f_49792_.m_61090_());
	}

	/** createBlockStateDefinition(builder): subclasses add their properties. */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	/** registerDefaultState(state) */
	protected final void m_49959_(BlockState state) {
		this.defaultState = state;
	}

	/** defaultBlockState() */
	public final BlockState m_49966_() {
		return this.defaultState;
	}

	/** getStateDefinition() */
	public StateDefinition<Block, BlockState> m_49965_() {
		return this.f_49792_;
	}

	/** asItem(): the block's item (air when it has none). */
	@Override
	public Item m_5456_() {
		Item air = Items.f_41852_; // first, so the vanilla block items are in BY_BLOCK
		Item item = Item.BY_BLOCK.get(this);
		return item != null ? item : air;
	}

	/** byItem(item): the block a BlockItem places (air otherwise). */
	public static Block m_49814_(@Nullable Item item) {
		return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.f_50016_;
	}

	/** getExplosionResistance() */
	public float m_7325_() {
		return this.properties.getExplosionResistance();
	}

	/**
	 * Forge getToolModifiedState: the state a tool action turns this block into, or null. Hoe tilling turns
	 * dirt and grass blocks with air above into farmland.
	 */
	@Nullable
	public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
		if (toolAction == ToolActions.HOE_TILL && (this == Blocks.DIRT || this == Blocks.GRASS_BLOCK)) {
			if (context.m_43725_().m_8055_(context.m_8083_().m_7494_()).m_60795_())
				return Blocks.FARMLAND.m_49966_();
		}
		return null;
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return "Block{" + (id != null ? id.toString() : getClass().getSimpleName()) + "}";
	}
}
