/*
 * Reshapes a cable block on the server by checking its six neighbours. When exactly the block
 * above and one horizontal neighbour connect to it, the block is replaced with BASIC_CABLE_LC,
 * turned toward a fixed direction, and the linked faces are recorded as flags in its block
 * entity's persistent data. A neighbour counts as linked only if it is in the forge:cables/basic
 * tag or stores the flag for the face pointing back here, and it also offers Forge energy on that
 * face that can extract or receive. Four nested tests try up+east, up+south, up+west and up+north;
 * any other layout leaves the block untouched.
 */
package net.mcreator.uft.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.mcreator.uft.init.UftModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * Holds only static members; nothing is kept between calls, and every call works from the world as
 * it stands.
 */
public class CableModelUpdaterLcProcedure {
	/**
	 * Every neighbour position is built from the double coordinates with BlockPos.m_274561_ at
	 * x±1, y±1 or z±1. Nothing is returned; the effects are block writes at the centre position
	 * and flag writes on its block entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Placeholder state that is reassigned inside the guard before any read; when the guard
		// fails, the method ends without using it.
		BlockState blockSelector = Blocks.f_50016_.m_49966_();
		// The tag path and the six face keys start empty and are filled only inside the m_5776_
		// guard, which is the only place they are read.
		String tagPath = "";
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		// All work happens only when m_5776_ returns false; otherwise the call has no effect at
		// all.
		if (!world.m_5776_()) {
			// Default state of the replacement block. The property copy starts from it, so any
			// property the old block lacks keeps this default value.
			blockSelector = (UftModBlocks.BASIC_CABLE_LC.get()).m_49966_();
			// Lowercased with Locale.ENGLISH at every use, so the ResourceLocation is built the
			// same way under any default locale; this path is already lowercase, so the call
			// leaves it unchanged.
			tagPath = "forge:cables/basic";
			// Each key names one face of a cable. A neighbour is read with the key of its face
			// pointing back here: the block at y-1 is read with the Up key, and the block at z+1
			// is read with the North key.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Negation of one layout: y+1 and x+1 linked, the other four not. Linked means a tag
			// match or back-facing flag, and also energy that can extract or receive on the facing
			// side. Any mismatch makes this true and moves on to the next test; only the exact
			// layout reaches the final else, which turns the block NORTH and flags Up and East.
			// Example: a tagged energy cable above, another at x+1, and air elsewhere make every
			// term false.
			if ((!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
					&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)))
					|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName)
					|| world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName)
					|| world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName)
					|| (!(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
							&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName)))
					|| world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName)
					|| (!(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
							&& !(canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)))
					|| canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
					|| canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
					|| canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
					|| (!(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
							&& !(canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)))
					|| canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)) {
				// Same test shape for the layout y+1 plus z+1: true moves on to the next pattern,
				// and the else turns the block EAST with Up and South flagged. The layouts exclude
				// each other, so the nesting order only decides how many tests run, not which
				// branch wins.
				if ((!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
						&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)))
						|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName)
						|| (!(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
								&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName)))
						|| world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName)
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName)
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
						|| getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName)
						|| (!(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
								&& !(canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)))
						|| canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
						|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
						|| (!(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
								&& !(canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)))
						|| canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
						|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
						|| canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
						|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
						|| canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
						|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)) {
					// Negation of the layout y+1 plus x-1; its else turns the block SOUTH and
					// flags Up and West.
					if ((!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
							&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)))
							|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName)
							|| world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName)
							|| world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName)
							|| world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName)
							|| (!(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))))
									&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName)))
							|| (!(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
									&& !(canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)))
							|| canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
							|| canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
							|| canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
							|| canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
							|| (!(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))
									&& !(canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)))) {
						// This last layout is written positively instead of negated: y+1 and z-1
						// linked, nothing else. When it holds, the block turns WEST with Up and
						// North flagged. When it fails, no branch applies and the block stays as
						// it is, as with a cable that has links on three sides.
						if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
								|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
								&& !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
								&& !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
								&& (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
								&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
								&& !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH))))
										|| getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
								&& (canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
										|| canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
								&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
										|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
								&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
										|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
								&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
										|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
								&& !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
										|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
								&& !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
										|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
							{
								// replace the block, carrying over matching properties and block entity data
								BlockPos targetPos = BlockPos.m_274561_(x, y, z);
								// Starts from the replacement's default state and copies over each
								// property of the current block whose name the replacement also
								// defines.
								BlockState newState = blockSelector;
								BlockState oldState = world.m_8055_(targetPos);
								// The old state's property-to-value map is walked with raw types
								// and casts, so values of any property type pass through one loop.
								for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator
										.hasNext();) {
									Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
									// The lookup goes by property name through m_61708_, so a
									// same-named property of another block still matches; null
									// means the replacement lacks that property, and the entry is
									// skipped.
									Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (property != null && newState.m_61143_(property) != null) {
										// A value the replacement's property rejects throws here;
										// the empty catch keeps the default for that property and
										// moves to the next entry.
										try {
											newState = newState.m_61124_(property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
									}
								}

								// Block entity data is saved only when the state object differs by
								// reference; for an identical state the entity is left alone and
								// nothing is saved or reloaded.
								BlockEntity blockEntity = world.m_7702_(targetPos);
								CompoundTag savedNbt = null;
								if (blockEntity != null && newState != oldState) {
									// The snapshot is taken before m_7651_ is called on the old
									// entity and before m_7731_ replaces the block.
									savedNbt = blockEntity.m_187480_();
									blockEntity.m_7651_();
								}

								world.m_7731_(targetPos, newState, 3);
								// The snapshot is loaded into whatever block entity now sits at
								// the position. If the new block has none, the data is dropped; a
								// load failure is ignored.
								if (savedNbt != null) {
									blockEntity = world.m_7702_(targetPos);
									if (blockEntity != null) {
										try {
											blockEntity.m_142466_(savedNbt);
										} catch (Exception e) {
										}
									}
								}

							}
							{
								// rotate via "facing", falling back to "axis"
								Direction direction = Direction.WEST;
								// The state is read again because the replacement just changed it;
								// WEST is set on a "facing" property only if that property's
								// allowed values include WEST.
								BlockPos facePos = BlockPos.m_274561_(x, y, z);
								BlockState faceState = world.m_8055_(facePos);
								Property<?> property = faceState.m_60734_().m_49965_().m_61081_("facing");
								if (property instanceof DirectionProperty directionProperty
										&& directionProperty.m_6908_().contains(direction)) {
									world.m_7731_(facePos, faceState.m_61124_(directionProperty, direction), 3);
								} else {
									// Fallback for blocks without a usable facing: WEST maps
									// through m_122434_ to its axis, which is set if the "axis"
									// property allows it. If neither property fits, the state is
									// left unrotated.
									property = faceState.m_60734_().m_49965_().m_61081_("axis");
									if (property instanceof EnumProperty enumProperty
											&& enumProperty.m_6908_().contains(direction.m_122434_())) {
										world.m_7731_(facePos, faceState.m_61124_(enumProperty, direction.m_122434_()), 3);
									}
								}

							}
							// Flags are written after replacement and rotation so they land on the
							// block entity that now occupies the position; without a block entity,
							// every write is skipped.
							if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								// Up and North true, the other four false, matching this branch's
								// links. All six keys are written, so flags left by an earlier
								// layout are cleared.
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
								// Both state arguments are _bs, the state already in place,
								// because the writes above changed only block entity data.
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						}
					} else {
						{
							// replace the block, carrying over matching properties and block entity data
							BlockPos targetPos = BlockPos.m_274561_(x, y, z);
							// Same property-copying replacement as in the WEST branch, here for
							// the layout y+1 plus x-1.
							BlockState newState = blockSelector;
							BlockState oldState = world.m_8055_(targetPos);
							for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator
									.hasNext();) {
								Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
								Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && newState.m_61143_(property) != null) {
									try {
										newState = newState.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
								}
							}

							// Block entity data is carried across the swap in the same way as in
							// the other branches.
							BlockEntity blockEntity = world.m_7702_(targetPos);
							CompoundTag savedNbt = null;
							if (blockEntity != null && newState != oldState) {
								savedNbt = blockEntity.m_187480_();
								blockEntity.m_7651_();
							}

							world.m_7731_(targetPos, newState, 3);
							if (savedNbt != null) {
								blockEntity = world.m_7702_(targetPos);
								if (blockEntity != null) {
									try {
										blockEntity.m_142466_(savedNbt);
									} catch (Exception e) {
									}
								}
							}

						}
						{
							// rotate via "facing", falling back to "axis"
							Direction direction = Direction.SOUTH;
							// SOUTH is applied through "facing", or through its Z axis on an
							// "axis" property.
							BlockPos facePos = BlockPos.m_274561_(x, y, z);
							BlockState faceState = world.m_8055_(facePos);
							Property<?> property = faceState.m_60734_().m_49965_().m_61081_("facing");
							if (property instanceof DirectionProperty directionProperty
									&& directionProperty.m_6908_().contains(direction)) {
								world.m_7731_(facePos, faceState.m_61124_(directionProperty, direction), 3);
							} else {
								property = faceState.m_60734_().m_49965_().m_61081_("axis");
								if (property instanceof EnumProperty enumProperty
										&& enumProperty.m_6908_().contains(direction.m_122434_())) {
									world.m_7731_(facePos, faceState.m_61124_(enumProperty, direction.m_122434_()), 3);
								}
							}

						}
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							// Up and West true, the rest false, for the neighbours at y+1 and x-1.
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
					}
				} else {
					{
						// replace the block, carrying over matching properties and block entity data
						BlockPos targetPos = BlockPos.m_274561_(x, y, z);
						// Replacement for the layout y+1 plus z+1, copying same-named properties
						// as before.
						BlockState newState = blockSelector;
						BlockState oldState = world.m_8055_(targetPos);
						for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator
								.hasNext();) {
							Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}

						BlockEntity blockEntity = world.m_7702_(targetPos);
						CompoundTag savedNbt = null;
						if (blockEntity != null && newState != oldState) {
							savedNbt = blockEntity.m_187480_();
							blockEntity.m_7651_();
						}

						world.m_7731_(targetPos, newState, 3);
						if (savedNbt != null) {
							blockEntity = world.m_7702_(targetPos);
							if (blockEntity != null) {
								try {
									blockEntity.m_142466_(savedNbt);
								} catch (Exception e) {
								}
							}
						}

					}
					{
						// rotate via "facing", falling back to "axis"
						Direction direction = Direction.EAST;
						// Turns the block toward EAST, or sets the X axis when only an "axis"
						// property fits.
						BlockPos facePos = BlockPos.m_274561_(x, y, z);
						BlockState faceState = world.m_8055_(facePos);
						Property<?> property = faceState.m_60734_().m_49965_().m_61081_("facing");
						if (property instanceof DirectionProperty directionProperty
								&& directionProperty.m_6908_().contains(direction)) {
							world.m_7731_(facePos, faceState.m_61124_(directionProperty, direction), 3);
						} else {
							property = faceState.m_60734_().m_49965_().m_61081_("axis");
							if (property instanceof EnumProperty enumProperty
									&& enumProperty.m_6908_().contains(direction.m_122434_())) {
								world.m_7731_(facePos, faceState.m_61124_(enumProperty, direction.m_122434_()), 3);
							}
						}

					}
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						// Up and South true. A cable at z+1 reads its z-1 neighbour with the South
						// key, so it now sees this link.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
			} else {
				{
					// replace the block, carrying over matching properties and block entity data
					BlockPos targetPos = BlockPos.m_274561_(x, y, z);
					// Replacement for the layout y+1 plus x+1, reached only when the outermost
					// test is false.
					BlockState newState = blockSelector;
					BlockState oldState = world.m_8055_(targetPos);
					for (UnmodifiableIterator iterator = oldState.m_61148_().entrySet().iterator(); iterator
							.hasNext();) {
						Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					BlockEntity blockEntity = world.m_7702_(targetPos);
					CompoundTag savedNbt = null;
					if (blockEntity != null && newState != oldState) {
						savedNbt = blockEntity.m_187480_();
						blockEntity.m_7651_();
					}

					world.m_7731_(targetPos, newState, 3);
					if (savedNbt != null) {
						blockEntity = world.m_7702_(targetPos);
						if (blockEntity != null) {
							try {
								blockEntity.m_142466_(savedNbt);
							} catch (Exception e) {
							}
						}
					}

				}
				{
					// rotate via "facing", falling back to "axis"
					Direction direction = Direction.NORTH;
					// NORTH is set through "facing", or through the Z axis as the fallback.
					BlockPos facePos = BlockPos.m_274561_(x, y, z);
					BlockState faceState = world.m_8055_(facePos);
					Property<?> property = faceState.m_60734_().m_49965_().m_61081_("facing");
					if (property instanceof DirectionProperty directionProperty
							&& directionProperty.m_6908_().contains(direction)) {
						world.m_7731_(facePos, faceState.m_61124_(directionProperty, direction), 3);
					} else {
						property = faceState.m_60734_().m_49965_().m_61081_("axis");
						if (property instanceof EnumProperty enumProperty
								&& enumProperty.m_6908_().contains(direction.m_122434_())) {
							world.m_7731_(facePos, faceState.m_61124_(enumProperty, direction.m_122434_()), 3);
						}
					}

				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					// Up and East true for the neighbours at y+1 and x+1; the other four faces are
					// cleared.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Returns the flag stored under tag in the persistent data of the block entity at pos; a
	 * position with no block entity reads as false.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity != null ? blockEntity.getPersistentData().m_128471_(tag) : false;
	}

	/**
	 * True only if the block entity at pos offers Forge energy on the given side and that handler
	 * reports it can extract; no block entity or no capability gives false. The side passed is the
	 * neighbour's face toward the cable, such as Direction.DOWN for the block above.
	 */
	private static boolean canExtractEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		// AtomicBoolean is a mutable holder the lambda can write to, since a captured local must
		// be effectively final.
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			entity.getCapability(ForgeCapabilities.ENERGY, direction)
					.ifPresent(given -> result.set(given.canExtract()));
		}
		// ifPresent runs its lambda before returning, so the value is already set here whenever
		// the capability exists.
		return result.get();
	}

	/**
	 * Mirror of canExtractEnergy using canReceive; execute ORs the two, so a side that can do
	 * either counts as an energy link.
	 */
	private static boolean canReceiveEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			entity.getCapability(ForgeCapabilities.ENERGY, direction)
					.ifPresent(given -> result.set(given.canReceive()));
		}
		return result.get();
	}
}
