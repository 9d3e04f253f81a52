package net.mcreator.uft.procedures;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A chainsword swing hurts every living entity within 3.5 blocks of the player's eye, inside a
 * cone around the look direction.
 */
public class CementedCarbideChainswordWorksProcedure {
    public static void execute(LevelAccessor world, Player player, InteractionHand hand) {
        if (player == null || world == null) {
            return;
        }
        
        // 사용한 손의 아이템 가져오기
        ItemStack itemstack = player.m_21120_(hand);
        
        // 플레이어의 아이템에서 내구도 소비 여부를 체크
        // ChainswordDurabilityConsumed가 true이면 이미 내구도가 소비된 상태
        boolean hasConsumedDurability = false;
        CompoundTag tag = itemstack.m_41783_();
        
        // The flag stays on the stack, so durability is charged only once until
        // resetDurabilityFlag removes it again.
        if (tag != null && tag.m_128441_("ChainswordDurabilityConsumed")) {
            hasConsumedDurability = tag.m_128471_("ChainswordDurabilityConsumed");
        }
        
        // 플레이어가 크리에이티브 모드가 아니며, 내구도가 아직 소비되지 않았다면 내구도 1 소비
        if (!hasConsumedDurability && !world.m_5776_() && !player.m_7500_()) {
            // The flag is written right after this call, even when the call uses up the last
            // durability.
            itemstack.m_41622_(1, player, _player -> _player.m_21190_(hand));
            
            // 내구도 소비 플래그 설정
            itemstack.m_41784_().m_128379_("ChainswordDurabilityConsumed", true);
        }
        
        // 사용 사운드 재생
        if (!world.m_5776_()) {
            world.m_5594_(null, player.m_20183_(), SoundEvents.f_12311_, 
                          SoundSource.PLAYERS, 0.5f, 1.5f);
        }
        
        // 공격 범위 설정
        double attackRange = 3.0; // 기본 3칸
        // Entities are judged by their centre's distance from the eye. The search box below adds 1
        // more on every side (4.5 each way, 9 blocks per axis), and the distance check in the loop
        // does the real filtering.
        double attackRangeWithBonus = attackRange + 0.5; // 0.5 보너스 추가
        
        // 플레이어 위치와 시선 방향 가져오기
        Vec3 eyePosition = player.m_146892_();
        // The dot product below gives the cosine only if this vector has unit length. The target
        // direction is normalised in the loop.
        Vec3 lookVector = player.m_20154_();
        
        // 눈 위치와 시선 방향 성분
        double x = eyePosition.f_82479_;
        double y = eyePosition.f_82480_;
        double z = eyePosition.f_82481_;
        double dirX = lookVector.f_82479_;
        double dirY = lookVector.f_82480_;
        double dirZ = lookVector.f_82481_;
        
        // 공격 범위를 확장한 AABB 생성
        AABB aabb = new AABB(x - attackRangeWithBonus - 1, y - attackRangeWithBonus - 1, z - attackRangeWithBonus - 1,
                            x + attackRangeWithBonus + 1, y + attackRangeWithBonus + 1, z + attackRangeWithBonus + 1);
        
        // 범위 내 살아있는 생물 엔티티 수집
        List<Entity> entities = world.m_6443_(Entity.class, aabb, 
            entity -> entity != player && entity.m_6084_() && entity instanceof LivingEntity);
        
        boolean hasDamaged = false;
        
        for (Entity entity : entities) {
            // 엔티티와 플레이어 사이의 거리 계산
            Vec3 entityCenter = entity.m_20191_().m_82399_();
            double distance = Math.sqrt((entityCenter.f_82479_ - x) * (entityCenter.f_82479_ - x) +
                                       (entityCenter.f_82480_ - y) * (entityCenter.f_82480_ - y) +
                                       (entityCenter.f_82481_ - z) * (entityCenter.f_82481_ - z));
            
            // 공격 범위 체크
            if (distance <= attackRangeWithBonus) {
                // 시선 방향과의 각도 체크 - 정면 약 70도 이내에서만 공격
                double deltaX = entityCenter.f_82479_ - x;
                double deltaY = entityCenter.f_82480_ - y;
                double deltaZ = entityCenter.f_82481_ - z;
                // This is the same value as distance above. It is recomputed here to normalise the
                // direction.
                double deltaLength = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
                
                // This skips an entity whose centre lies exactly at the eye, which would otherwise
                // divide by zero.
                if (deltaLength > 0) {
                    deltaX /= deltaLength;
                    deltaY /= deltaLength;
                    deltaZ /= deltaLength;
                    
                    // 시선 방향과 엔티티 방향 사이의 각도 계산
                    double dotProduct = dirX * deltaX + dirY * deltaY + dirZ * deltaZ;
                    // acos(0.34) ≈ 70.1°, so targets up to about 70° either side of the look
                    // direction are hit, a cone about 140° wide.
                    double angleThreshold = 0.34; // 코사인 기준값 (약 70도)
                    
                    // 기준 각도 이내에서만 공격
                    if (dotProduct > angleThreshold && entity instanceof LivingEntity livingEntity) {
                        // 즉시 무적 프레임 제거
                        if (!world.m_5776_()) {
                            // Zeroing this lets an entity hurt moments ago still take this hit, so
                            // quick repeated swings are not swallowed.
                            livingEntity.f_19802_ = 0;
                            
                            // 공격력 9의 피해
                            DamageSource damageSource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), player);
                            // Player-attack damage type with the player as the source, so the hit
                            // is attributed to the player.
                            livingEntity.m_6469_(damageSource, 9.0F);
                            // This is set whether or not the hurt call accepted the damage, and it
                            // only gates the second sound. The shield handling below runs after
                            // damage, so the shield is still raised when this hit is processed.
                            hasDamaged = true;
                            
                            // 방패를 사용 중이면 방패 해제 및 밀어내기
                            if (livingEntity.m_6117_() && livingEntity.m_21211_().m_41720_() instanceof ShieldItem) {
                                // 방패 해제
                                livingEntity.m_5810_();
                                
                                // 약간의 넉백
                                double knockbackStrength = 0.8;
                                // The push follows the look vector's X and Z. Looking level along
                                // +X gives (0.8, 0.2, 0), while looking steeply down shrinks the
                                // horizontal push.
                                double knockbackX = dirX * knockbackStrength;
                                double knockbackZ = dirZ * knockbackStrength;
                                // The vertical part is fixed at 0.2 whatever the pitch.
                                livingEntity.m_20334_(knockbackX, 0.2, knockbackZ);
                            }
                        }
                    }
                }
            }
        }
        
        // 공격 성공시 추가 효과
        if (hasDamaged && !world.m_5776_()) {
            // 추가 사운드 효과
            world.m_5594_(null, player.m_20183_(), SoundEvents.f_12317_, 
                          SoundSource.PLAYERS, 0.3f, 1.2f);
        }
    }
    
    // 내구도 소비 플래그 초기화
    public static void resetDurabilityFlag(ItemStack itemstack) {
        // This does nothing when the stack or its tag is absent. Once the key is removed, the next
        // swing charges durability again.
        if (itemstack != null && itemstack.m_41783_() != null) {
            itemstack.m_41783_().m_128473_("ChainswordDurabilityConsumed");
        }
    }
}
