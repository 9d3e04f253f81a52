/*
 * Checks the six neighbours of one cable position. When the four horizontal ones form a T with
 * nothing joined above or below, it swaps in the BASIC_CABLE_T block, turns it toward the odd arm
 * and stores which sides connect. A neighbour counts as joined only if it matches the
 * forge:cables/basic block tag key or carries the matching flag in its block entity's persistent
 * data, and it also exposes a Forge energy capability on the facing side that can extract or
 * receive. The flags written here are the ones neighbouring calls read back through
 * getBlockNBTLogic.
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

// Replaces the block with the T cable and stores its side connection flags for a flat T, facing its odd arm
public class CableModelUpdaterTProcedure {
	/**
	 * Each lookup turns the double coordinates into a BlockPos with BlockPos.m_274561_. The four
	 * branches test the same six neighbours and differ only in which horizontal side must be the
	 * empty one; when none passes, the method returns without changing anything.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState blockSelector = Blocks.f_50016_.m_49966_();
		String tagPath = "";
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";
		// When world.m_5776_() is true the method returns at once, so every later step, including
		// the flag writes, runs only when it is false.
		if (!world.m_5776_()) {
			// All names are fixed here: one cable block, one tag path and six flag keys. Changing
			// a key also changes what neighbouring cables are matched against, because
			// getBlockNBTLogic reads the same names.
			blockSelector = UftModBlocks.BASIC_CABLE_T.get().m_49966_();
			tagPath = "forge:cables/basic";
			nbtNorthTagName = "cablesFCopperNorth";
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
		} else {
			return;
		}
		// This test matches the T with no west arm at x - 1. Each neighbour is checked for the
		// flag of its side that faces this block; for example, the block at z + 1 must have
		// cablesFCopperNorth set, and its energy capability is asked on Direction.NORTH for the
		// same reason. Because && short-circuits, the capability lookups run only after all tag
		// and flag tests pass. Example: cables with energy capability at z + 1, z - 1 and x + 1
		// and air elsewhere pass this test. A cable at x + 1 that matches the tag but has no
		// capability fails it, and so does any tagged block above.
		if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
				&& !world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName)
				&& (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
				&& (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
				&& (world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
				&& !world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName)
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
				&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
				&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
				&& (canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
				&& !canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) && !canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)) {
			// north, south and east
			BlockPos targetPos = BlockPos.m_274561_(x, y, z);
			// newState starts from blockSelector, and the loop below overwrites only those
			// properties whose names, taken through m_61708_, also exist on the new block. A
			// same-named property that rejects the old value lands in the catch, and newState
			// keeps its own value for it.
			BlockState newState = (blockSelector);
			BlockState oldState = world.m_8055_(targetPos);
			// Copia as propriedades do estado antigo para o novo
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				// Verifica se a propriedade existe em ambos os blocos
				Property targetProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				// Raw Property and Comparable types are used because the types of the old and new
				// properties are known only at run time.
				if (targetProperty != null && newState.m_61143_(targetProperty) != null) {
					try {
						// Tenta atualizar a propriedade de forma segura
						newState = newState.m_61124_(targetProperty, (Comparable) entry.getValue());
					} catch (Exception ignored) {
						// Se a conversão falhar, ignora a propriedade
					}
				}
			}
			// Preserva a BlockEntity, se existir
			BlockEntity blockEntity = world.m_7702_(targetPos);
			// savedTag stays null when there is no entity or newState is the very same object as
			// oldState; in that case nothing is reloaded after the replacement.
			CompoundTag savedTag = null;
			// The != here compares references. When the states differ, the old entity's data is
			// saved with m_187480_ and m_7651_ is called on that entity before m_7731_ replaces
			// the block.
			if (blockEntity != null && newState != oldState) {
				savedTag = blockEntity.m_187480_();
				blockEntity.m_7651_();
			}
			// Substitui o bloco com o novo estado
			world.m_7731_(targetPos, newState, 3);
			// Restaura os dados da BlockEntity, se houver
			if (savedTag != null) {
				// The entity is fetched again after m_7731_ instead of reusing the earlier
				// reference. If there is none, the saved data is dropped. A load failure is
				// swallowed, so the block stays replaced either way.
				blockEntity = world.m_7702_(targetPos);
				if (blockEntity != null) {
					try {
						blockEntity.m_142466_(savedTag);
					} catch (Exception ignored) {
						// Ignora se não for compatível
					}
				}
			}
			{
				// The state is read back from the world so the facing change starts from what is
				// actually at the position. A "facing" DirectionProperty whose m_6908_ values
				// contain EAST is set to EAST. Failing that, an "axis" EnumProperty gets EAST's
				// axis if it allows it, and a block with neither keeps the state as placed.
				Direction dir = Direction.EAST;
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				BlockState state = world.m_8055_(pos);
				Property<?> property = state.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(dir)) {
					world.m_7731_(pos, state.m_61124_(directionProperty, dir), 3);
				} else {
					property = state.m_60734_().m_49965_().m_61081_("axis");
					if (property instanceof EnumProperty _enumProp && _enumProp.m_6908_().contains(dir.m_122434_()))
						world.m_7731_(pos, state.m_61124_(_enumProp, dir.m_122434_()), 3);
				}
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				// The state is read after the facing write and passed to m_7260_ as both
				// arguments, so that call runs only once the six flags are stored.
				BlockState _bs = world.m_8055_(_bp);
				// The flags go into the persistent data of whichever entity is now at the
				// position. With no entity, nothing is stored, and neighbours calling
				// getBlockNBTLogic will read false for this block.
				if (_blockEntity != null) {
					// Up and down are written false in every branch of this class. Three
					// horizontal flags are true, and the one for the empty side, west here, is
					// false.
					_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtWestTagName, false);
				}
				// m_7260_ is called only when world is a Level; other LevelAccessor
				// implementations still get the flags but skip this call.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
				&& !world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName)
				&& (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
				&& (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
				&& !world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName)
				&& (world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
				&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
				&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
				&& !canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) && !canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)
				&& (canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
			// north, south and west
			BlockPos targetPos = BlockPos.m_274561_(x, y, z);
			// This branch runs the same replacement steps as the first. It is reached only when
			// the first test failed, and it needs x + 1 empty with z + 1, z - 1 and x - 1 joined.
			BlockState newState = (blockSelector);
			BlockState oldState = world.m_8055_(targetPos);
			// Copia as propriedades do estado antigo para o novo
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				// Verifica se a propriedade existe em ambos os blocos
				Property targetProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (targetProperty != null && newState.m_61143_(targetProperty) != null) {
					try {
						// Tenta atualizar a propriedade de forma segura
						newState = newState.m_61124_(targetProperty, (Comparable) entry.getValue());
					} catch (Exception ignored) {
						// Se a conversão falhar, ignora a propriedade
					}
				}
			}
			// Preserva a BlockEntity, se existir
			BlockEntity blockEntity = world.m_7702_(targetPos);
			CompoundTag savedTag = null;
			if (blockEntity != null && newState != oldState) {
				savedTag = blockEntity.m_187480_();
				blockEntity.m_7651_();
			}
			// Substitui o bloco com o novo estado
			world.m_7731_(targetPos, newState, 3);
			// Restaura os dados da BlockEntity, se houver
			if (savedTag != null) {
				blockEntity = world.m_7702_(targetPos);
				if (blockEntity != null) {
					try {
						blockEntity.m_142466_(savedTag);
					} catch (Exception ignored) {
						// Ignora se não for compatível
					}
				}
			}
			{
				// WEST is the odd arm because x - 1 is joined and has no partner at x + 1. With
				// the "axis" fallback this sets the X axis, the same result the EAST branch gives.
				Direction dir = Direction.WEST;
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				BlockState state = world.m_8055_(pos);
				Property<?> property = state.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(dir)) {
					world.m_7731_(pos, state.m_61124_(directionProperty, dir), 3);
				} else {
					property = state.m_60734_().m_49965_().m_61081_("axis");
					if (property instanceof EnumProperty _enumProp && _enumProp.m_6908_().contains(dir.m_122434_()))
						world.m_7731_(pos, state.m_61124_(_enumProp, dir.m_122434_()), 3);
				}
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null) {
					// East is the false flag here, matching the empty x + 1 side.
					_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtEastTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
				}
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
				&& !world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName)
				&& !world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName)
				&& (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName))
				&& (world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
				&& (world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)
				&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH))
				&& (canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
				&& (canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
			// north, east and west
			BlockPos targetPos = BlockPos.m_274561_(x, y, z);
			// This branch is reached when both x-axis tests fail and z + 1 is the only empty
			// horizontal side; its replacement steps match the first branch.
			BlockState newState = (blockSelector);
			BlockState oldState = world.m_8055_(targetPos);
			// Copia as propriedades do estado antigo para o novo
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				// Verifica se a propriedade existe em ambos os blocos
				Property targetProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (targetProperty != null && newState.m_61143_(targetProperty) != null) {
					try {
						// Tenta atualizar a propriedade de forma segura
						newState = newState.m_61124_(targetProperty, (Comparable) entry.getValue());
					} catch (Exception ignored) {
						// Se a conversão falhar, ignora a propriedade
					}
				}
			}
			// Preserva a BlockEntity, se existir
			BlockEntity blockEntity = world.m_7702_(targetPos);
			CompoundTag savedTag = null;
			if (blockEntity != null && newState != oldState) {
				savedTag = blockEntity.m_187480_();
				blockEntity.m_7651_();
			}
			// Substitui o bloco com o novo estado
			world.m_7731_(targetPos, newState, 3);
			// Restaura os dados da BlockEntity, se houver
			if (savedTag != null) {
				blockEntity = world.m_7702_(targetPos);
				if (blockEntity != null) {
					try {
						blockEntity.m_142466_(savedTag);
					} catch (Exception ignored) {
						// Ignora se não for compatível
					}
				}
			}
			{
				// NORTH is the odd arm since z - 1 is joined and z + 1 is not. With an "axis"
				// property instead, this branch and the SOUTH branch both set the Z axis.
				Direction dir = Direction.NORTH;
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				BlockState state = world.m_8055_(pos);
				Property<?> property = state.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(dir)) {
					world.m_7731_(pos, state.m_61124_(directionProperty, dir), 3);
				} else {
					property = state.m_60734_().m_49965_().m_61081_("axis");
					if (property instanceof EnumProperty _enumProp && _enumProp.m_6908_().contains(dir.m_122434_()))
						world.m_7731_(pos, state.m_61124_(_enumProp, dir.m_122434_()), 3);
				}
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null) {
					_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
					// South is false because z + 1 is the empty side.
					_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
				}
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else if (!world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), nbtDownTagName)
				&& !world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), nbtUpTagName)
				&& (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), nbtNorthTagName))
				&& !world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), nbtSouthTagName)
				&& (world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), nbtWestTagName))
				&& (world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_204336_(BlockTags.create(new ResourceLocation(tagPath.toLowerCase(Locale.ENGLISH)))) || getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), nbtEastTagName))
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP) && !canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)
				&& (canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH) || canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH))
				&& !canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH) && !canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)
				&& (canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST) || canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST))
				&& (canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST) || canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST))) {
			// south, east and west
			BlockPos targetPos = BlockPos.m_274561_(x, y, z);
			// This is the last test, for z - 1 being the empty side. At most one of the four tests
			// can pass for a given neighbourhood, since each needs a different horizontal side
			// empty and the other three joined.
			BlockState newState = (blockSelector);
			BlockState oldState = world.m_8055_(targetPos);
			// Copia as propriedades do estado antigo para o novo
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
				// Verifica se a propriedade existe em ambos os blocos
				Property targetProperty = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (targetProperty != null && newState.m_61143_(targetProperty) != null) {
					try {
						// Tenta atualizar a propriedade de forma segura
						newState = newState.m_61124_(targetProperty, (Comparable) entry.getValue());
					} catch (Exception ignored) {
						// Se a conversão falhar, ignora a propriedade
					}
				}
			}
			// Preserva a BlockEntity, se existir
			BlockEntity blockEntity = world.m_7702_(targetPos);
			CompoundTag savedTag = null;
			if (blockEntity != null && newState != oldState) {
				savedTag = blockEntity.m_187480_();
				blockEntity.m_7651_();
			}
			// Substitui o bloco com o novo estado
			world.m_7731_(targetPos, newState, 3);
			// Restaura os dados da BlockEntity, se houver
			if (savedTag != null) {
				blockEntity = world.m_7702_(targetPos);
				if (blockEntity != null) {
					try {
						blockEntity.m_142466_(savedTag);
					} catch (Exception ignored) {
						// Ignora se não for compatível
					}
				}
			}
			{
				// SOUTH points at the joined z + 1 side, which has no partner at z - 1.
				Direction dir = Direction.SOUTH;
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				BlockState state = world.m_8055_(pos);
				Property<?> property = state.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty directionProperty && directionProperty.m_6908_().contains(dir)) {
					world.m_7731_(pos, state.m_61124_(directionProperty, dir), 3);
				} else {
					property = state.m_60734_().m_49965_().m_61081_("axis");
					if (property instanceof EnumProperty _enumProp && _enumProp.m_6908_().contains(dir.m_122434_()))
						world.m_7731_(pos, state.m_61124_(_enumProp, dir.m_122434_()), 3);
				}
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null) {
					_blockEntity.getPersistentData().m_128379_(nbtUpTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtDownTagName, false);
					// North is false, matching the empty z - 1 side.
					_blockEntity.getPersistentData().m_128379_(nbtNorthTagName, false);
					_blockEntity.getPersistentData().m_128379_(nbtEastTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtSouthTagName, true);
					_blockEntity.getPersistentData().m_128379_(nbtWestTagName, true);
				}
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}

	/**
	 * Returns false when the position has no block entity, so plain blocks never count as joined
	 * through flags. Otherwise it reads the value stored under tag in the entity's persistent
	 * data, the same store the branches above write to.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			return _ent.getPersistentData().m_128471_(tag);
		return false;
	}

	/**
	 * dir is the side of the neighbour being asked, which is the side that faces the cable; for
	 * example, DOWN is used for the block above.
	 */
	private static boolean canExtractEnergy(LevelAccessor world, BlockPos pos, Direction dir) {
		// An AtomicBoolean holds the answer because the ifPresent lambda cannot assign a local
		// variable. It stays false when there is no entity or the capability is absent on dir.
		AtomicBoolean _retval = new AtomicBoolean(false);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, dir).ifPresent(capability -> _retval.set(capability.canExtract()));
		return _retval.get();
	}

	/**
	 * Mirrors canExtractEnergy but reports canReceive. The branches accept a neighbour when either
	 * call is true and treat a side as empty only when both are false.
	 */
	private static boolean canReceiveEnergy(LevelAccessor world, BlockPos pos, Direction dir) {
		AtomicBoolean _retval = new AtomicBoolean(false);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, dir).ifPresent(capability -> _retval.set(capability.canReceive()));
		return _retval.get();
	}
}
