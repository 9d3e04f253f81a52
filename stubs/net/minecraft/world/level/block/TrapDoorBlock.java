// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/** A trapdoor: hinged towards the placing player; opens by hand unless its set type forbids it (iron). */
public class TrapDoorBlock extends HorizontalDirectionalBlock {
	private static final BooleanProperty OPEN = BlockStateProperties.OPEN;
	private final BlockSetType type;

	public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
		super(properties);
		this.type = type;
		this.m_49959_(this.m_49966_().m_61124_(OPEN, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Minecraft also adds half, powered and waterlogged.
		builder.m_61104_(f_54117_, OPEN);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!this.type.canOpenByHand())
			return InteractionResult.PASS;
		// Only OPEN flips; Minecraft also plays the open or close sound and, if waterlogged,
		// schedules a water tick.
		level.m_7731_(pos, state.m_61124_(OPEN, !state.m_61143_(OPEN)), 2);
		return InteractionResult.m_19078_(level.f_46443_);
	}
}
