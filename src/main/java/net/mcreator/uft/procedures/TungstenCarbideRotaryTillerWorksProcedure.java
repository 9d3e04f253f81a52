/*
 * Tills the 3x3 patch of blocks centred on the clicked block, using the same hoe-till conversion a
 * hoe applies to one block. A cell is skipped when the block above it is not air or when its block
 * has no tilled form. On the server each tilled cell is changed, plays a sound and costs one
 * durability. On the client the same cells get dirt-style particles instead.
 */
package net.mcreator.uft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolActions;

public class TungstenCarbideRotaryTillerWorksProcedure {
	public static void execute(UseOnContext context) {
		LevelAccessor level = context.m_43725_();
		BlockPos centerPos = context.m_8083_();

		// 遍历 3x3 区域 (-1到+1，即9格)
		for (int xOffset = -1; xOffset <= 1; xOffset++) {
			// The offsets run from -1 to 1 on x and z while y stays fixed, so only the clicked
			// block's layer is tilled.
			for (int zOffset = -1; zOffset <= 1; zOffset++) {
				BlockPos targetPos = centerPos.m_7918_(xOffset, 0, zOffset);
				BlockPos abovePos = targetPos.m_7494_(); // 上方位置

				// 检查上方是否有方块（如果有则跳过）
				boolean hasBlockAbove = !level.m_8055_(abovePos).m_60795_();

				if (!hasBlockAbove) {
					// 上方没有方块，可以耕种
					BlockState state = level.m_8055_(targetPos);
					// Untillable blocks give null here and are left untouched.
					BlockState tilledState = state.getToolModifiedState(context, ToolActions.HOE_TILL, false);

					if (tilledState != null) {
						if (!level.m_5776_()) {
							// 服务端：改变方块状态
							level.m_7731_(targetPos, tilledState, 11);

							// 播放耕种音效
							level.m_5594_(null, targetPos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0F, 1.0F);

							// 消耗耐久度
							context.m_43722_().m_41622_(1,
								context.m_43723_(),
								p -> p.m_21190_(context.m_43724_()));
						} else {
							// 客户端：添加粒子效果（额外增强视觉效果）
							spawnTillingParticles(level, targetPos, state);
						}
					}
				}
				// 上方有方块，跳过该位置
			}
		}
	}

	/**
	 * 生成耕种粒子效果（客户端）
	 */
	private static void spawnTillingParticles(LevelAccessor level, BlockPos pos, BlockState originalState) {
		if (level instanceof Level clientLevel) {
			// 在方块顶部生成一些方块粒子
			for (int i = 0; i < 5; i++) {
				// A random value in [0,1) minus 0.5, times 0.3, keeps each horizontal speed within
				// ±0.15, with a fixed upward speed of 0.1.
				clientLevel.m_7106_(
					new BlockParticleOption(
						ParticleTypes.f_123794_, originalState),
					pos.m_123341_() + 0.5,
					pos.m_123342_() + 1.0,
					pos.m_123343_() + 0.5,
					(clientLevel.f_46441_.m_188500_() - 0.5) * 0.3,
					0.1,
					(clientLevel.f_46441_.m_188500_() - 0.5) * 0.3
				);
			}
		}
	}
}
