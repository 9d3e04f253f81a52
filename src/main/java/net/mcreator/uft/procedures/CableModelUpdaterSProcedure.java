/*
 * On the server, replaces the block at the given coordinates with the default S variant of the
 * basic cable, faced south, only when every one of its six sides is connected. This is the mirror
 * of the N procedure, with the guard inverted and the flags set instead of cleared. execute first
 * checks that each neighbour is a basic-tagged cable or flags a link back here, and also offers an
 * energy capability on the facing side that can extract or receive. It then swaps the block while
 * keeping matching properties and block-entity data, orients it, and sets all six connection flags
 * to true. Three private helpers supply the neighbour flag and energy reads.
 */
package net.mcreator.uft.procedures;

import java.util.concurrent.atomic.AtomicBoolean;

import net.mcreator.uft.init.UftModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class CableModelUpdaterSProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Overwritten with the S cable's default state on the server path before use.
		BlockState blockSelector = Blocks.f_50016_.m_49966_();
		String tagPath = "";
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		if (!world.m_5776_()) {
			// The tag and flag keys match the N procedure's, so both variants read and write one
			// shared set of connection flags.
			blockSelector = (UftModBlocks.BASIC_CABLE_S.get()).m_49966_();
			tagPath = "forge:cables/basic";
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// All twelve tests must hold, so one unconnected or unpowered side skips the update.
			// First, each neighbour must carry forge:cables/basic or have its back-facing flag set
			// (above: Down, below: Up, z+1: North, z-1: South, x+1: West, x-1: East). Second, each
			// neighbour must be asked on the face looking back here, such as DOWN for the block
			// above, and have an energy capability there that can extract or receive.
			if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
					&& (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)) && (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
					&& (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _toState = blockSelector;
					BlockState _fromState = world.m_8055_(_bp);
					// Copies each current property value onto a same-named property of the target,
					// so a waterlogged or facing value carries over. Missing properties are
					// skipped, and rejected values throw and are ignored, leaving the target's
					// default.
					for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _fromState.m_61148_().entrySet()) {
						net.minecraft.world.level.block.state.properties.Property prop = _toState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (prop != null && _toState.m_61143_(prop) != null) {
							try {
								_toState = _toState.m_61124_(prop, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					// Only when the new state differs by identity is the entity's data saved and
					// the old entity marked removed. After placement the data is reloaded into the
					// entity found at the same position, ignoring load errors.
					BlockEntity _ent = world.m_7702_(_bp);
					net.minecraft.nbt.CompoundTag _restoreNbt = null;
					if (_ent != null && _toState != _fromState) {
						_restoreNbt = _ent.m_187480_();
						_ent.m_7651_();
					}
					// Flag 3 means neighbour notification plus client sync.
					world.m_7731_(_bp, _toState, 3);
					if (_restoreNbt != null) {
						_ent = world.m_7702_(_bp);
						if (_ent != null) {
							try {
								_ent.m_142466_(_restoreNbt);
							} catch (Exception ignored) {
							}
						}
					}
				}
				{
					// Uses a 'facing' direction property if it allows SOUTH. Otherwise it falls
					// back to an 'axis' property set to SOUTH's axis, Z, and a block with neither
					// keeps its orientation.
					net.minecraft.core.Direction _dir = net.minecraft.core.Direction.SOUTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					net.minecraft.world.level.block.state.properties.Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof net.minecraft.world.level.block.state.properties.DirectionProperty _dp && _dp.m_6908_().contains(_dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
					else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof net.minecraft.world.level.block.state.properties.EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
					}
				}
				// Setting all six flags true makes each neighbour's guard, which reads the flag
				// facing it, treat this block as connected. The identical old and new states
				// passed afterwards just ask the level to resend this block.
				if (!world.m_5776_()) {
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockEntity blockEntity = world.m_7702_(pos);
					BlockState blockState = world.m_8055_(pos);
					if (blockEntity != null) {
						blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
						blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
						blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
						blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
						blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
						blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
					}
					if (world instanceof Level _level)
						_level.m_7260_(pos, blockState, blockState, 3);
				}
			}
		}
	}

	/**
	 * Gives the persistent-data boolean under tag for the block entity at pos, and false when
	 * there is no entity or the key was never written.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			return _ent.getPersistentData().m_128471_(tag);
		return false;
	}

	/**
	 * True only when a block entity exists, exposes an energy capability on side, and that
	 * capability reports it can extract. Otherwise the holder keeps its initial false.
	 */
	private static boolean canExtractEnergy(LevelAccessor world, BlockPos pos, Direction side) {
		AtomicBoolean _result = new AtomicBoolean(false);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, side).ifPresent(capability -> _result.set(capability.canExtract()));
		return _result.get();
	}

	/**
	 * Same lookup as canExtractEnergy, but returns the capability's canReceive answer.
	 */
	private static boolean canReceiveEnergy(LevelAccessor world, BlockPos pos, Direction side) {
		AtomicBoolean _result = new AtomicBoolean(false);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, side).ifPresent(capability -> _result.set(capability.canReceive()));
		return _result.get();
	}
}
