// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package standin;

import net.minecraftforge.fml.ModLoader;

import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionHand;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.core.Direction;
import net.minecraft.core.BlockPos;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.Minecraft;

/**
 * The host's part, plainly: loads the mod (once per run), makes a server level and its client copy with a player on
 * each side, and lets a run tick, set blocks and use blocks and items as a player would.
 */
public class Host {
	public final ServerLevel level;
	public final ClientLevel clientLevel;
	public final ServerPlayer player;
	public final LocalPlayer clientPlayer;

	public Host() {
		this(0L);
	}

	public Host(long seed) {
		ModLoader.load("net.mcreator.uft");
		this.level = new ServerLevel(seed);
		this.clientLevel = new ClientLevel(seed);
		this.level.counterpart = this.clientLevel;
		this.clientLevel.counterpart = this.level;
		this.player = new ServerPlayer(this.level);
		this.clientPlayer = new LocalPlayer(this.clientLevel);
		this.player.counterpart = this.clientPlayer;
		this.clientPlayer.counterpart = this.player;
		this.player.setPos(0.5, 0, 0.5);
		this.clientPlayer.setPos(0.5, 0, 0.5);
		this.level.m_7967_(this.player);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.m_91152_(null);
		minecraft.f_91074_ = this.clientPlayer;
	}

	/** One host tick of both levels. */
	public void tick() {
		this.level.tickHost();
		this.clientLevel.tickHost();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	public BlockState place(BlockPos pos, Block block) {
		BlockState state = block.m_49966_();
		this.level.m_7731_(pos, state, 3);
		return state;
	}

	public void remove(BlockPos pos) {
		this.level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** Puts the stack into the player's hand (both sides' copies). */
	public void hold(InteractionHand hand, ItemStack stack) {
		this.player.m_21008_(hand, stack);
		this.clientPlayer.m_21008_(hand, stack.m_41777_());
	}

	/** A right-click with the main hand on the top of the block at pos: the block's use, then, when it passes, the held item's useOn. */
	public InteractionResult useBlock(BlockPos pos) {
		InteractionHand hand = InteractionHand.MAIN_HAND;
		Direction face = Direction.UP;
		BlockState state = this.level.m_8055_(pos);
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
		InteractionResult result = state.m_60734_().m_6227_(state, this.level, pos, this.player, hand, hit);
		if (result.consumesAction())
			return result;
		ItemStack stack = this.player.m_21120_(hand);
		if (stack.m_41619_())
			return result;
		return stack.m_41720_().m_6225_(new UseOnContext(this.level, this.player, hand, stack, pos, face));
	}

	/** A right-click with the held item in the air; the hand gets what the use hands back. */
	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = this.player.m_21120_(hand);
		InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(this.level, this.player, hand);
		if (holder.getObject() != stack)
			this.player.m_21008_(hand, holder.getObject());
		return holder.getResult();
	}

	/** Lets go of the use button. */
	public void releaseUsing() {
		this.player.releaseUsingItem();
	}

	/** Drops a stack as an item entity at the centre of pos. */
	public ItemEntity drop(BlockPos pos, ItemStack stack) {
		ItemEntity entity = new ItemEntity(this.level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, stack);
		this.level.m_7967_(entity);
		return entity;
	}

	/** The open screen on the client. */
	public Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/** Renders the open screen once and returns what it drew. */
	public GuiGraphics render() {
		GuiGraphics graphics = new GuiGraphics();
		screen().m_88315_(graphics, 0, 0, 0f);
		return graphics;
	}
}
