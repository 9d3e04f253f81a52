/*
 * Decides, on the server only, how a cable block at x, y, z should be shaped from its six
 * neighbours, then replaces it with the basic LCC cable, turns it to face one way and stores its
 * connections. execute tests each neighbour two ways: by the block tag plus the connection flag
 * that neighbour stores toward this block (through getBlockNBTLogic), and by whether its Forge
 * energy capability on the facing side can extract or receive (through canExtractEnergy and
 * canReceiveEnergy). Four layouts are recognised, each needing a link below and exactly one
 * horizontal link; any other layout leaves the block untouched. A matching layout swaps the block,
 * sets its facing and writes six boolean flags into the block entity's persistent data, which
 * neighbouring cables later read back through getBlockNBTLogic.
 */
package net.mcreator.uft.procedures;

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
 * Has only static members and keeps no state between calls; every call works everything out again
 * from the world.
 */
public class CableModelUpdaterLccProcedure {
	/**
	 * The coordinates are doubles; each neighbour position adds or subtracts 1 on one axis before
	 * BlockPos.m_274561_ turns it into a block position. On the client side the call does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These are placeholder values; the server branch overwrites them before any test reads
		// them.
		BlockState blockSelector = Blocks.f_50016_.m_49966_();
		String tagPath = "";
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";

		// Server side only
		if (!world.m_5776_()) {
			// Specify your basic cable LCC block
			blockSelector = UftModBlocks.BASIC_CABLE_LCC.get().m_49966_();
			// Block tag of the cables this block connects to
			tagPath = "forge:cables/basic";
			// NBT keys storing the connection in each direction
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			// Each neighbour is tested with the key for the side that faces back here: y+1 with
			// its Down key, y-1 with Up, z+1 with North, z-1 with South, x+1 with West and x-1
			// with East. So a neighbour counts as linked when its own flag points at this block.
			nbtDownTagName = "cablesFCopperDown";

			// Checks if there is connection from a certain direction or multiple directions,
			// first for LCC blocks, then for Forge Energy blocks
			if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
				{
					// Reached when the blocks at y-1 and x+1 each pass both tests, tag or
					// back-pointing flag and an energy side that can extract or receive, while
					// y+1, z+1, z-1 and x-1 fail both. Because the two tests are joined with &&, a
					// side must pass both to count as linked and fail both to count as free. A
					// neighbour passing only one test matches no branch.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.m_8055_(_bp);
					// Carries each property of the current state over to the new block's default
					// state by name, so shared properties keep their values. Names the new block
					// lacks return null and are skipped, and values it rejects throw and are
					// dropped by the empty catch.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// If a block entity exists and the state is a different instance, its data is
					// saved with m_187480_ and m_7651_ is called on it before the block is set.
					// After the write with flag 3, the saved tag is loaded into whatever block
					// entity now stands there, and a failed load is ignored.
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null && _bs != _bso) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// Sets the facing for this layout. A DirectionProperty named facing is used if
					// it allows NORTH; otherwise an EnumProperty named axis takes NORTH's axis if
					// allowed; if neither fits, the facing stays as placed. The state is read
					// again because the block was just replaced. Across the branches a link at x+1
					// gives NORTH, z+1 gives EAST, x-1 gives SOUTH and z-1 gives WEST.
					Direction _dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}

				// Writes the flags for this layout: Down and East are true and the rest false. The
				// cables at y-1 and x+1 then find this block pointing at them when they read its
				// Up and West partners. With no block entity, no flags are written.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null) {
						_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
					}
					// m_7260_ receives the same state as old and new, so it only reports the
					// position as changed. It needs a Level, so a plain LevelAccessor skips it.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
				{
					// Reached for links at y-1 and z+1 only. For example, a tagged cable below
					// with an energy side and a tagged cable at z+1 with an energy side, with
					// nothing tagged, flagged or energy-bearing at y+1, z-1, x+1 and x-1, ends up
					// facing EAST. The block swap that follows works as in the first branch.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null && _bs != _bso) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// EAST for a link at z+1; the facing and axis fallbacks work as in the first
					// branch.
					Direction _dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}

				// Down and South are true here, because z+1 was tested with the neighbour's North
				// key and the two must point at each other.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null) {
						_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
					}
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
				{
					// Reached for links at y-1 and x-1 only, with the same two-test rule for every
					// side.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null && _bs != _bso) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// SOUTH for a link at x-1.
					Direction _dir = Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}

				// Down and West are true, matching the East key read from the block at x-1.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null) {
						_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
					}
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
					&& !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
					&& !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
				{
					// Reached for links at y-1 and z-1 only. This is the last layout tried, so a
					// layout with a second horizontal link or a link above falls through every
					// branch.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null && _bs != _bso) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bs, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// WEST for a link at z-1.
					Direction _dir = Direction.WEST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}

				// Down and North are true, matching the South key read from the block at z-1.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null) {
						_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
					}
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	// Function for getting block NBT according parameter name
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		// A position with no block entity counts as not linked; otherwise the boolean stored under
		// tag in the persistent data decides.
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(tag);
		return false;
	}

	// Checking for Forge Energy blocks
	private static boolean canExtractEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		// The AtomicBoolean holds the result because the lambda passed to ifPresent may only
		// capture effectively final locals. It stays false when there is no block entity or no
		// energy capability on that side.
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			// direction is the neighbour's side that faces the cable, for example DOWN for the
			// block at y+1.
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> result.set(capability.canExtract()));
		}
		return result.get();
	}

	/**
	 * Works like canExtractEnergy but reads canReceive. execute ORs the two, so a side counts as
	 * energy-capable when either one is true.
	 */
	private static boolean canReceiveEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null) {
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> result.set(capability.canReceive()));
		}
		return result.get();
	}
}
