// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

/** The overridable behaviour of a block, with the properties it was made with. */
public abstract class BlockBehaviour {
	/** Stand-in plumbing: the properties the block was made with. */
	protected final BlockBehaviour.Properties properties;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	// stand-in plumbing
	public BlockBehaviour.Properties properties() {
		return this.properties;
	}

	/** use(state, level, pos, player, hand, hit): what a right click on the block does. */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** onPlace(state, level, pos, oldState, moving): the block has just been set (server side). */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	/** onRemove(state, level, pos, newState, moving): the state has just been replaced (server side). */
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
	}

	/** tick(state, level, pos, random): a block tick asked for with scheduleTick is due. */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** randomTick(state, level, pos, random): a random tick, for blocks made with randomTicks(). */
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** isRandomlyTicking(state) */
	public boolean m_6724_(BlockState state) {
		return this.properties.isRandomlyTicking;
	}

	/** entityInside(state, level, pos, entity): an entity's box overlaps the block's space. */
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	/** Stand-in plumbing: the fluid a state of this block holds (none unless overridden). */
	public FluidState getFluidState(BlockState state) {
		return Fluids.EMPTY.defaultFluidState();
	}

	/** How a block is made: sound, hardness, collision, ticking … */
	public static class Properties {
		SoundType soundType = SoundType.f_56742_;
		float destroyTime;
		float explosionResistance;
		boolean requiresCorrectToolForDrops;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isRandomlyTicking;
		boolean noLootTable;
		boolean replaceable;
		boolean liquid;

		private Properties() {
		}

		/** of() */
		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		/** sound(type) */
		public BlockBehaviour.Properties m_60918_(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		/** strength(destroyTime, explosionResistance) */
		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		/** strength(both) */
		public BlockBehaviour.Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		/** instabreak() */
		public BlockBehaviour.Properties m_60966_() {
			return m_60913_(0.0F, 0.0F);
		}

		/** requiresCorrectToolForDrops() */
		public BlockBehaviour.Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		/** noOcclusion() */
		public BlockBehaviour.Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		/** noCollission(): entities pass through; implies noOcclusion. */
		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		/** randomTicks() */
		public BlockBehaviour.Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		/** noLootTable() */
		public BlockBehaviour.Properties m_222994_() {
			this.noLootTable = true;
			return this;
		}

		/** replaceable() */
		public BlockBehaviour.Properties m_280170_() {
			this.replaceable = true;
			return this;
		}

		/** liquid() */
		public BlockBehaviour.Properties m_278788_() {
			this.liquid = true;
			return this;
		}

		// stand-in plumbing
		public float getExplosionResistance() {
			return this.explosionResistance;
		}

		public boolean isReplaceable() {
			return this.replaceable;
		}
	}
}
