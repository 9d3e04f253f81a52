/*
 * Writes default entries into the persistent data of the block entity at the given coordinates: a
 * zero switch state, a zero work time and the material "none". It does this only when a block
 * entity is present and the switch-state check fails.
 */
package net.mcreator.uft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BasicCrusherInitializationProcedure {
    public static final String NBT_SWITCH = "switchState";
    public static final String NBT_TIME = "workTime";
    public static final String NBT_MATERIAL = "material";
    public static final String DEFAULT_MATERIAL = "none";

    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockEntity entity = world.m_7702_(pos);

        // Positions with no block entity are left untouched, so calling this on a plain block does
        // nothing.
        if (entity != null) {
            // 仅在关键数据缺失时初始化
            if (!entity.getPersistentData().m_128441_(NBT_SWITCH)) {
                // Only the switch-state key is tested, so if it is already present, a missing work
                // time or material is not filled in.
                entity.getPersistentData().m_128347_(NBT_SWITCH, 0);
                entity.getPersistentData().m_128347_(NBT_TIME, 0);
                entity.getPersistentData().m_128359_(NBT_MATERIAL, DEFAULT_MATERIAL);
            }
        }
    }
}
