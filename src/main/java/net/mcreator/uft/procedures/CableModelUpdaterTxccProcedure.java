/*
 * Reshapes a cable block at (x, y, z) from its neighbours when the level is not client-side. A
 * neighbour counts as linked when it carries the basic cable tag, or has the matching side flag in
 * its persistent data, and also exposes an energy capability on the face toward this cell. Four
 * fixed patterns are tested in turn. Each needs links above and below plus exactly two adjacent
 * horizontal sides. The first match replaces the block with the cable model state, turns it to
 * face one way and writes six side flags into the block entity's persistent data for neighbours to
 * read later; no match leaves the block unchanged.
 */
package net.mcreator.uft.procedures;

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
 * Holds no fields; every call reads the world afresh, so results depend only on the blocks around
 * the given position at call time.
 */
public class CableModelUpdaterTxccProcedure {
	/**
	 * The double coordinates are turned into block positions by BlockPos.m_274561_ for the cell
	 * itself and its six neighbours. The four branches are mutually exclusive because each needs a
	 * different pair of horizontal sides linked and the other two unlinked. A straight run, a
	 * corner without both vertical links, or a cell with three or more horizontal links matches
	 * none of them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState MODEL = Blocks.f_50016_.m_49966_();
		String TAG = "";
		String NBT_SOUTH = "";
		String NBT_WEST = "";
		String NBT_NORTH = "";
		String NBT_EAST = "";
		String NBT_UP = "";
		String NBT_DOWN = "";
		// All work, including the later flag writes, happens only when world.m_5776_() is false,
		// so MODEL, TAG and the flag names keep their placeholder values otherwise.
		if (!world.m_5776_()) {
			// The target block for every branch; only its properties vary between branches,
			// through the copy loop and the facing step below.
			MODEL = UftModBlocks.BASIC_CABLE_TXCC.get().m_49966_();
			// Turned into a block tag on every neighbour test; the lowercasing with Locale.ENGLISH
			// leaves this already-lowercase string unchanged.
			TAG = "forge:cables/basic";
			// Each neighbour is checked for the flag naming the side that faces back here: the
			// block at y+1 for NBT_DOWN, y-1 for NBT_UP, z+1 for NBT_NORTH, z-1 for NBT_SOUTH, x+1
			// for NBT_WEST and x-1 for NBT_EAST.
			NBT_NORTH = "cablesFCopperNorth";
			NBT_EAST = "cablesFCopperEast";
			NBT_SOUTH = "cablesFCopperSouth";
			NBT_WEST = "cablesFCopperWest";
			NBT_UP = "cablesFCopperUp";
			NBT_DOWN = "cablesFCopperDown";
			// Connected above, below, on the z+1 side and the x-1 side
			if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), NBT_DOWN))
					&& (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), NBT_UP))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NBT_NORTH))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), NBT_SOUTH))
					&& !(world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), NBT_WEST))
					&& (world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), NBT_EAST))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
					&& (canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
				{
					// First pattern: links at y+1, y-1, z+1 and x-1, none at z-1 or x+1. Each
					// linked side needs both a tag-or-flag hit and an energy capability able to
					// extract or receive on the face toward this cell. Unlinked sides must fail
					// both tests. Example: a cell at (0,64,0) with tagged energy cables at
					// (0,65,0), (0,63,0), (0,64,1) and (-1,64,0), and air at (0,64,-1) and
					// (1,64,0), takes this branch and ends up facing SOUTH.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MODEL;
					BlockState _bso = world.m_8055_(_pos);
					// Carries over every property of the current state whose name also exists on
					// the model block. Any existing orientation survives the swap until the facing
					// step below overwrites it.
					for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// Properties absent from the model block are skipped. A value the model's
						// property rejects throws, and the catch drops it, so that property keeps
						// the model's default.
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_pos);
					CompoundTag _bnbt = null;
					// Block states are shared instances, so the reference comparison detects any
					// change of block or property. When nothing changes, no data is saved or
					// restored.
					if (_be != null && _bs != _bso) {
						// The block entity's data is saved before the block is replaced and the
						// old entity is marked removed first, so the new entity at this position
						// can be loaded with it afterwards.
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					// Places the assembled state; the flag value is passed unchanged to the world.
					world.m_7731_(_pos, _bs, 3);
					if (_bnbt != null) {
						// Fetched again because replacing the block can put a different block
						// entity at the position. Load errors are swallowed, leaving that entity
						// with whatever state it had.
						_be = world.m_7702_(_pos);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception ignored) {
							}
					}
				}
				{
					// Turns the placed block to SOUTH if it has a "facing" direction property that
					// allows SOUTH. Otherwise it falls back to an "axis" property, set to SOUTH's
					// axis (Z). With neither property, the state stays as placed.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					// The state is read again here, since the replacement above may have changed
					// it, and the set-value call needs the live state to derive from.
					if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
					else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, _dir.m_122434_()), 3);
					}
				}
				{
					// Records which sides are linked in the block entity's persistent data. This
					// is the data that getBlockNBTLogic reads when neighbouring cells run this
					// same procedure.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					if (!world.m_5776_()) {
						BlockEntity _bEntity = world.m_7702_(_pos);
						BlockState _bState = world.m_8055_(_pos);
						if (_bEntity != null) {
							// For this pattern the flags are UP, DOWN, SOUTH and WEST true, NORTH
							// and EAST false. These match the linked sides z+1 (south) and x-1
							// (west).
							_bEntity.getPersistentData().m_128379_(NBT_UP, true);
							_bEntity.getPersistentData().m_128379_(NBT_DOWN, true);
							_bEntity.getPersistentData().m_128379_(NBT_NORTH, false);
							_bEntity.getPersistentData().m_128379_(NBT_EAST, false);
							_bEntity.getPersistentData().m_128379_(NBT_SOUTH, true);
							_bEntity.getPersistentData().m_128379_(NBT_WEST, true);
						}
						// Passes the same state as both old and new, because only the block
						// entity's data changed in this step.
						if (world instanceof Level _level)
							_level.m_7260_(_pos, _bState, _bState, 3);
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), NBT_DOWN))
					&& (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), NBT_UP))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NBT_NORTH))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), NBT_SOUTH))
					&& (world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), NBT_WEST))
					&& !(world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), NBT_EAST))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
					&& !(canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
				{
					// Second pattern: links at y+1, y-1, z-1 and x+1, none at z+1 or x-1; the
					// replacement steps are the same as in the first branch.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MODEL;
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_pos);
					CompoundTag _bnbt = null;
					if (_be != null && _bs != _bso) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_pos, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_pos);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception ignored) {
							}
					}
				}
				{
					// This pattern faces NORTH, or takes the Z axis if the block only has an
					// "axis" property.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
					else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					if (!world.m_5776_()) {
						BlockEntity _bEntity = world.m_7702_(_pos);
						BlockState _bState = world.m_8055_(_pos);
						if (_bEntity != null) {
							// Flags for this pattern are UP, DOWN, NORTH and EAST true, SOUTH and
							// WEST false, matching the linked sides z-1 and x+1.
							_bEntity.getPersistentData().m_128379_(NBT_UP, true);
							_bEntity.getPersistentData().m_128379_(NBT_DOWN, true);
							_bEntity.getPersistentData().m_128379_(NBT_NORTH, true);
							_bEntity.getPersistentData().m_128379_(NBT_EAST, true);
							_bEntity.getPersistentData().m_128379_(NBT_SOUTH, false);
							_bEntity.getPersistentData().m_128379_(NBT_WEST, false);
						}
						if (world instanceof Level _level)
							_level.m_7260_(_pos, _bState, _bState, 3);
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), NBT_DOWN))
					&& (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), NBT_UP))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NBT_NORTH))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), NBT_SOUTH))
					&& (world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), NBT_WEST))
					&& !(world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), NBT_EAST))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
					&& !(canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
				{
					// Third pattern: links at y+1, y-1, z+1 and x+1, none at z-1 or x-1.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MODEL;
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_pos);
					CompoundTag _bnbt = null;
					if (_be != null && _bs != _bso) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_pos, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_pos);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception ignored) {
							}
					}
				}
				{
					// This pattern faces EAST, or takes the X axis through the "axis" fallback.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
					else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					if (!world.m_5776_()) {
						BlockEntity _bEntity = world.m_7702_(_pos);
						BlockState _bState = world.m_8055_(_pos);
						if (_bEntity != null) {
							// Flags for this pattern are UP, DOWN, EAST and SOUTH true, NORTH and
							// WEST false, matching the linked sides x+1 and z+1.
							_bEntity.getPersistentData().m_128379_(NBT_UP, true);
							_bEntity.getPersistentData().m_128379_(NBT_DOWN, true);
							_bEntity.getPersistentData().m_128379_(NBT_NORTH, false);
							_bEntity.getPersistentData().m_128379_(NBT_EAST, true);
							_bEntity.getPersistentData().m_128379_(NBT_SOUTH, true);
							_bEntity.getPersistentData().m_128379_(NBT_WEST, false);
						}
						if (world instanceof Level _level)
							_level.m_7260_(_pos, _bState, _bState, 3);
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
					|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), NBT_DOWN))
					&& (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), NBT_UP))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NBT_NORTH))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), NBT_SOUTH))
					&& !(world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), NBT_WEST))
					&& (world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation((TAG).toLowerCase(java.util.Locale.ENGLISH))))
							|| getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), NBT_EAST))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)
							|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
					&& (canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)
							|| canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
				{
					// Fourth pattern: links at y+1, y-1, z-1 and x-1, none at z+1 or x+1. This is
					// the last check; when it also fails, the method returns without touching the
					// world.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MODEL;
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_pos);
					CompoundTag _bnbt = null;
					if (_be != null && _bs != _bso) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_pos, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_pos);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception ignored) {
							}
					}
				}
				{
					// This pattern faces WEST, or takes the X axis through the "axis" fallback.
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty dp && dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(dp, _dir), 3);
					else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty<?> ap && ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) ap, _dir.m_122434_()), 3);
					}
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					if (!world.m_5776_()) {
						BlockEntity _bEntity = world.m_7702_(_pos);
						BlockState _bState = world.m_8055_(_pos);
						if (_bEntity != null) {
							// Flags for this pattern are UP, DOWN, NORTH and WEST true, EAST and
							// SOUTH false, matching the linked sides z-1 and x-1.
							_bEntity.getPersistentData().m_128379_(NBT_UP, true);
							_bEntity.getPersistentData().m_128379_(NBT_DOWN, true);
							_bEntity.getPersistentData().m_128379_(NBT_NORTH, true);
							_bEntity.getPersistentData().m_128379_(NBT_EAST, false);
							_bEntity.getPersistentData().m_128379_(NBT_SOUTH, false);
							_bEntity.getPersistentData().m_128379_(NBT_WEST, true);
						}
						if (world instanceof Level _level)
							_level.m_7260_(_pos, _bState, _bState, 3);
					}
				}
			}
		}
	}

	/**
	 * Reads one boolean flag from the persistent data of the block entity at pos. A position
	 * without a block entity gives false, and so does a key that was never written, because
	 * CompoundTag reads a missing boolean as false.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String nbtTag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(nbtTag);
		return false;
	}

	/**
	 * Asks the block entity's energy capability on the given side whether it can extract. The
	 * AtomicBoolean serves as a mutable holder the lambda can set. The result stays false with no
	 * block entity, or when the capability is absent on that side.
	 */
	private static boolean canExtractEnergy(LevelAccessor world, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> result.set(capability.canExtract()));
		return result.get();
	}

	/**
	 * Counterpart of canExtractEnergy for receiving. The callers accept either one, so a neighbour
	 * that only receives or only extracts still counts as linked.
	 */
	private static boolean canReceiveEnergy(LevelAccessor world, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			blockEntity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> result.set(capability.canReceive()));
		return result.get();
	}
}
