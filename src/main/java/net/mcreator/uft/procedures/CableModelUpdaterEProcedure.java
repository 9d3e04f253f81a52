/*
 * Picks the one side a cable block at (x, y, z) should point toward and replaces it with the
 * BASIC_CABLE_E block turned that way. execute checks each of the six neighbours in two ways.
 * First, it asks whether the neighbour carries the forge:cables/basic block tag or has set, in its
 * block entity's persistent data, the flag for its side that faces this cable (getBlockNBTLogic).
 * Second, it asks whether a Forge energy handler on that facing side can extract or receive
 * (canExtractEnergy, canReceiveEnergy). When exactly one neighbour passes both checks and the
 * other five pass neither, the matching branch swaps the block, sets its facing or axis, and
 * writes six flags with only that side true. These flags are the ones this procedure reads back
 * from neighbours, so adjacent cables see each other's choices.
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
 * Holds no state of its own: every decision is read afresh from the world at each call, so the
 * result depends only on what surrounds the position at that moment.
 */
public class CableModelUpdaterEProcedure {
	/**
	 * Makes no change unless one of six exact neighbour patterns is matched. On a match it writes
	 * the block, then its facing, then its flags, and each later step reads the world as the
	 * earlier step left it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// This initial value is never placed, because blockSelector is read only inside the
		// following if, which overwrites it first.
		BlockState blockSelector = Blocks.f_50016_.m_49966_();
		// The tag path and the six flag names start empty and are filled inside the if, where all
		// their reads also take place.
		String tagPath = "";
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		// Every read and write below happens only when world.m_5776_() returns false; otherwise
		// the call returns without touching the world.
		if (!world.m_5776_()) {
			// All six outcomes place this same cable state, so changing it here changes the block
			// every branch produces.
			blockSelector = UftModBlocks.BASIC_CABLE_E.get().m_49966_();
			// Lower-cased with Locale.ENGLISH at each use, so the tag id does not depend on the
			// default locale; a fresh tag key is built for every neighbour test.
			tagPath = "forge:cables/basic";
			// Each name is written to this cable's persistent data and also read from neighbours
			// under the name of the neighbour's side that faces this cable. For example, the block
			// at y + 1 is asked for its Down flag and the block at z + 1 for its North flag.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Since && binds tighter than ||, this is true in several cases: the block above is
			// not linked by tag or Down flag, any other neighbour is tagged or flagged, the block
			// above has no DOWN-side handler that can extract or receive, or any other neighbour's
			// handler can. A lone cable with nothing around it is true here through the first
			// term, then matches no inner branch, so it is left as is. It is false only when the
			// block above passes both checks and no other neighbour passes either.
			if ((!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName))
					|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName)
					|| world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName)
					|| world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName)
					|| world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName)
					|| world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName)
					|| (!canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
					|| canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
					|| canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)
					|| canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)
					|| canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)
					|| canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)) {
				// Downward link: the block at y - 1 must carry the tag or its Up flag and also
				// offer an UP-side energy handler that can extract or receive. The block above and
				// the four horizontal neighbours must fail both checks. If a neighbour is tagged
				// but has no such handler, or two neighbours are linked, none of the five branches
				// matches and nothing changes.
				if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
						&& (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) && !canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) && !canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
					// Swap in the cable block, keeping shared state properties and block entity data
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					// _bs starts from the cable's default state and takes over each property value
					// of the current block whose property name the cable's definition also has.
					BlockState _bs = blockSelector;
					UnmodifiableIterator iterator = world.m_8055_(_bp).m_61148_().entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
						// The lookup is by name in the cable's own definition; a null result means
						// the cable has no such property, and that value is dropped.
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null) {
							try {
								// A value that makes m_61124_ throw is skipped inside the try, so
								// that property keeps the cable's default and the loop goes on.
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					BlockEntity _blockEntity = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					// States are compared by reference. When the computed state is the very
					// instance already present, _bnbt stays null and the existing block entity is
					// left alone. Otherwise its data is captured and m_7651_ is called on it
					// before the write.
					if (_blockEntity != null && _bs != world.m_8055_(_bp)) {
						_bnbt = _blockEntity.m_187480_();
						_blockEntity.m_7651_();
					}

					// This write happens even when the state is unchanged; only the block entity
					// handling depends on the comparison above.
					world.m_7731_(_bp, _bs, 3);
					// A captured tag is restored into the block entity found after the write,
					// which may be a different object from the one captured. If no block entity is
					// there, the tag is not applied, and a failure inside m_142466_ is ignored.
					if (_bnbt != null) {
						_blockEntity = world.m_7702_(_bp);
						if (_blockEntity != null) {
							try {
								_blockEntity.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}

					// The face step re-reads the state just written, so it sees the new cable
					// rather than the old block.
					Direction facingDirection = Direction.DOWN;
					BlockPos facePosition = BlockPos.m_274561_(x, y, z);
					BlockState faceBlockState = world.m_8055_(facePosition);
					Property<?> facingProperty = faceBlockState.m_60734_().m_49965_().m_61081_("facing");
					Property axisProperty;
					// A DirectionProperty named facing is set only if its m_6908_() values contain
					// the direction. If facing is missing or lacks it, the else tries an
					// EnumProperty named axis with the direction's m_122434_() value. If neither
					// fits, the state stays as placed.
					if (facingProperty instanceof DirectionProperty facingDirectionProperty && facingDirectionProperty.m_6908_().contains(facingDirection)) {
						world.m_7731_(facePosition, faceBlockState.m_61124_(facingDirectionProperty, facingDirection), 3);
					} else {
						axisProperty = faceBlockState.m_60734_().m_49965_().m_61081_("axis");
						if (axisProperty instanceof EnumProperty axisEnumProperty) {
							if (axisEnumProperty.m_6908_().contains(facingDirection.m_122434_())) {
								world.m_7731_(facePosition, faceBlockState.m_61124_(axisEnumProperty, facingDirection.m_122434_()), 3);
							}
						}
					}

					// Flags are written after the block and facing writes, so they land in
					// whichever block entity is present at the end. If there is none, nothing is
					// stored, and neighbours reading these flags through getBlockNBTLogic get
					// false.
					if (!world.m_5776_()) {
						BlockPos _bp1 = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity1 = world.m_7702_(_bp1);
						BlockState _bs1 = world.m_8055_(_bp1);
						if (_blockEntity1 != null) {
							_blockEntity1.getPersistentData().m_128379_(nbtUpTagName, false);
							// Down is the only true flag. A cable at y - 1 running this procedure
							// checks its y + 1 neighbour's Down flag, so it will count this cable
							// as linked.
							_blockEntity1.getPersistentData().m_128379_(nbtDownTagName, true);
							_blockEntity1.getPersistentData().m_128379_(nbtNorthTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtEastTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtSouthTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtWestTagName, false);
						}

						// Made only when world is a Level, with the state read after the flag
						// writes passed as both the old and the new state. A LevelAccessor that is
						// not a Level keeps the flags without this call.
						if (world instanceof Level _level) {
							_level.m_7260_(_bp1, _bs1, _bs1, 3);
						}
					}
				} else if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
						&& (!world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) && !canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) && !canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
					// Same property-copying swap as the downward branch, again starting from
					// blockSelector, so only the copied values and the later facing differ between
					// branches.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					UnmodifiableIterator iterator = world.m_8055_(_bp).m_61148_().entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null) {
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					BlockEntity _blockEntity = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					// The block entity data is carried across only when the new state differs by
					// reference, exactly as in the other branches.
					if (_blockEntity != null && _bs != world.m_8055_(_bp)) {
						_bnbt = _blockEntity.m_187480_();
						_blockEntity.m_7651_();
					}

					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_blockEntity = world.m_7702_(_bp);
						if (_blockEntity != null) {
							try {
								_blockEntity.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}

					// z + 1 lies to the south, so SOUTH is requested for facing, or its axis when
					// facing cannot take that value.
					Direction facingDirection = Direction.SOUTH;
					BlockPos facePosition = BlockPos.m_274561_(x, y, z);
					BlockState faceBlockState = world.m_8055_(facePosition);
					Property<?> facingProperty = faceBlockState.m_60734_().m_49965_().m_61081_("facing");
					Property axisProperty;
					if (facingProperty instanceof DirectionProperty facingDirectionProperty && facingDirectionProperty.m_6908_().contains(facingDirection)) {
						world.m_7731_(facePosition, faceBlockState.m_61124_(facingDirectionProperty, facingDirection), 3);
					} else {
						axisProperty = faceBlockState.m_60734_().m_49965_().m_61081_("axis");
						if (axisProperty instanceof EnumProperty axisEnumProperty) {
							if (axisEnumProperty.m_6908_().contains(facingDirection.m_122434_())) {
								world.m_7731_(facePosition, faceBlockState.m_61124_(axisEnumProperty, facingDirection.m_122434_()), 3);
							}
						}
					}

					if (!world.m_5776_()) {
						BlockPos _bp1 = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity1 = world.m_7702_(_bp1);
						BlockState _bs1 = world.m_8055_(_bp1);
						if (_blockEntity1 != null) {
							_blockEntity1.getPersistentData().m_128379_(nbtUpTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtDownTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtNorthTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtEastTagName, false);
							// South alone is true. A cable at z + 1 reads its z - 1 neighbour's
							// South flag, so it will see this one as linked.
							_blockEntity1.getPersistentData().m_128379_(nbtSouthTagName, true);
							_blockEntity1.getPersistentData().m_128379_(nbtWestTagName, false);
						}

						// The same Level-only update as in the other branches, using the state
						// read after the flags were set.
						if (world instanceof Level _level) {
							_level.m_7260_(_bp1, _bs1, _bs1, 3);
						}
					}
				} else if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
						&& (!world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) && !canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) && !canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					UnmodifiableIterator iterator = world.m_8055_(_bp).m_61148_().entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null) {
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					BlockEntity _blockEntity = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					// Data capture and m_7651_ again happen only when the swap actually changes
					// the state instance.
					if (_blockEntity != null && _bs != world.m_8055_(_bp)) {
						_bnbt = _blockEntity.m_187480_();
						_blockEntity.m_7651_();
					}

					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_blockEntity = world.m_7702_(_bp);
						if (_blockEntity != null) {
							try {
								_blockEntity.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}

					// z - 1 lies to the north, so NORTH is requested, falling back to the axis
					// property if facing cannot hold it.
					Direction facingDirection = Direction.NORTH;
					BlockPos facePosition = BlockPos.m_274561_(x, y, z);
					BlockState faceBlockState = world.m_8055_(facePosition);
					Property<?> facingProperty = faceBlockState.m_60734_().m_49965_().m_61081_("facing");
					Property axisProperty;
					if (facingProperty instanceof DirectionProperty facingDirectionProperty && facingDirectionProperty.m_6908_().contains(facingDirection)) {
						world.m_7731_(facePosition, faceBlockState.m_61124_(facingDirectionProperty, facingDirection), 3);
					} else {
						axisProperty = faceBlockState.m_60734_().m_49965_().m_61081_("axis");
						if (axisProperty instanceof EnumProperty axisEnumProperty) {
							if (axisEnumProperty.m_6908_().contains(facingDirection.m_122434_())) {
								world.m_7731_(facePosition, faceBlockState.m_61124_(axisEnumProperty, facingDirection.m_122434_()), 3);
							}
						}
					}

					if (!world.m_5776_()) {
						BlockPos _bp1 = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity1 = world.m_7702_(_bp1);
						BlockState _bs1 = world.m_8055_(_bp1);
						if (_blockEntity1 != null) {
							_blockEntity1.getPersistentData().m_128379_(nbtUpTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtDownTagName, false);
							// North alone is true, which is the flag a cable at z - 1 checks on
							// its z + 1 neighbour.
							_blockEntity1.getPersistentData().m_128379_(nbtNorthTagName, true);
							_blockEntity1.getPersistentData().m_128379_(nbtEastTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtSouthTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtWestTagName, false);
						}

						if (world instanceof Level _level) {
							_level.m_7260_(_bp1, _bs1, _bs1, 3);
						}
					}
				} else if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
						&& (!world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
						&& (world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
						&& (canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) && !canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					UnmodifiableIterator iterator = world.m_8055_(_bp).m_61148_().entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null) {
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					BlockEntity _blockEntity = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					// As in the other branches, an unchanged state instance keeps the existing
					// block entity and skips the restore.
					if (_blockEntity != null && _bs != world.m_8055_(_bp)) {
						_bnbt = _blockEntity.m_187480_();
						_blockEntity.m_7651_();
					}

					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_blockEntity = world.m_7702_(_bp);
						if (_blockEntity != null) {
							try {
								_blockEntity.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}

					// x + 1 lies to the east, so EAST is requested for facing or for the axis
					// fallback.
					Direction facingDirection = Direction.EAST;
					BlockPos facePosition = BlockPos.m_274561_(x, y, z);
					BlockState faceBlockState = world.m_8055_(facePosition);
					Property<?> facingProperty = faceBlockState.m_60734_().m_49965_().m_61081_("facing");
					Property axisProperty;
					if (facingProperty instanceof DirectionProperty facingDirectionProperty && facingDirectionProperty.m_6908_().contains(facingDirection)) {
						world.m_7731_(facePosition, faceBlockState.m_61124_(facingDirectionProperty, facingDirection), 3);
					} else {
						axisProperty = faceBlockState.m_60734_().m_49965_().m_61081_("axis");
						if (axisProperty instanceof EnumProperty axisEnumProperty) {
							if (axisEnumProperty.m_6908_().contains(facingDirection.m_122434_())) {
								world.m_7731_(facePosition, faceBlockState.m_61124_(axisEnumProperty, facingDirection.m_122434_()), 3);
							}
						}
					}

					if (!world.m_5776_()) {
						BlockPos _bp1 = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity1 = world.m_7702_(_bp1);
						BlockState _bs1 = world.m_8055_(_bp1);
						if (_blockEntity1 != null) {
							_blockEntity1.getPersistentData().m_128379_(nbtUpTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtDownTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtNorthTagName, false);
							// East alone is true; a cable at x + 1 reads its x - 1 neighbour's
							// East flag.
							_blockEntity1.getPersistentData().m_128379_(nbtEastTagName, true);
							_blockEntity1.getPersistentData().m_128379_(nbtSouthTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtWestTagName, false);
						}

						if (world instanceof Level _level) {
							_level.m_7260_(_bp1, _bs1, _bs1, 3);
						}
					}
				} else if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
						&& (!world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
						&& (!world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
						&& (world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
						&& (!canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) && !canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
						&& (canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					UnmodifiableIterator iterator = world.m_8055_(_bp).m_61148_().entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null) {
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}

					BlockEntity _blockEntity = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					// Capture and removal of the old block entity follow the same reference test.
					if (_blockEntity != null && _bs != world.m_8055_(_bp)) {
						_bnbt = _blockEntity.m_187480_();
						_blockEntity.m_7651_();
					}

					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_blockEntity = world.m_7702_(_bp);
						if (_blockEntity != null) {
							try {
								_blockEntity.m_142466_(_bnbt);
							} catch (Exception e) {
							}
						}
					}

					// x - 1 lies to the west, so WEST is requested.
					Direction facingDirection = Direction.WEST;
					BlockPos facePosition = BlockPos.m_274561_(x, y, z);
					BlockState faceBlockState = world.m_8055_(facePosition);
					Property<?> facingProperty = faceBlockState.m_60734_().m_49965_().m_61081_("facing");
					Property axisProperty;
					if (facingProperty instanceof DirectionProperty facingDirectionProperty && facingDirectionProperty.m_6908_().contains(facingDirection)) {
						world.m_7731_(facePosition, faceBlockState.m_61124_(facingDirectionProperty, facingDirection), 3);
					} else {
						axisProperty = faceBlockState.m_60734_().m_49965_().m_61081_("axis");
						if (axisProperty instanceof EnumProperty axisEnumProperty) {
							if (axisEnumProperty.m_6908_().contains(facingDirection.m_122434_())) {
								world.m_7731_(facePosition, faceBlockState.m_61124_(axisEnumProperty, facingDirection.m_122434_()), 3);
							}
						}
					}

					if (!world.m_5776_()) {
						BlockPos _bp1 = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity1 = world.m_7702_(_bp1);
						BlockState _bs1 = world.m_8055_(_bp1);
						if (_blockEntity1 != null) {
							_blockEntity1.getPersistentData().m_128379_(nbtUpTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtDownTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtNorthTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtEastTagName, false);
							_blockEntity1.getPersistentData().m_128379_(nbtSouthTagName, false);
							// West alone is true, matching the flag a cable at x - 1 reads from
							// its x + 1 neighbour.
							_blockEntity1.getPersistentData().m_128379_(nbtWestTagName, true);
						}

						if (world instanceof Level _level) {
							_level.m_7260_(_bp1, _bs1, _bs1, 3);
						}
					}
				}
			} else {
				// Reached only when the block above is linked both by tag or Down flag and by a
				// DOWN-side handler that can extract or receive, and no other neighbour passes
				// either check. It performs the same swap.
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = blockSelector;
				UnmodifiableIterator iterator = world.m_8055_(_bp).m_61148_().entrySet().iterator();

				while (iterator.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null) {
						try {
							_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}

				BlockEntity _blockEntity = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				// The old block entity is handled as in the five branches above.
				if (_blockEntity != null && _bs != world.m_8055_(_bp)) {
					_bnbt = _blockEntity.m_187480_();
					_blockEntity.m_7651_();
				}

				world.m_7731_(_bp, _bs, 3);
				if (_bnbt != null) {
					_blockEntity = world.m_7702_(_bp);
					if (_blockEntity != null) {
						try {
							_blockEntity.m_142466_(_bnbt);
						} catch (Exception e) {
						}
					}
				}

				// UP is requested here; a facing property that cannot hold UP leads to the axis
				// fallback.
				Direction facingDirection = Direction.UP;
				BlockPos facePosition = BlockPos.m_274561_(x, y, z);
				BlockState faceBlockState = world.m_8055_(facePosition);
				Property<?> facingProperty = faceBlockState.m_60734_().m_49965_().m_61081_("facing");
				Property axisProperty;
				if (facingProperty instanceof DirectionProperty facingDirectionProperty && facingDirectionProperty.m_6908_().contains(facingDirection)) {
					world.m_7731_(facePosition, faceBlockState.m_61124_(facingDirectionProperty, facingDirection), 3);
				} else {
					axisProperty = faceBlockState.m_60734_().m_49965_().m_61081_("axis");
					if (axisProperty instanceof EnumProperty axisEnumProperty) {
						if (axisEnumProperty.m_6908_().contains(facingDirection.m_122434_())) {
							world.m_7731_(facePosition, faceBlockState.m_61124_(axisEnumProperty, facingDirection.m_122434_()), 3);
						}
					}
				}

				if (!world.m_5776_()) {
					BlockPos _bp1 = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity1 = world.m_7702_(_bp1);
					BlockState _bs1 = world.m_8055_(_bp1);
					if (_blockEntity1 != null) {
						// Up alone is true; a cable at y + 1 checks its y - 1 neighbour's Up flag.
						_blockEntity1.getPersistentData().m_128379_(nbtUpTagName, true);
						_blockEntity1.getPersistentData().m_128379_(nbtDownTagName, false);
						_blockEntity1.getPersistentData().m_128379_(nbtNorthTagName, false);
						_blockEntity1.getPersistentData().m_128379_(nbtEastTagName, false);
						_blockEntity1.getPersistentData().m_128379_(nbtSouthTagName, false);
						_blockEntity1.getPersistentData().m_128379_(nbtWestTagName, false);
					}

					// The final update for the upward case, again skipped when world is not a
					// Level.
					if (world instanceof Level _level) {
						_level.m_7260_(_bp1, _bs1, _bs1, 3);
					}
				}
			}
		}
	}

	/**
	 * Returns the boolean stored under tag in the persistent data of the block entity at pos. A
	 * position with no block entity gives false, so plain blocks never count as flagged.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null) {
			return blockEntity.getPersistentData().m_128471_(tag);
		} else {
			return false;
		}
	}

	/**
	 * Reports whether the energy handler that the block entity at pos exposes on the given side
	 * can extract. Callers pass the neighbour's side that faces the cable, so only that face is
	 * consulted.
	 */
	private static boolean canExtractEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		// An AtomicBoolean holds the answer because the lambda below can only capture an
		// effectively final local; it stays false when there is no block entity or no handler on
		// that side.
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			// The lambda runs only when the capability is present, and then it overwrites the
			// false default with canExtract().
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent((handler) -> {
				result.set(handler.canExtract());
			});
		}

		return result.get();
	}

	/**
	 * Same pattern as canExtractEnergy, but reads canReceive(). A missing block entity or an
	 * absent capability on that side leaves the result false.
	 */
	private static boolean canReceiveEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			// The lambda runs only for a present handler, so the earlier false default is what
			// absent capabilities return.
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent((handler) -> {
				result.set(handler.canReceive());
			});
		}

		return result.get();
	}
}
