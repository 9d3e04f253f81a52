/*
 * Damages and slows any entity touching barbed wire except dropped items: the entity takes 2
 * damage of the mod's stabbing damage type, then has its movement dampened.
 */
package net.mcreator.uft.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class BarbedWireWorksProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Item entities are skipped, so dropped items lying on the wire are neither damaged nor
        // slowed.
        if (!(entity instanceof ItemEntity)) {
            entity.m_6469_(
                    new DamageSource(
                            world.m_9598_()
                                    .m_175515_(Registries.f_268580_)
                                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("uft:stabbing")))),
                    2);
            // Entity stuck-in-block slowdown, as used by cobwebs: horizontal motion drops to a
            // quarter and vertical motion to 0.05.
            entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
        }
    }
}
