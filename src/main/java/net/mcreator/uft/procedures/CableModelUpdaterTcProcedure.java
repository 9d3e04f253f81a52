/*
 * Replaces the block at a position with the basic cable block, picked from how its six neighbours
 * connect, but only when world.m_5776_() returns false. For each neighbour, execute combines two
 * tests. The first is whether the neighbour carries the forge:cables/basic block tag, or holds
 * true in its persistent data under the key for its side facing back (getBlockNBTLogic). The
 * second is whether it exposes a Forge ENERGY capability on that side that can extract or receive
 * (canExtractEnergy, canReceiveEnergy). A chain of if/else tests matches six three-way layouts;
 * the matching branch swaps in the cable state, turns its facing or axis toward one direction,
 * then writes six boolean side flags into the new block entity's persistent data. Any other
 * neighbour combination changes nothing, and the flags written use the same keys getBlockNBTLogic
 * reads, so a cable placed here is seen as connected by later runs at adjacent positions.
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

/**
 * Holds no fields; every value lives in locals of execute, so separate calls share nothing except
 * the world and the persistent data they read and write.
 */
public class CableModelUpdaterTcProcedure {

	/**
	 * Tests the layouts in this order: UP (outer else), DOWN, SOUTH, NORTH, EAST, WEST. Each
	 * condition calls the helpers afresh, so every neighbour is looked up many times per call, and
	 * a change to one side's rule has to be repeated in every condition that mentions that side.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// מה שאתה רוצה להחליף בייצוג הבלוקים
		BlockState blockSelector = Blocks.f_50016_.m_49966_(); // choose block
		// Lower-cased with Locale.ENGLISH before each ResourceLocation is built, which splits the
		// value set below at the colon into namespace forge and path cables/basic. These defaults
		// are all replaced at the top of the guarded branch before any read.
		String tagPath = ""; // group name
		String nbtSouthTagName = "";
		String nbtWestTagName = "";
		String nbtNorthTagName = "";
		String nbtEastTagName = "";
		String nbtUpTagName = "";
		String nbtDownTagName = "";

		// Everything below runs only when world.m_5776_() is false; otherwise the call returns
		// without reading or changing anything.
		if (!world.m_5776_()) {
			// The state every branch writes; each replacement starts from it and then copies
			// matching properties over from the old state.
			blockSelector = (UftModBlocks.BASIC_CABLE_TC.get()).m_49966_();
			tagPath = "forge:cables/basic";
			// Each neighbour is checked with the key for its side that faces this block: above
			// with Down, below with Up, z+1 with North, z-1 with South, x+1 with West, x-1 with
			// East. The flags written into the new cable name this block's own sides instead, so a
			// connected neighbour at z+1 sets this block's South flag.
			nbtNorthTagName = "cablesFCopperNorth"; //  מה שרשום בתג FE
			nbtEastTagName = "cablesFCopperEast";
			nbtSouthTagName = "cablesFCopperSouth";
			nbtWestTagName = "cablesFCopperWest";
			nbtUpTagName = "cablesFCopperUp";
			nbtDownTagName = "cablesFCopperDown";
			// && binds tighter than ||, so this is one OR of terms: above lacks tag and Down flag;
			// below has tag or Up flag; z+1 lacks both; z-1 lacks both; x+1 has either; x-1 has
			// either; above offers no energy on DOWN; below offers some on UP; z+1 none on NORTH;
			// z-1 none on SOUTH; x+1 some on WEST; x-1 some on EAST. It is false only when above,
			// z+1 and z-1 pass both tests and below, x+1 and x-1 fail both, the layout handled by
			// the outer else.
			if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
					&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
					|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
							|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
							|| !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
									&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
									|| !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
											&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
											|| (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
													|| (getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
													|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
															|| (getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
															|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
															|| (canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
															|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
															|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
															|| (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
															|| (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
				// One AND, so it matches a single layout: above fails both tests, below, z+1 and
				// z-1 pass both, x+1 and x-1 fail both. That is the DOWN layout; any other input
				// reaching here goes on to the SOUTH, NORTH, EAST and WEST tests.
				if ((!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
						&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)))
						&& ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName)))
						&& ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName)))
						&& ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName)))
						&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
						&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
						&& !(world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
						&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
						&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
						&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)))
						&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)))
						&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)))
						&& !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
						&& !(canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
					{
						// Swap sequence repeated in all six branches: build the new state, save
						// the old block entity's tag and call m_7651_ on it, write the state, then
						// give the saved tag to the block entity present afterwards.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.m_8055_(_bp);
						// Copies each property of the old state onto the new one by matching name;
						// names the cable's block lacks give null and are skipped, so a value
						// carries over only when both blocks have a property called the same.
						for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									// A value the cable's property rejects throws; the exception
									// is dropped and that property keeps the value it had.
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Captured before the write; it is only used when the state actually
						// changes.
						BlockEntity _be = world.m_7702_(_bp);
						net.minecraft.nbt.CompoundTag _bnbt = null;
						// BlockState instances are shared per distinct state, so != is an identity
						// test; if the position already holds exactly the target state, no tag is
						// saved and m_7651_ is not called.
						if (_be != null && _bs != _bso) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							// Fetched again after the write instead of reusing _be, so the saved
							// tag reaches the entity that exists now; a failing load is swallowed
							// and that entity keeps its own data.
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception e) {
								}
							}
						}
					}
					// face the new block toward the chosen direction
					{
						// Tries a property called facing first and sets it only if its value set
						// from m_6908_ contains _dir; otherwise tries one called axis with the
						// value of _dir.m_122434_(). If neither exists or accepts the value, the
						// state from the swap stays unchanged.
						Direction _dir = Direction.DOWN;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						// Read again rather than reusing the state from the swap block, because
						// the facing write must start from what the position holds now.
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
					// the cable logic into the new cable
					if (!world.m_5776_()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockEntity _ent = world.m_7702_(_pos);
							BlockState _bs = world.m_8055_(_pos);
							// If no block entity exists here, no flags are stored, but the m_7260_
							// call below still runs.
							if (_ent != null) {
								{
									// DOWN layout: Down, North and South true, Up, East and West
									// false, matching the three neighbours the test at the top of
									// this branch required to be connected.
									boolean _setval = false;
									_ent.getPersistentData().m_128379_(nbtUpTagName, _setval);
								}
								{
									boolean _setval = true;
									_ent.getPersistentData().m_128379_(nbtDownTagName, _setval);
								}
								{
									boolean _setval = true;
									_ent.getPersistentData().m_128379_(nbtNorthTagName, _setval);
								}
								{
									boolean _setval = false;
									_ent.getPersistentData().m_128379_(nbtEastTagName, _setval);
								}
								{
									boolean _setval = true;
									_ent.getPersistentData().m_128379_(nbtSouthTagName, _setval);
								}
								{
									boolean _setval = false;
									_ent.getPersistentData().m_128379_(nbtWestTagName, _setval);
								}
							}
							// Only reached when world is a Level; the state read before the flags
							// is passed as both old and new, since writing persistent data does
							// not alter the block state.
							if (world instanceof Level _level)
								_level.m_7260_(_pos, _bs, _bs, 3);
						}
					}
				} else if ((!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
						&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)))
						|| !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
						|| !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
						|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
						|| (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
						|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								|| (getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
						|| (!(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)))
						|| (!(canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)))
						|| (!(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)))
						|| (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
						|| (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
						|| (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
								|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
					// False only when above, below and z-1 pass both tests and z+1, x+1 and x-1
					// fail both; that NORTH layout goes to this test's else.
					if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
							&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
							|| !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
									&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
							|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
									|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
									|| !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
											&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
											|| (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
													|| (getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
													|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
															|| (getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
															|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
															|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
															|| (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
															|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
															|| (canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
															|| (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
																	|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
						// False only when above, below and x+1 pass both tests and z+1, z-1 and
						// x-1 fail both; that EAST layout goes to this test's else.
						if (!(world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
								&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName))
								|| !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
										&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName))
								|| (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
										|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
										|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
												|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
												|| !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
														&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
														|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
																|| (getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName))
																|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
																		|| canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN))
																|| !(canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
																		|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP))
																|| (canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
																		|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
																|| (canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
																		|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
																|| !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
																		|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
																|| (canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
																		|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST))) {
							// The WEST layout: above, below and x-1 pass both tests and z+1, z-1
							// and x+1 fail both. This if has no else, so an input that passed
							// every earlier test without matching leaves the block and all data
							// untouched.
							if (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
									|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y + 1, z), nbtDownTagName)))
									&& ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
											|| (getBlockNBTLogic(world, BlockPos.m_274561_(x, y - 1, z), nbtUpTagName)))
									&& !(world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
									&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z + 1), nbtNorthTagName))
									&& !(world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
									&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z - 1), nbtSouthTagName))
									&& !(world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
									&& !(getBlockNBTLogic(world, BlockPos.m_274561_(x + 1, y, z), nbtWestTagName))
									&& ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation((tagPath).toLowerCase(java.util.Locale.ENGLISH)))))
											|| (getBlockNBTLogic(world, BlockPos.m_274561_(x - 1, y, z), nbtEastTagName)))
									&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)
											|| canReceiveEnergy(world, BlockPos.m_274561_(x, y + 1, z), Direction.DOWN)))
									&& ((canExtractEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
											|| canReceiveEnergy(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)))
									&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH)
											|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z + 1), Direction.NORTH))
									&& !(canExtractEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH)
											|| canReceiveEnergy(world, BlockPos.m_274561_(x, y, z - 1), Direction.SOUTH))
									&& !(canExtractEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST)
											|| canReceiveEnergy(world, BlockPos.m_274561_(x + 1, y, z), Direction.WEST))
									&& ((canExtractEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)
											|| canReceiveEnergy(world, BlockPos.m_274561_(x - 1, y, z), Direction.EAST)))) {
								{
									// Same swap as in the DOWN branch; branches differ only in the
									// facing direction and the six flag values.
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = blockSelector;
									BlockState _bso = world.m_8055_(_bp);
									for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									BlockEntity _be = world.m_7702_(_bp);
									net.minecraft.nbt.CompoundTag _bnbt = null;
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
											} catch (Exception e) {
											}
										}
									}
								}
								// face the new block toward the chosen direction
								{
									// WEST is the direction of the x-1 neighbour, the one
									// horizontal connection in this layout.
									Direction _dir = Direction.WEST;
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
								// the cable logic into the new cable
								if (!world.m_5776_()) {
									{
										BlockPos _pos = BlockPos.m_274561_(x, y, z);
										BlockEntity _ent = world.m_7702_(_pos);
										BlockState _bs = world.m_8055_(_pos);
										if (_ent != null) {
											{
												// WEST layout: Up, Down and West true, North, East
												// and South false.
												boolean _setval = true;
												_ent.getPersistentData().m_128379_(nbtUpTagName, _setval);
											}
											{
												boolean _setval = true;
												_ent.getPersistentData().m_128379_(nbtDownTagName, _setval);
											}
											{
												boolean _setval = false;
												_ent.getPersistentData().m_128379_(nbtNorthTagName, _setval);
											}
											{
												boolean _setval = false;
												_ent.getPersistentData().m_128379_(nbtEastTagName, _setval);
											}
											{
												boolean _setval = false;
												_ent.getPersistentData().m_128379_(nbtSouthTagName, _setval);
											}
											{
												boolean _setval = true;
												_ent.getPersistentData().m_128379_(nbtWestTagName, _setval);
											}
										}
										if (world instanceof Level _level)
											_level.m_7260_(_pos, _bs, _bs, 3);
									}
								}
							}
						} else {
							{
								// Reached when the EAST test above is false, meaning above, below
								// and x+1 are connected and the other three sides are not.
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = blockSelector;
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								BlockEntity _be = world.m_7702_(_bp);
								net.minecraft.nbt.CompoundTag _bnbt = null;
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
										} catch (Exception e) {
										}
									}
								}
							}
							// face the new block toward the chosen direction
							{
								// EAST points at the x+1 neighbour.
								Direction _dir = Direction.EAST;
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
							// the cable logic into the new cable
							if (!world.m_5776_()) {
								{
									BlockPos _pos = BlockPos.m_274561_(x, y, z);
									BlockEntity _ent = world.m_7702_(_pos);
									BlockState _bs = world.m_8055_(_pos);
									if (_ent != null) {
										{
											// EAST layout: Up, Down and East true, the other three
											// false.
											boolean _setval = true;
											_ent.getPersistentData().m_128379_(nbtUpTagName, _setval);
										}
										{
											boolean _setval = true;
											_ent.getPersistentData().m_128379_(nbtDownTagName, _setval);
										}
										{
											boolean _setval = false;
											_ent.getPersistentData().m_128379_(nbtNorthTagName, _setval);
										}
										{
											boolean _setval = true;
											_ent.getPersistentData().m_128379_(nbtEastTagName, _setval);
										}
										{
											boolean _setval = false;
											_ent.getPersistentData().m_128379_(nbtSouthTagName, _setval);
										}
										{
											boolean _setval = false;
											_ent.getPersistentData().m_128379_(nbtWestTagName, _setval);
										}
									}
									if (world instanceof Level _level)
										_level.m_7260_(_pos, _bs, _bs, 3);
								}
							}
						}
					} else {
						{
							// Reached when the NORTH test is false: above, below and z-1
							// connected, z+1, x+1 and x-1 not.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = blockSelector;
							BlockState _bso = world.m_8055_(_bp);
							for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							net.minecraft.nbt.CompoundTag _bnbt = null;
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
									} catch (Exception e) {
									}
								}
							}
						}
						// face the new block toward the chosen direction
						{
							// NORTH points at the z-1 neighbour.
							Direction _dir = Direction.NORTH;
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
						// the cable logic into the new cable
						if (!world.m_5776_()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockEntity _ent = world.m_7702_(_pos);
								BlockState _bs = world.m_8055_(_pos);
								if (_ent != null) {
									{
										// NORTH layout: Up, Down and North true, the other three
										// false.
										boolean _setval = true;
										_ent.getPersistentData().m_128379_(nbtUpTagName, _setval);
									}
									{
										boolean _setval = true;
										_ent.getPersistentData().m_128379_(nbtDownTagName, _setval);
									}
									{
										boolean _setval = true;
										_ent.getPersistentData().m_128379_(nbtNorthTagName, _setval);
									}
									{
										boolean _setval = false;
										_ent.getPersistentData().m_128379_(nbtEastTagName, _setval);
									}
									{
										boolean _setval = false;
										_ent.getPersistentData().m_128379_(nbtSouthTagName, _setval);
									}
									{
										boolean _setval = false;
										_ent.getPersistentData().m_128379_(nbtWestTagName, _setval);
									}
								}
								if (world instanceof Level _level)
									_level.m_7260_(_pos, _bs, _bs, 3);
							}
						}
					}
				} else {
					{
						// Reached when the second OR test is false, the SOUTH layout: above, below
						// and z+1 connected, the rest not.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = blockSelector;
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						net.minecraft.nbt.CompoundTag _bnbt = null;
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
								} catch (Exception e) {
								}
							}
						}
					}
					// face the new block toward the chosen direction
					{
						// SOUTH points at the z+1 neighbour.
						Direction _dir = Direction.SOUTH;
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
					// the cable logic into the new cable
					if (!world.m_5776_()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockEntity _ent = world.m_7702_(_pos);
							BlockState _bs = world.m_8055_(_pos);
							if (_ent != null) {
								{
									// South rather than North is set because the connected
									// horizontal neighbour sits at z+1.
									boolean _setval = true;
									_ent.getPersistentData().m_128379_(nbtUpTagName, _setval);
								}
								{
									boolean _setval = true;
									_ent.getPersistentData().m_128379_(nbtDownTagName, _setval);
								}
								{
									boolean _setval = false;
									_ent.getPersistentData().m_128379_(nbtNorthTagName, _setval);
								}
								{
									boolean _setval = false;
									_ent.getPersistentData().m_128379_(nbtEastTagName, _setval);
								}
								{
									boolean _setval = true;
									_ent.getPersistentData().m_128379_(nbtSouthTagName, _setval);
								}
								{
									boolean _setval = false;
									_ent.getPersistentData().m_128379_(nbtWestTagName, _setval);
								}
							}
							if (world instanceof Level _level)
								_level.m_7260_(_pos, _bs, _bs, 3);
						}
					}
				}
			} else {
				{
					// Only the UP layout reaches here: the first test was false, so above, z+1 and
					// z-1 passed both tests and below, x+1 and x-1 failed both.
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = blockSelector;
					BlockState _bso = world.m_8055_(_bp);
					for (java.util.Map.Entry<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						net.minecraft.world.level.block.state.properties.Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					BlockEntity _be = world.m_7702_(_bp);
					net.minecraft.nbt.CompoundTag _bnbt = null;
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
							} catch (Exception e) {
							}
						}
					}
				}
				// face the new block toward the chosen direction
				{
					// UP points at the neighbour above, the one vertical connection in this
					// layout.
					Direction _dir = Direction.UP;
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
				// the cable logic into the new cable
				if (!world.m_5776_()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockEntity _ent = world.m_7702_(_pos);
						BlockState _bs = world.m_8055_(_pos);
						if (_ent != null) {
							{
								// UP layout: Up, North and South true, Down, East and West false,
								// the vertical mirror of the DOWN branch.
								boolean _setval = true;
								_ent.getPersistentData().m_128379_(nbtUpTagName, _setval);
							}
							{
								boolean _setval = false;
								_ent.getPersistentData().m_128379_(nbtDownTagName, _setval);
							}
							{
								boolean _setval = true;
								_ent.getPersistentData().m_128379_(nbtNorthTagName, _setval);
							}
							{
								boolean _setval = false;
								_ent.getPersistentData().m_128379_(nbtEastTagName, _setval);
							}
							{
								boolean _setval = true;
								_ent.getPersistentData().m_128379_(nbtSouthTagName, _setval);
							}
							{
								boolean _setval = false;
								_ent.getPersistentData().m_128379_(nbtWestTagName, _setval);
							}
						}
						if (world instanceof Level _level)
							_level.m_7260_(_pos, _bs, _bs, 3);
					}
				}
			}
		}
	}

	// NBT logic
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String check) {
		// pos is already the neighbour's position, offset by the caller; the cable's own entity is
		// never read here.
		BlockEntity blockEntity = world.m_7702_(pos);
		// check if nbt logic true or false by the key
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(check);
		// Without a block entity the flag half of a side test is false, so the block tag alone
		// decides it. Both energy helpers also return false then, so such a neighbour can only
		// satisfy a side that a layout needs unconnected.
		return false;
	}

	// check if the next block can give or accept energy on the given side
	private static boolean canExtractEnergy(LevelAccessor world, BlockPos pos, Direction side) {
		// The AtomicBoolean carries the answer out of the lambda, which cannot assign a local; it
		// starts false, so a missing entity or capability counts as unable to extract.
		AtomicBoolean can = new AtomicBoolean(false);
		BlockEntity entity = world.m_7702_(pos);
		// side is the neighbour's face toward the cable, for example Direction.DOWN for the block
		// above; a storage exposed only on other faces counts as absent.
		if (entity != null)
			entity.getCapability(ForgeCapabilities.ENERGY, side).ifPresent(energy -> {can.set(energy.canExtract());});
		return can.get();
	}

	/**
	 * Same lookup as canExtractEnergy but reading canReceive; callers OR the two, so a storage
	 * that only accepts energy, or only gives it, still counts as connected.
	 */
	private static boolean canReceiveEnergy(LevelAccessor world, BlockPos pos, Direction side) {
		AtomicBoolean can = new AtomicBoolean(false);
		BlockEntity entity = world.m_7702_(pos);
		if (entity != null)
			entity.getCapability(ForgeCapabilities.ENERGY, side).ifPresent(energy -> {can.set(energy.canReceive());});
		return can.get();
	}

}
