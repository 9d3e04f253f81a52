/*
 * Resets an arc furnace's block entity on the server to its idle defaults and pushes a block
 * update so clients resync. The switch and time values are written into the block entity's
 * persistent data as doubles and the material as a string, under the key constants declared here.
 * Existing values are overwritten, so calling this on a running furnace resets it.
 */
package net.mcreator.uft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BasicArcFurnaceInitializationProcedure {
    private static final Logger LOGGER = LogManager.getLogger();


    // NBT标签常量
    public static final String NBT_SWITCH = "arc_furnace_switch";
    /**
     * The switch and time keys hold doubles, matching the double defaults below, so readers must
     * fetch them as doubles.
     */
    public static final String NBT_TIME = "arc_furnace_time";
    public static final String NBT_MATERIAL = "arc_furnace_material";

    // 默认值常量
    public static final double DEFAULT_SWITCH = 0;
    public static final double DEFAULT_TIME = 0;
    public static final String DEFAULT_MATERIAL = "none";

    /**
     * 电弧炉初始化程序
     * @param world 世界访问器
     * @param x X坐标
     * @param y Y坐标
     * @param z Z坐标
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // 客户端环境直接返回
        if (world.m_5776_()) {
            return;
        }

        // Doubles are floored to the containing block, so 3.7 becomes block 3.
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockEntity blockEntity = world.m_7702_(pos);

        // 方块实体不存在时返回
        if (blockEntity == null) {
            LOGGER.warn("尝试初始化电弧炉时未找到方块实体 at {}", pos);
            return;
        }

        try {
            // 设置默认NBT数据
            blockEntity.getPersistentData().m_128347_(NBT_SWITCH, DEFAULT_SWITCH);
            blockEntity.getPersistentData().m_128347_(NBT_TIME, DEFAULT_TIME);
            blockEntity.getPersistentData().m_128359_(NBT_MATERIAL, DEFAULT_MATERIAL);

            // 标记方块更新
            if (world instanceof Level level) {
                BlockState blockState = world.m_8055_(pos);
                // Passing the same state as old and new changes nothing in the world. Flag 3
                // notifies neighbours and sends the update to clients, which carries the fresh
                // data.
                level.m_7260_(pos, blockState, blockState, 3);
            }

            LOGGER.debug("电弧炉初始化成功 at {}", pos);
        } catch (Exception e) {
            // Failures are logged, not rethrown, so a partly written reset can remain.
            LOGGER.error("初始化电弧炉时发生错误 at {}", pos, e);
        }
    }
}
