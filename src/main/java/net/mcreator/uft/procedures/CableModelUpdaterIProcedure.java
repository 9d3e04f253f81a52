/*
 * Reshapes the cable at the given position from its six neighbours, server side only. A neighbour
 * counts as a cable if it carries the forge:cables/basic block tag or its block entity has the
 * persistent flag for the side facing back here. Separately, it counts as an energy neighbour if
 * it exposes a Forge energy storage on that side that can extract or receive. When both tests pick
 * out exactly a north-south pair, an east-west pair or an up-down pair, the block becomes the
 * basic cable, is turned to that axis and gets six side flags. Any other mix leaves the block
 * untouched, and the flags written here are the ones the neighbour checks read for adjacent
 * cables.
 */
package net.mcreator.uft.procedures;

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
 * Holds no state; every call recomputes the shape from what is currently in the world around the
 * position.
 */
public class CableModelUpdaterIProcedure {
	/**
	 * The double coordinates are floored to a block position on each use. A run of cables is only
	 * reshaped if this is called for each of them, and the result depends on whether the
	 * neighbours' flags are already set.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Reassigned before any use on the server; on the client the method returns without
		// touching the world.
		BlockState blockSelector = Blocks.f_50016_.m_49966_();
		String tagPath = "";
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		// Skips all work on the client; the server's block and data changes reach clients through
		// the update flags used below.
		if (!world.m_5776_()) {
			blockSelector = UftModBlocks.BASIC_CABLE_I.get().m_49966_();
			tagPath = "forge:cables/basic";
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			// Each flag marks one side of a cable as connected. The neighbour checks read the flag
			// on the side facing this block: the block at z+1, which is south, is asked for its
			// North flag, and the block above is asked for its Down flag.
			nbtDownTagName = "cablesFCopperDown";
			// Anything other than a purely vertical connection (above and below only) is handled as a horizontal run
			if ((!world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
					&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					|| (!world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
							&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
					|| world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName)
					|| world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName)
					|| world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName)
					|| world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName)
					|| (!canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
							&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
					|| (!canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
							&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
					|| canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
					|| canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
					|| canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
					|| canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
					|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)) {
				// North-south run
				if (!world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)
						&& !world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName)
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
						&& !world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName)
						&& !world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName)
						&& !canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
						&& !canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
						&& !canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
						&& !canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)) {
					{
						// Swaps in the basic cable's default state while carrying over the current
						// block's property values wherever the new block has a property of the
						// same name.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _newBlockState = blockSelector;
						BlockState _oldBlockState = world.m_8055_(_bp);
						// Properties are matched by name only. A value the new block's property
						// does not accept throws, and the empty catch keeps that property at its
						// default.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _oldBlockState.m_61148_().entrySet()) {
							Property property = _newBlockState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _newBlockState.m_61143_(property) != null)
								try {
									_newBlockState = _newBlockState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Block states are shared instances, so the identity check below is true
						// only when the copied state differs from the one already placed. In that
						// case the block entity data is serialised and the old entity marked
						// removed before the block is replaced.
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null && _newBlockState != _oldBlockState) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						// Flag 3 both notifies neighbours and sends the change to clients.
						world.m_7731_(_bp, _newBlockState, 3);
						// Loads the saved data into whatever block entity now sits at the
						// position. If the new block has none, or loading fails, the data is
						// dropped without error.
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null)
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
						}
					}
					{
						// Reads the state again because the replacement above may have changed it.
						// It then tries a "facing" property that allows SOUTH, and otherwise an
						// "axis" property that allows Z. With neither present, the orientation is
						// left alone.
						Direction _dir = Direction.SOUTH;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyOfBlock = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_propertyOfBlock instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
							world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
						else {
							_propertyOfBlock = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_propertyOfBlock instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
								world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
						}
					}
					// Written after the block swap so the flags land on the current block entity.
					// Here only the north and south sides are marked connected, which is what the
					// z-neighbours of later calls will look for.
					if (!world.m_5776_()) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bpos);
						BlockState _bs = world.m_8055_(_bpos);
						if (_blockEntity != null) {
							// A missing block entity means no flags are stored, so neighbours will
							// only see this cable through its block tag.
							_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
						}
						// Passing the same state as old and new only triggers a block update
						// notice for clients; the state itself is unchanged.
						if (world instanceof Level _level)
							_level.m_7260_(_bpos, _bs, _bs, 3);
					}
				// East-west run
				} else if (!world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)
						&& !world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName)
						&& !world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName)
						&& !world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName)
						&& (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH))))
								|| getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
						&& !canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
						&& !canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
						&& !canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
						&& !canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
						&& !canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
						&& (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
					{
						// Same property-carrying swap to the basic cable as in the north-south
						// case, including saving and reloading block entity data when the state
						// changes.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _newBlockState = blockSelector;
						BlockState _oldBlockState = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _oldBlockState.m_61148_().entrySet()) {
							Property property = _newBlockState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _newBlockState.m_61143_(property) != null)
								try {
									_newBlockState = _newBlockState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null && _newBlockState != _oldBlockState) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _newBlockState, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null)
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
						}
					}
					{
						// EAST puts a facing property east, or an axis property on X, so the model
						// lines up with the x-neighbours found by the condition.
						Direction _dir = Direction.EAST;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _propertyOfBlock = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_propertyOfBlock instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
							world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
						else {
							_propertyOfBlock = _bs.m_60734_().m_49965_().m_61081_("axis");
							if (_propertyOfBlock instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
								world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
						}
					}
					// Marks east and west as the connected sides and clears the other four. For
					// example, a later call for the block at x+1 reads this cable's West flag.
					if (!world.m_5776_()) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bpos);
						BlockState _bs = world.m_8055_(_bpos);
						if (_blockEntity != null) {
							// All six flags are overwritten, so any earlier shape's connections
							// are cleared rather than merged.
							_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
						}
						// Sends a block update with an unchanged state so clients hear about the
						// new flag values.
						if (world instanceof Level _level)
							_level.m_7260_(_bpos, _bs, _bs, 3);
					}
				}
			} else {
				// Vertical run
				{
					// Reached only when the cables above and below both count and both expose
					// energy, with no horizontal neighbour doing either. The block is replaced in
					// the same way as in the horizontal cases.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _newBlockState = blockSelector;
					BlockState _oldBlockState = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _oldBlockState.m_61148_().entrySet()) {
						Property property = _newBlockState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _newBlockState.m_61143_(property) != null)
							try {
								_newBlockState = _newBlockState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null && _newBlockState != _oldBlockState) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _newBlockState, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception ignored) {
							}
					}
				}
				{
					// UP sets a facing property to up, or an axis property to Y, for a run that
					// passes straight through top and bottom.
					Direction _dir = Direction.UP;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _propertyOfBlock = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_propertyOfBlock instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_propertyOfBlock = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_propertyOfBlock instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
					}
				}
				// Up and Down become the connected sides. A cable placed at y+1 later sees this
				// one through its Down check, which reads this block's Up flag.
				if (!world.m_5776_()) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bpos);
					BlockState _bs = world.m_8055_(_bpos);
					if (_blockEntity != null) {
						// All six flags are set together so no flag from a previous horizontal
						// shape survives.
						_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
					}
					// Same notify-only update as the other branches; it follows the flag writes so
					// clients are told after the data changes.
					if (world instanceof Level _level)
						_level.m_7260_(_bpos, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Returns a neighbour's stored connection flag for one side. Both a missing block entity and
	 * an absent key give false, so positions that have never been flagged read as unconnected.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			return _ent.getPersistentData().m_128471_(tag);
		return false;
	}

	/**
	 * Tests whether the block entity at pos offers a Forge energy storage on the given side that
	 * allows extraction. The side is the neighbour's own face toward the cable, for example NORTH
	 * for the block at z+1.
	 */
	private static boolean canExtractEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		// A mutable holder is needed because the lambda cannot assign a local variable. It starts
		// false, so a missing block entity or an absent capability on that side yields false.
		AtomicBoolean canExtract = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			// The lambda runs only when the capability is present for that side; a storage offered
			// on other sides but not this one leaves the result false.
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(energyStorage -> canExtract.set(energyStorage.canExtract()));
		}
		return canExtract.get();
	}

	/**
	 * Counterpart of canExtractEnergy for storages that accept energy. The callers treat either
	 * test as enough to count an energy neighbour, and neither as enough to rule it out.
	 */
	private static boolean canReceiveEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		// Same holder pattern as canExtractEnergy: false unless a present capability reports that
		// it can receive.
		AtomicBoolean canReceive = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(energyStorage -> canReceive.set(energyStorage.canReceive()));
		}
		return canReceive.get();
	}
}
