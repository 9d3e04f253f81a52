// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/** The shared block-state properties. */
public class BlockStateProperties {
	/** FACING: all six directions. */
	public static final DirectionProperty f_61372_ = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	/** HORIZONTAL_FACING: the four horizontal directions. */
	public static final DirectionProperty f_61374_ = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	/** AXIS */
	public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.create("axis", Direction.Axis.class);
	/** WATERLOGGED */
	public static final BooleanProperty f_61362_ = BooleanProperty.create("waterlogged");
	/** SLAB_TYPE */
	public static final EnumProperty<SlabType> f_61397_ = EnumProperty.create("type", SlabType.class);

	// stand-in plumbing: properties of the thin vanilla bases (no mod code names them)
	public static final BooleanProperty OPEN = BooleanProperty.create("open");
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 1);
}
