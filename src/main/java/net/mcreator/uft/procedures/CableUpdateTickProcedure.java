/*
 * Runs the cable model update and then the Forge energy procedure for one position, skipping both
 * when world.m_5776_() returns true.
 */
package net.mcreator.uft.procedures;

import net.minecraft.world.level.LevelAccessor;

public class CableUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			CableModelUpdaterMainProcedure.execute(world, x, y, z);
			CableForgeEnergyMainProcedure.execute(world, x, y, z);
		}
	}
}
