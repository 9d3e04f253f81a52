/*
 * On the server, checks whether the block at the given coordinates is linked to the block above
 * and to two horizontal neighbours forming one of four corners, and if so replaces it with the
 * basic cable block. It then sets a matching facing and writes six per-side boolean flags. A
 * neighbour counts as linked when it carries the forge:cables/basic block tag or has the flag for
 * its side facing back here, and also exposes a Forge energy capability on that face that can
 * extract or receive. The four corner patterns are tried in turn through nested else branches, and
 * only the first match is applied. The private helpers read neighbour flags and energy
 * capabilities, returning false when there is no block entity. The flags written here are the same
 * keys the helpers read when this procedure runs at a neighbouring position, so adjacent cables
 * share link state through persistent data.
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
 * Holds one static entry point and three private lookups, and keeps no state, so each call works
 * only from the world contents at that moment.
 */
public class CableModelUpdaterLtProcedure {
	/**
	 * Makes no change when called on the client or when no pattern matches. Each
	 * BlockPos.containing call floors the doubles, so x = 3.7 targets block column 3 and x = -0.5
	 * targets column -1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Starts as the default air state, but it is reassigned to the cable state before any
		// placement, so air is never written by this method.
		BlockState blocktoplace = Blocks.f_50016_.m_49966_();
		String tags = "";
		String NorthConf = "";
		String WestConf = "";
		String EastConf = "";
		String SouthConf = "";
		String UpConf = "";
		String DownConf = "";
		// All world edits happen only on the server side; on the client the method falls through
		// and does nothing.
		if (!world.m_5776_()) {
			blocktoplace = UftModBlocks.BASIC_CABLE_LT.get().m_49966_();
			// Lowered with the English locale before each ResourceLocation is built, since
			// resource paths reject uppercase letters; this tag is already lowercase, so the call
			// leaves it unchanged.
			tags = "forge:cables/basic";
			// Keys of the six per-side flags in block entity persistent data. The same keys are
			// written to this block and read from neighbours, and each neighbour is asked for its
			// side that faces back here; for example, the block at z - 1 is asked for its South
			// key.
			NorthConf = "cablesFCopperNorth";
			EastConf = "cablesFCopperEast";
			SouthConf = "cablesFCopperSouth";
			WestConf = "cablesFCopperWest";
			UpConf = "cablesFCopperUp";
			DownConf = "cablesFCopperDown";
			// First pattern: linked above, at z - 1 (north) and at x + 1 (east); unlinked below,
			// at z + 1 and at x - 1. Linked needs the tag or the back-facing flag, and also an
			// energy capability on the facing side that can extract or receive; unlinked needs
			// both tests to fail. A side passing one test but failing the other fits no pattern,
			// so such a block stays unchanged. The && chain short-circuits, so later neighbour
			// lookups are skipped once one test fails.
			if (((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), DownConf)))
					&& ((!(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), UpConf)))
					&& ((!(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NorthConf)))
					&& ((world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), SouthConf)))
					&& ((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), WestConf)))
					&& ((!(world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), EastConf)))
					&& ((canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)))
					&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)))
					&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)))
					&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)))
					&& ((canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)) || (canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)))
					&& ((!canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)) && (!canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)))) {
				// Replacement sequence shared by all four branches: build the new state, carry
				// block entity data across, place it, then set facing and flags.
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = blocktoplace;
				BlockState _bso = world.m_8055_(_bp);
				// Copies each property value of the current state onto the cable state wherever
				// the cable block defines a property with the same name, so any property both
				// blocks share keeps its value across the swap.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// Properties the cable block lacks are skipped.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the cable property cannot take makes setValue throw; the
							// exception is swallowed and that property keeps its default.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				// Block states are shared instances, so reference inequality means the state
				// really changes. Only then is the old block entity's data saved and the entity
				// marked removed before the block is overwritten.
				if (_be != null && _bs != _bso) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _bs, 3);
				// Loads the saved data into whatever block entity the new block created. If the
				// new block has none, or loading throws, the old data is silently dropped.
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
				{
					// NORTH pairs with the first pattern. If the placed block has a facing
					// property that accepts the direction, it is set; otherwise an axis property
					// takes the direction's axis. If neither exists, the state stays as placed.
					Direction _direction = Direction.NORTH;
					BlockPos _pos3 = BlockPos.m_274561_(x, y, z);
					BlockState _bs3 = world.m_8055_(_pos3);
					Property<?> _property3 = _bs3.m_60734_().m_49965_().m_61081_("facing");
					if (_property3 instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction))
						world.m_7731_(_pos3, _bs3.m_61124_(_dp, _direction), 3);
					else {
						// Fallback for blocks with an axis instead of a facing: NORTH and SOUTH
						// give Z, EAST and WEST give X, so this branch yields Z.
						_property3 = _bs3.m_60734_().m_49965_().m_61081_("axis");
						if (_property3 instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
							world.m_7731_(_pos3, _bs3.m_61124_(_ap, _direction.m_122434_()), 3);
					}
				}
				// State and block entity are read again here because both placements above may
				// have replaced them.
				if (!world.m_5776_()) {
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockEntity _blockEntity = world.m_7702_(_pos);
					BlockState _bs2 = world.m_8055_(_pos);
					if (_blockEntity != null) {
						// Records the links of the first pattern: up, north and east true, the
						// rest false. Neighbours read these keys through getBlockNBTLogic when
						// this procedure runs at their positions.
						_blockEntity.getPersistentData().m_128379_(UpConf, (true));
						_blockEntity.getPersistentData().m_128379_(DownConf, (false));
						_blockEntity.getPersistentData().m_128379_(NorthConf, (true));
						_blockEntity.getPersistentData().m_128379_(EastConf, (true));
						_blockEntity.getPersistentData().m_128379_(SouthConf, (false));
						_blockEntity.getPersistentData().m_128379_(WestConf, (false));
					}
					// Requests a client block update at this position with identical old and new
					// states, so clients refresh it after the flag writes; skipped when the
					// accessor is not a full Level.
					if (world instanceof Level _level)
						_level.m_7260_(_pos, _bs2, _bs2, 3);
				}
			} else {
				// Second pattern, tried only when the first fails: linked above, at z + 1 (south)
				// and at x + 1 (east); unlinked below, at z - 1 and at x - 1. Each side uses the
				// same two-part test as the first pattern.
				if (((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), DownConf)))
						&& ((!(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), UpConf)))
						&& ((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NorthConf)))
						&& ((!(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), SouthConf)))
						&& ((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), WestConf)))
						&& ((!(world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), EastConf)))
						&& ((canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)))
						&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)))
						&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)))
						&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)))
						&& ((canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)) || (canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)))
						&& ((!canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)) && (!canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)))) {
					// Same replacement sequence as the first pattern; only the facing and the
					// stored flags differ.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blocktoplace;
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
						if (_be != null) {
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception ignored) {
							}
						}
					}
					{
						// EAST pairs with the second pattern; a block with only an axis property
						// gets X.
						Direction _direction = Direction.EAST;
						BlockPos _pos3 = BlockPos.m_274561_(x, y, z);
						BlockState _bs3 = world.m_8055_(_pos3);
						Property<?> _property3 = _bs3.m_60734_().m_49965_().m_61081_("facing");
						if (_property3 instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction))
							world.m_7731_(_pos3, _bs3.m_61124_(_dp, _direction), 3);
						else {
							_property3 = _bs3.m_60734_().m_49965_().m_61081_("axis");
							if (_property3 instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
								world.m_7731_(_pos3, _bs3.m_61124_(_ap, _direction.m_122434_()), 3);
						}
					}
					if (!world.m_5776_()) {
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockEntity _blockEntity = world.m_7702_(_pos);
						BlockState _bs2 = world.m_8055_(_pos);
						if (_blockEntity != null) {
							// Links of the second pattern: up, east and south true, the rest
							// false.
							_blockEntity.getPersistentData().m_128379_(UpConf, (true));
							_blockEntity.getPersistentData().m_128379_(DownConf, (false));
							_blockEntity.getPersistentData().m_128379_(NorthConf, (false));
							_blockEntity.getPersistentData().m_128379_(EastConf, (true));
							_blockEntity.getPersistentData().m_128379_(SouthConf, (true));
							_blockEntity.getPersistentData().m_128379_(WestConf, (false));
						}
						if (world instanceof Level _level)
							_level.m_7260_(_pos, _bs2, _bs2, 3);
					}
				} else {
					// Third pattern: linked above, at z + 1 (south) and at x - 1 (west); unlinked
					// below, at z - 1 and at x + 1.
					if (((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), DownConf)))
							&& ((!(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), UpConf)))
							&& ((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NorthConf)))
							&& ((!(world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), SouthConf)))
							&& ((!(world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), WestConf)))
							&& ((world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), EastConf)))
							&& ((canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)))
							&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)))
							&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)))
							&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)))
							&& ((!canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)) && (!canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)))
							&& ((canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)) || (canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)))) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = blocktoplace;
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
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
						{
							// SOUTH pairs with the third pattern; an axis-only block gets Z.
							Direction _direction = Direction.SOUTH;
							BlockPos _pos3 = BlockPos.m_274561_(x, y, z);
							BlockState _bs3 = world.m_8055_(_pos3);
							Property<?> _property3 = _bs3.m_60734_().m_49965_().m_61081_("facing");
							if (_property3 instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction))
								world.m_7731_(_pos3, _bs3.m_61124_(_dp, _direction), 3);
							else {
								_property3 = _bs3.m_60734_().m_49965_().m_61081_("axis");
								if (_property3 instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
									world.m_7731_(_pos3, _bs3.m_61124_(_ap, _direction.m_122434_()), 3);
							}
						}
						if (!world.m_5776_()) {
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_pos);
							BlockState _bs2 = world.m_8055_(_pos);
							if (_blockEntity != null) {
								// Links of the third pattern: up, south and west true, the rest
								// false.
								_blockEntity.getPersistentData().m_128379_(UpConf, (true));
								_blockEntity.getPersistentData().m_128379_(DownConf, (false));
								_blockEntity.getPersistentData().m_128379_(NorthConf, (false));
								_blockEntity.getPersistentData().m_128379_(EastConf, (false));
								_blockEntity.getPersistentData().m_128379_(SouthConf, (true));
								_blockEntity.getPersistentData().m_128379_(WestConf, (true));
							}
							if (world instanceof Level _level)
								_level.m_7260_(_pos, _bs2, _bs2, 3);
						}
					} else {
						// Fourth and last pattern: linked above, at z - 1 (north) and at x - 1
						// (west); unlinked below, at z + 1 and at x + 1. If this also fails,
						// execute ends with no change. None of the four patterns accepts a link
						// below or a missing link above.
						if (((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, (y + 1), z), DownConf)))
								&& ((!(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, (y - 1), z), UpConf)))
								&& ((!(world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z + 1)), NorthConf)))
								&& ((world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, (z - 1)), SouthConf)))
								&& ((!(world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH))))) && (!getBlockNBTLogic(world, BlockPos.m_274561_((x + 1), y, z), WestConf)))
								&& ((world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_204336_(BlockTags.create(new ResourceLocation(tags.toLowerCase(Locale.ENGLISH)))) || (getBlockNBTLogic(world, BlockPos.m_274561_((x - 1), y, z), EastConf)))
								&& ((canExtractEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, (y + 1), z), Direction.DOWN)))
								&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, (y - 1), z), Direction.UP)))
								&& ((!canExtractEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)) && (!canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z + 1)), Direction.NORTH)))
								&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)) || (canReceiveEnergy(world, BlockPos.m_274561_(x, y, (z - 1)), Direction.SOUTH)))
								&& ((!canExtractEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)) && (!canReceiveEnergy(world, BlockPos.m_274561_((x + 1), y, z), Direction.WEST)))
								&& ((canExtractEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)) || (canReceiveEnergy(world, BlockPos.m_274561_((x - 1), y, z), Direction.EAST)))) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = blocktoplace;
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
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
							{
								// WEST pairs with the fourth pattern; an axis-only block gets X.
								Direction _direction = Direction.WEST;
								BlockPos _pos3 = BlockPos.m_274561_(x, y, z);
								BlockState _bs3 = world.m_8055_(_pos3);
								Property<?> _property3 = _bs3.m_60734_().m_49965_().m_61081_("facing");
								if (_property3 instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction))
									world.m_7731_(_pos3, _bs3.m_61124_(_dp, _direction), 3);
								else {
									_property3 = _bs3.m_60734_().m_49965_().m_61081_("axis");
									if (_property3 instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
										world.m_7731_(_pos3, _bs3.m_61124_(_ap, _direction.m_122434_()), 3);
								}
							}
							if (!world.m_5776_()) {
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_pos);
								BlockState _bs2 = world.m_8055_(_pos);
								if (_blockEntity != null) {
									// Links of the fourth pattern: up, north and west true, the
									// rest false.
									_blockEntity.getPersistentData().m_128379_(UpConf, (true));
									_blockEntity.getPersistentData().m_128379_(DownConf, (false));
									_blockEntity.getPersistentData().m_128379_(NorthConf, (true));
									_blockEntity.getPersistentData().m_128379_(EastConf, (false));
									_blockEntity.getPersistentData().m_128379_(SouthConf, (false));
									_blockEntity.getPersistentData().m_128379_(WestConf, (true));
								}
								if (world instanceof Level _level)
									_level.m_7260_(_pos, _bs2, _bs2, 3);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Reads one boolean flag from the persistent data of the block entity at pos. It returns false
	 * when there is no block entity, and also when the key was never written, since CompoundTag
	 * reads an absent boolean as false.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String NBTTag) {
		BlockEntity _blockEntity = world.m_7702_(pos);
		if (_blockEntity != null)
			return _blockEntity.getPersistentData().m_128471_(NBTTag);
		return false;
	}

	/**
	 * Tells whether the block entity at pos offers a Forge energy capability on the given side
	 * that can extract. It returns false when there is no block entity or no capability on that
	 * side. The side is the neighbour's face toward the cable, for example DOWN for the block
	 * above.
	 */
	private static boolean canExtractEnergy(LevelAccessor world, BlockPos pos, Direction side) {
		// The result is set from inside the ifPresent lambda, which cannot assign a plain local
		// variable, so a mutable holder is used.
		AtomicBoolean _retval = new AtomicBoolean(false);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, side).ifPresent(capability -> _retval.set(capability.canExtract()));
		return _retval.get();
	}

	/**
	 * Same lookup as canExtractEnergy, but reports whether the capability can receive; execute
	 * accepts either answer as enough for a link on that side.
	 */
	private static boolean canReceiveEnergy(LevelAccessor world, BlockPos pos, Direction side) {
		AtomicBoolean _retval = new AtomicBoolean(false);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ENERGY, side).ifPresent(capability -> _retval.set(capability.canReceive()));
		return _retval.get();
	}
}
