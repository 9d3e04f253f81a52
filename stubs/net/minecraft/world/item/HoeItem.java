// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolActions;

public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
	}

	/** Tills the clicked block (not from below, and only with air above) into what the block turns into under a hoe. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		if (context.m_43719_() == Direction.DOWN || !level.m_8055_(pos.m_7494_()).m_60795_())
			return InteractionResult.PASS;
		BlockState tilled = level.m_8055_(pos).getToolModifiedState(context, ToolActions.HOE_TILL, false);
		if (tilled == null)
			return InteractionResult.PASS;
		Player player = context.m_43723_();
		level.m_5594_(player, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0f, 1.0f);
		if (!level.f_46443_) {
			level.m_7731_(pos, tilled, 11);
			context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
