/*
 * Runs each cable model updater procedure on one position in a fixed sequence from N through S,
 * passing the same world and coordinates to each. Every call sees the world as the earlier calls
 * left it, so any change an earlier updater makes at this position is visible to the ones after
 * it.
 */
package net.mcreator.uft.procedures;

import net.minecraft.world.level.LevelAccessor;

public class CableModelUpdaterMainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		CableModelUpdaterNProcedure.execute(world, x, y, z);
		CableModelUpdaterEProcedure.execute(world, x, y, z);
		CableModelUpdaterIProcedure.execute(world, x, y, z);
		CableModelUpdaterLProcedure.execute(world, x, y, z);
		CableModelUpdaterLcProcedure.execute(world, x, y, z);
		CableModelUpdaterLccProcedure.execute(world, x, y, z);
		CableModelUpdaterLtProcedure.execute(world, x, y, z);
		CableModelUpdaterLtcProcedure.execute(world, x, y, z);
		CableModelUpdaterTProcedure.execute(world, x, y, z);
		CableModelUpdaterTcProcedure.execute(world, x, y, z);
		CableModelUpdaterTxProcedure.execute(world, x, y, z);
		CableModelUpdaterTxcProcedure.execute(world, x, y, z);
		CableModelUpdaterTxccProcedure.execute(world, x, y, z);
		CableModelUpdaterXProcedure.execute(world, x, y, z);
		CableModelUpdaterXcProcedure.execute(world, x, y, z);
		CableModelUpdaterFProcedure.execute(world, x, y, z);
		CableModelUpdaterSProcedure.execute(world, x, y, z);
	}
}
