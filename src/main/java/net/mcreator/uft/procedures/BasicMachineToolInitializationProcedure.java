/*
 * Resets a machine block entity's persistent data to an off state, with zero time and the material
 * "none". It then passes the unchanged block state back to the level so clients resync. Only the
 * server writes; a missing block entity is logged and skipped.
 */
package net.mcreator.uft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BasicMachineToolInitializationProcedure {
    
    private static final Logger LOGGER = LogManager.getLogger();
    
    // 机器状态NBT标签常量
    public static final String NBT_SWITCH = "machine_switch";
    public static final String NBT_TIME = "machine_time";
    public static final String NBT_MATERIAL = "machine_material";
    /**
     * Switch and time are stored as doubles, so readers must fetch these keys as doubles, not
     * ints.
     */
    public static final double DEFAULT_SWITCH = 0.0;
    public static final double DEFAULT_TIME = 0.0;
    public static final String DEFAULT_MATERIAL = "none";
    
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world.m_5776_()) return; // 客户端跳过
        
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockEntity blockEntity = world.m_7702_(pos);
        
        if (blockEntity == null) {
            LOGGER.warn("尝试初始化机器时未找到方块实体 at {}", pos);
            return;
        }
        
        try {
            // 初始化持久化数据
            blockEntity.getPersistentData().m_128347_(NBT_SWITCH, DEFAULT_SWITCH);
            blockEntity.getPersistentData().m_128347_(NBT_TIME, DEFAULT_TIME);
            blockEntity.getPersistentData().m_128359_(NBT_MATERIAL, DEFAULT_MATERIAL);
            
            // 通知客户端同步
            if (world instanceof Level level) {
                // The old and new states are the same object, so nothing changes in the world; the
                // call only pushes an update.
                BlockState blockState = world.m_8055_(pos);
                level.m_7260_(pos, blockState, blockState, 3);
            }
            
            LOGGER.debug("机器初始化成功 at {}", pos);
            
        } catch (Exception e) {
            // The caller never sees the failure, and any keys written before it stay set.
            LOGGER.error("初始化机器时发生错误 at {}", pos, e);
        }
    }
}
