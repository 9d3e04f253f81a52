/*
 * Re-places and re-orients a basic cable on the server when exactly one of its six neighbours
 * offers neither a cable connection nor an energy handler. execute tests every neighbour twice: a
 * cable test and an energy test. The cable test passes when the neighbour carries the
 * forge:cables/basic block tag or holds a true persistent flag for its face toward this block
 * (getBlockNBTLogic); the energy test passes when its Forge energy capability on that face can
 * extract or receive (canExtractEnergy, canReceiveEnergy). Nested conditions pick out the odd
 * side, and the matching branch swaps in the cable block, carries over its properties and
 * block-entity data, points it away from that side and writes six per-side flags that neighbouring
 * cables later read through getBlockNBTLogic.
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
 * Holds only static methods; execute is the entry point, and the three private helpers answer
 * per-neighbour questions for it.
 */
public class CableModelUpdaterFProcedure {
	/**
	 * Coordinates arrive as doubles, and each probe point becomes a BlockPos through m_274561_;
	 * the six neighbours are one step along ±x, ±y and ±z. The outcome is either one replacement
	 * with its orientation and flag write, or no change at all. Any pattern where zero, two or
	 * more sides fail, or where a side passes only one of its two tests, falls through every
	 * branch. Example: all six neighbours passing both tests enters the outer test through the y-1
	 * term, then fails each single-side test in turn, and nothing is written.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These initial values, and the empty strings below, are only read inside the branch
		// guarded by the m_5776_ check, which reassigns all of them first, so no replacement ever
		// uses them.
		BlockState cableSelector = Blocks.f_50016_.m_49966_();
		String tag = "";
		String nbtSouthTagName = "";
		String nbtNorthTagName = "";
		String nbtDownTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtWestTagName = "";
		// Everything happens only when m_5776_ is false; otherwise execute returns without reading
		// a single neighbour.
		if (!world.m_5776_()) {
			// Every matching branch starts from this block's default state and overlays the
			// current block's property values onto it, so the block placed is always
			// BASIC_CABLE_F, whatever stood at the position before.
			cableSelector = (UftModBlocks.BASIC_CABLE_F.get()).m_49966_();
			// The id is lowercased with a fixed English locale before being wrapped in a
			// ResourceLocation, so the result does not depend on the default locale's case rules;
			// this string is already lower-case, so the call leaves it as is.
			tag = "forge:cables/basic";
			// Each key names one face of a cable. A neighbour is tested with the key for its face
			// that points back at this block: y+1 with Down, y-1 with Up, z+1 with North, z-1 with
			// South, x+1 with West and x-1 with East. The energy queries pass that same face as
			// the Direction, so both tests look at the shared face.
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// Turns the cable away from the single side that has neither a cable nor an energy connection
			if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
					|| !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
					|| !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
					|| !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
					|| !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
					|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
					|| (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
					|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
					|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
					|| !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
					|| !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
				// Matches only when the y+1 neighbour fails both tests and the other five pass
				// both. The outer condition is the negation of the matching y-1 pattern, so that
				// case never reaches here and ends in the final else instead. Example: air above
				// and five tagged cables with energy handlers around make !C(+Y), !E(+Y) and all
				// ten positive terms hold, so this branch turns the cable DOWN and clears its Up
				// flag.
				if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
						&& (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
						&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
						&& (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
					// Rebuilds the state to place: it starts from the cable's default state and
					// copies every property value whose name also exists on the cable block.
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState targetState = cableSelector;
					BlockState sourceState = world.m_8055_(pos);
					// Walks the current state's property-to-value map. A property is matched by
					// the name from m_61708_, not by identity, so a same-named property of another
					// block maps onto the cable's own property.
					for (Map.Entry<Property<?>, Comparable<?>> entry : sourceState.m_61148_().entrySet()) {
						Property<?> sourceProperty = entry.getKey();
						Property<?> targetProperty = targetState.m_60734_().m_49965_().m_61081_(sourceProperty.m_61708_());
						// Names that the cable block lacks are skipped. A value that the target
						// property rejects throws inside the try and is dropped, leaving that
						// property at the cable's default.
						if (targetProperty != null && targetState.m_61143_(targetProperty) != null)
							try {
								targetState = targetState.m_61124_((Property) targetProperty, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Block-entity data is carried over only when a block entity exists and the
					// rebuilt state is a different object from the current one. Block states are
					// shared instances, so an existing cable whose values all copy across
					// unchanged keeps its block entity untouched.
					BlockEntity targetBlockEntity = world.m_7702_(pos);
					CompoundTag retrieveddata = null;
					if (targetBlockEntity != null && targetState != sourceState) {
						// The snapshot is taken before m_7651_ marks the old entity removed and
						// before the state is replaced.
						retrieveddata = targetBlockEntity.m_187480_();
						targetBlockEntity.m_7651_();
					}
					// Places the rebuilt state; only after this can the block entity now at pos be
					// fetched and handed the saved data.
					world.m_7731_(pos, targetState, 3);
					if (retrieveddata != null) {
						// Re-reads the block entity at pos instead of reusing the old reference,
						// which was marked removed above. If loading throws, the exception is
						// swallowed and the entity keeps the data it started with.
						targetBlockEntity = world.m_7702_(pos);
						if (targetBlockEntity != null)
							try {
								targetBlockEntity.m_142466_(retrieveddata);
							} catch (Exception e) {
							}
					}
					// The cable is turned toward DOWN, the opposite of the failing y+1 side.
					Direction targetDirection = Direction.DOWN;
					BlockPos posf = BlockPos.m_274561_(x, y, z);
					BlockState statef = world.m_8055_(posf);
					// Reads the state just placed and tries a property named facing first. A
					// DirectionProperty is set only if its allowed values include the target, so a
					// facing limited to horizontal values would skip DOWN.
					Property<?> propertyf = statef.m_60734_().m_49965_().m_61081_("facing");
					if (propertyf instanceof DirectionProperty _dp && _dp.m_6908_().contains(targetDirection))
						world.m_7731_(posf, statef.m_61124_(_dp, targetDirection), 3);
					else {
						// Falls back to a property named axis and sets the target direction's axis
						// (Y here) when that enum allows it. If neither property fits, the
						// orientation is not changed.
						propertyf = statef.m_60734_().m_49965_().m_61081_("axis");
						if (propertyf instanceof EnumProperty _ap && _ap.m_6908_().contains(targetDirection.m_122434_()))
							world.m_7731_(posf, statef.m_61124_(_ap, targetDirection.m_122434_()), 3);
					}
					// Flag write for this pattern: the failing side's key is set false and the
					// other five keys true. The block above tests this block with the Up key, so
					// on its next run it no longer gets a true flag from here, although the
					// block-tag test can still pass.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						// Without a block entity no flags are stored, and neighbours then see only
						// the block tag at this position.
						if (_blockEntity != null) {
							_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
						}
						// Calls m_7260_ with the current state as both the old and the new state,
						// so the notice reports the position without any state change. It needs a
						// Level, so a plain LevelAccessor skips it.
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				} else if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
						|| !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
						|| !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
						|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
						|| !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
						|| !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
						|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
						|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
						|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
						|| (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
						|| !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
						|| !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
					// Reached when the enclosing else-if held, meaning the z-1 pattern (z-1 fails
					// both tests, the other five pass both) did not; that pattern lands in the
					// last else of this chain and turns the cable SOUTH. This test is in turn the
					// negation of the z+1 pattern, whose else turns the cable NORTH.
					if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
							|| !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
							|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
							|| !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
							|| !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
							|| !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
							|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
							|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
							|| (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
							|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
							|| !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
							|| !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
						// Negation of the x-1 pattern, whose else turns the cable EAST; the
						// remaining x+1 pattern is tested explicitly below.
						if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
								|| !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
								|| !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
								|| !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
								|| !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
								|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
								|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
								|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
								|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
								|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
								|| !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
								|| (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
							// Last explicit pattern: x+1 fails both tests and the other five pass
							// both, which gives WEST. This if has no else, so every combination
							// not matched by one of the six single-side patterns leaves the block
							// unchanged. Example: air both above and below enters each enclosing
							// test through the y+1 terms but matches no single-side pattern, so
							// nothing is placed.
							if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
									&& (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
									&& (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
									&& (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
									&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
									&& (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation(tag.toLowerCase(java.util.Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
									&& (canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN) || canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
									&& (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP) || canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
									&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
									&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
									&& !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
									&& (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
								// Same replacement sequence as in the y+1 branch: overlay
								// same-named properties, carry the block-entity data across, then
								// orient.
								BlockPos pos = BlockPos.m_274561_(x, y, z);
								BlockState targetState = cableSelector;
								BlockState sourceState = world.m_8055_(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : sourceState.m_61148_().entrySet()) {
									Property<?> sourceProperty = entry.getKey();
									Property<?> targetProperty = targetState.m_60734_().m_49965_().m_61081_(sourceProperty.m_61708_());
									if (targetProperty != null && targetState.m_61143_(targetProperty) != null)
										try {
											targetState = targetState.m_61124_((Property) targetProperty, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								BlockEntity targetBlockEntity = world.m_7702_(pos);
								CompoundTag retrieveddata = null;
								if (targetBlockEntity != null && targetState != sourceState) {
									retrieveddata = targetBlockEntity.m_187480_();
									targetBlockEntity.m_7651_();
								}
								world.m_7731_(pos, targetState, 3);
								if (retrieveddata != null) {
									targetBlockEntity = world.m_7702_(pos);
									if (targetBlockEntity != null)
										try {
											targetBlockEntity.m_142466_(retrieveddata);
										} catch (Exception e) {
										}
								}
								// WEST points away from the failing x+1 side; the axis fallback
								// would set X.
								Direction targetDirection = Direction.WEST;
								BlockPos posf = BlockPos.m_274561_(x, y, z);
								BlockState statef = world.m_8055_(posf);
								Property<?> propertyf = statef.m_60734_().m_49965_().m_61081_("facing");
								if (propertyf instanceof DirectionProperty _dp && _dp.m_6908_().contains(targetDirection))
									world.m_7731_(posf, statef.m_61124_(_dp, targetDirection), 3);
								else {
									propertyf = statef.m_60734_().m_49965_().m_61081_("axis");
									if (propertyf instanceof EnumProperty _ap && _ap.m_6908_().contains(targetDirection.m_122434_()))
										world.m_7731_(posf, statef.m_61124_(_ap, targetDirection.m_122434_()), 3);
								}
								if (!world.m_5776_()) {
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null) {
										// The key for the face toward x+1 is East, so only that
										// one is false. The block at x+1 reads this block's East
										// key when it tests its own x-1 neighbour.
										_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
										_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
										_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
										_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
										_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
										_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
									}
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							}
						} else {
							// Reached when the x-1 neighbour is the only one failing both tests;
							// the same replacement sequence follows.
							BlockPos pos = BlockPos.m_274561_(x, y, z);
							BlockState targetState = cableSelector;
							BlockState sourceState = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : sourceState.m_61148_().entrySet()) {
								Property<?> sourceProperty = entry.getKey();
								Property<?> targetProperty = targetState.m_60734_().m_49965_().m_61081_(sourceProperty.m_61708_());
								if (targetProperty != null && targetState.m_61143_(targetProperty) != null)
									try {
										targetState = targetState.m_61124_((Property) targetProperty, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity targetBlockEntity = world.m_7702_(pos);
							CompoundTag retrieveddata = null;
							if (targetBlockEntity != null && targetState != sourceState) {
								retrieveddata = targetBlockEntity.m_187480_();
								targetBlockEntity.m_7651_();
							}
							world.m_7731_(pos, targetState, 3);
							if (retrieveddata != null) {
								targetBlockEntity = world.m_7702_(pos);
								if (targetBlockEntity != null)
									try {
										targetBlockEntity.m_142466_(retrieveddata);
									} catch (Exception e) {
									}
							}
							// EAST points away from the failing x-1 side.
							Direction targetDirection = Direction.EAST;
							BlockPos posf = BlockPos.m_274561_(x, y, z);
							BlockState statef = world.m_8055_(posf);
							Property<?> propertyf = statef.m_60734_().m_49965_().m_61081_("facing");
							if (propertyf instanceof DirectionProperty _dp && _dp.m_6908_().contains(targetDirection))
								world.m_7731_(posf, statef.m_61124_(_dp, targetDirection), 3);
							else {
								propertyf = statef.m_60734_().m_49965_().m_61081_("axis");
								if (propertyf instanceof EnumProperty _ap && _ap.m_6908_().contains(targetDirection.m_122434_()))
									world.m_7731_(posf, statef.m_61124_(_ap, targetDirection.m_122434_()), 3);
							}
							if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null) {
									_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
									_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
									_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
									_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
									_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
									// West is the face toward x-1, so it alone is cleared.
									_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
								}
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						}
					} else {
						// Reached when only the z+1 neighbour fails both tests.
						BlockPos pos = BlockPos.m_274561_(x, y, z);
						BlockState targetState = cableSelector;
						BlockState sourceState = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : sourceState.m_61148_().entrySet()) {
							Property<?> sourceProperty = entry.getKey();
							Property<?> targetProperty = targetState.m_60734_().m_49965_().m_61081_(sourceProperty.m_61708_());
							if (targetProperty != null && targetState.m_61143_(targetProperty) != null)
								try {
									targetState = targetState.m_61124_((Property) targetProperty, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity targetBlockEntity = world.m_7702_(pos);
						CompoundTag retrieveddata = null;
						if (targetBlockEntity != null && targetState != sourceState) {
							retrieveddata = targetBlockEntity.m_187480_();
							targetBlockEntity.m_7651_();
						}
						world.m_7731_(pos, targetState, 3);
						if (retrieveddata != null) {
							targetBlockEntity = world.m_7702_(pos);
							if (targetBlockEntity != null)
								try {
									targetBlockEntity.m_142466_(retrieveddata);
								} catch (Exception e) {
								}
						}
						// NORTH faces away from z+1, the side that failed.
						Direction targetDirection = Direction.NORTH;
						BlockPos posf = BlockPos.m_274561_(x, y, z);
						BlockState statef = world.m_8055_(posf);
						Property<?> propertyf = statef.m_60734_().m_49965_().m_61081_("facing");
						if (propertyf instanceof DirectionProperty _dp && _dp.m_6908_().contains(targetDirection))
							world.m_7731_(posf, statef.m_61124_(_dp, targetDirection), 3);
						else {
							propertyf = statef.m_60734_().m_49965_().m_61081_("axis");
							if (propertyf instanceof EnumProperty _ap && _ap.m_6908_().contains(targetDirection.m_122434_()))
								world.m_7731_(posf, statef.m_61124_(_ap, targetDirection.m_122434_()), 3);
						}
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null) {
								_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
								_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
								_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
								_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
								// South is the face toward z+1, and it is the one cleared.
								_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
								_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
							}
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
					}
				} else {
					// Reached when only the z-1 neighbour fails both tests.
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState targetState = cableSelector;
					BlockState sourceState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : sourceState.m_61148_().entrySet()) {
						Property<?> sourceProperty = entry.getKey();
						Property<?> targetProperty = targetState.m_60734_().m_49965_().m_61081_(sourceProperty.m_61708_());
						if (targetProperty != null && targetState.m_61143_(targetProperty) != null)
							try {
								targetState = targetState.m_61124_((Property) targetProperty, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity targetBlockEntity = world.m_7702_(pos);
					CompoundTag retrieveddata = null;
					if (targetBlockEntity != null && targetState != sourceState) {
						retrieveddata = targetBlockEntity.m_187480_();
						targetBlockEntity.m_7651_();
					}
					world.m_7731_(pos, targetState, 3);
					if (retrieveddata != null) {
						targetBlockEntity = world.m_7702_(pos);
						if (targetBlockEntity != null)
							try {
								targetBlockEntity.m_142466_(retrieveddata);
							} catch (Exception e) {
							}
					}
					// SOUTH faces away from the failing z-1 side.
					Direction targetDirection = Direction.SOUTH;
					BlockPos posf = BlockPos.m_274561_(x, y, z);
					BlockState statef = world.m_8055_(posf);
					Property<?> propertyf = statef.m_60734_().m_49965_().m_61081_("facing");
					if (propertyf instanceof DirectionProperty _dp && _dp.m_6908_().contains(targetDirection))
						world.m_7731_(posf, statef.m_61124_(_dp, targetDirection), 3);
					else {
						propertyf = statef.m_60734_().m_49965_().m_61081_("axis");
						if (propertyf instanceof EnumProperty _ap && _ap.m_6908_().contains(targetDirection.m_122434_()))
							world.m_7731_(posf, statef.m_61124_(_ap, targetDirection.m_122434_()), 3);
					}
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null) {
							_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtDownTagName, true);
							// North faces z-1 and is cleared.
							_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
							_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
							_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
						}
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
			} else {
				// Reached when the outer condition is false. That happens only when y-1 fails both
				// tests and the five other neighbours pass both, and the cable is then turned UP.
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				BlockState targetState = cableSelector;
				BlockState sourceState = world.m_8055_(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : sourceState.m_61148_().entrySet()) {
					Property<?> sourceProperty = entry.getKey();
					Property<?> targetProperty = targetState.m_60734_().m_49965_().m_61081_(sourceProperty.m_61708_());
					if (targetProperty != null && targetState.m_61143_(targetProperty) != null)
						try {
							targetState = targetState.m_61124_((Property) targetProperty, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				BlockEntity targetBlockEntity = world.m_7702_(pos);
				CompoundTag retrieveddata = null;
				if (targetBlockEntity != null && targetState != sourceState) {
					retrieveddata = targetBlockEntity.m_187480_();
					targetBlockEntity.m_7651_();
				}
				world.m_7731_(pos, targetState, 3);
				if (retrieveddata != null) {
					targetBlockEntity = world.m_7702_(pos);
					if (targetBlockEntity != null)
						try {
							targetBlockEntity.m_142466_(retrieveddata);
						} catch (Exception e) {
						}
				}
				Direction targetDirection = Direction.UP;
				BlockPos posf = BlockPos.m_274561_(x, y, z);
				BlockState statef = world.m_8055_(posf);
				Property<?> propertyf = statef.m_60734_().m_49965_().m_61081_("facing");
				if (propertyf instanceof DirectionProperty _dp && _dp.m_6908_().contains(targetDirection))
					world.m_7731_(posf, statef.m_61124_(_dp, targetDirection), 3);
				else {
					propertyf = statef.m_60734_().m_49965_().m_61081_("axis");
					if (propertyf instanceof EnumProperty _ap && _ap.m_6908_().contains(targetDirection.m_122434_()))
						world.m_7731_(posf, statef.m_61124_(_ap, targetDirection.m_122434_()), 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null) {
						_blockEntity.getPersistentData().m_128379_(nbtUpTagName, true);
						// Down faces y-1, the failing side, so it alone is cleared.
						_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
						_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
						_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
					}
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
		}
	}

	/**
	 * Cable-test half for a neighbour: returns the boolean stored under the given key in the block
	 * entity's persistent data, and false when there is no block entity at pos. The caller passes
	 * the neighbour's face toward itself, and the values read are flags such as the ones execute
	 * writes.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(tag);
		return false;
	}

	/**
	 * True only when a block entity exists at pos, exposes the Forge energy capability on the
	 * given face, and that handler reports it can extract; any missing link gives false. The
	 * AtomicBoolean is a mutable holder the lambda can write to, because a captured local boolean
	 * would have to be effectively final.
	 */
	private static boolean canExtractEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null)
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> result.set(capability.canExtract()));
		return result.get();
	}

	/**
	 * Receive-side counterpart of canExtractEnergy, with the same face and the same false
	 * defaults. execute ORs the two, so a neighbour that can only receive, or only extract, still
	 * passes the energy test.
	 */
	private static boolean canReceiveEnergy(LevelAccessor level, BlockPos pos, Direction direction) {
		AtomicBoolean result = new AtomicBoolean(false);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null)
			entity.getCapability(ForgeCapabilities.ENERGY, direction).ifPresent(capability -> result.set(capability.canReceive()));
		return result.get();
	}
}
