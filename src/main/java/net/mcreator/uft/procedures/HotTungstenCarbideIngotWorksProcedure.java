/*
 * Quenches a dropped item when water is the fluid at its block or the block above. In that case it
 * plays sound f_11937_, and on a ServerLevel it spawns two particle groups. It then swaps the
 * entity's stack for TUNGSTEN_CARBIDE_INGOT of the same count. The no-argument execute does
 * nothing.
 */
package net.mcreator.uft.procedures;

import net.mcreator.uft.init.UftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluids;

public class HotTungstenCarbideIngotWorksProcedure {
	public static void execute() {
	}

    public static void execute(LevelAccessor world, double x, double y, double z, ItemEntity itemEntity) {
        // A null entity stops the method before any world lookup.
        if (itemEntity == null) return;

        // Check if water is present in the block or the one above
        boolean inWater = (world.m_6425_(BlockPos.m_274561_(x, y, z)).m_76152_() == Fluids.f_76193_ ||
                          world.m_6425_(BlockPos.m_274561_(x, y + 1, z)).m_76152_() == Fluids.f_76193_);

        if (inWater) {
            // Play quenching sound effect
            if (world instanceof Level level) {
                level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                    SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0f, 1.0f);
            }

            // Create particle effects
            if (world instanceof ServerLevel serverLevel) {
                // Rising particles around the item
                for (int i = 0; i < 12; i++) {
                    // Each random draw is centred by subtracting 0.5 and scaled by 0.8, so a draw
                    // of 0.75 shifts the particle 0.2 blocks.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.8;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.8;
                    // This offset is not centred, so particles only rise: a draw of 0.6 adds 0.3,
                    // which puts the particle at y + 0.5.
                    double offsetY = serverLevel.f_46441_.m_188500_() * 0.5;
                    // Each of the 12 loop passes makes its own call with a count argument of 1 at
                    // its own jittered point.
                    serverLevel.m_8767_(ParticleTypes.f_123796_,
                        x + offsetX, y + 0.2 + offsetY, z + offsetZ,
                        1, 0.05, 0.05, 0.05, 0.02);
                }

                // Particles just above the item position
                for (int i = 0; i < 8; i++) {
                    // The scale here is a narrower 0.6, so a draw of 0.75 gives 0.15. Height stays
                    // fixed at y + 0.1.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.6;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.6;
                    serverLevel.m_8767_(ParticleTypes.f_123795_,
                        x + offsetX, y + 0.1, z + offsetZ,
                        1, 0.0, 0.1, 0.0, 0.05);
                }
            }

            // Replace the item with tungsten carbide ingot, keeping the count
            ItemStack newStack = new ItemStack(UftModItems.TUNGSTEN_CARBIDE_INGOT.get(), itemEntity.m_32055_().m_41613_());
            // The entity itself is kept and only its stack changes, so a stack of 5 hot ingots
            // becomes 5 TUNGSTEN_CARBIDE_INGOT at the same spot.
            itemEntity.m_32045_(newStack);
        }
    }
}
