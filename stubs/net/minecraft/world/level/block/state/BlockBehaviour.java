// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The overridable behaviour of a block, with the properties it was made with. */
public abstract class BlockBehaviour {
	/** A full block's shape. */
	protected static final VoxelShape FULL_BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
	/** No shape at all. */
	protected static final VoxelShape NO_SHAPE = new VoxelShape(List.of());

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

	/** triggerEvent(state, level, pos, id, param) */
	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
		return false;
	}

	/** getMenuProvider(state, level, pos) */
	@Nullable
	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
		return null;
	}

	/** hasAnalogOutputSignal(state) */
	public boolean m_7278_(BlockState state) {
		return false;
	}

	/** getAnalogOutputSignal(state, level, pos) */
	public int m_6782_(BlockState state, Level level, BlockPos pos) {
		return 0;
	}

	/** getLightBlock(state, level, pos): how much light the block stops (0..15). */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		return this.properties.canOcclude ? 15 : 0;
	}

	/** propagatesSkylightDown(state, level, pos) */
	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		return !this.properties.canOcclude;
	}

	/** getShape(state, level, pos, context): a full block unless overridden. */
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return FULL_BLOCK;
	}

	/** getCollisionShape(...): the shape, or nothing for blocks made with noCollission(). */
	public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return this.properties.hasCollision ? m_5940_(state, level, pos, context) : NO_SHAPE;
	}

	/** getVisualShape(...) */
	public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return m_5939_(state, level, pos, context);
	}

	/** getDrops(state, params): the stand-in rolls no loot tables, so nothing unless overridden. */
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
		return new ArrayList<>();
	}

	/** Stand-in plumbing: the fluid a state of this block holds (none unless overridden). */
	public FluidState getFluidState(BlockState state) {
		return Fluids.EMPTY.defaultFluidState();
	}

	/** Tests a block state in place (used by the properties' predicates). */
	@FunctionalInterface
	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	/** How a block is made: sound, hardness, collision, ticking, light … */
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
		boolean ignitedByLava;
		boolean forceSolidOn;
		boolean dynamicShape;
		float friction = 0.6F;
		float speedFactor = 1.0F;
		float jumpFactor = 1.0F;
		PushReaction pushReaction = PushReaction.NORMAL;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		StatePredicate isRedstoneConductor = (state, level, pos) -> true;
		StatePredicate hasPostProcess = (state, level, pos) -> false;
		StatePredicate emissiveRendering = (state, level, pos) -> false;

		private Properties() {
		}

		/** of() */
		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		/** copy(block): the properties another block was made with. */
		public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
			BlockBehaviour.Properties from = block.properties;
			BlockBehaviour.Properties p = new BlockBehaviour.Properties();
			p.soundType = from.soundType;
			p.destroyTime = from.destroyTime;
			p.explosionResistance = from.explosionResistance;
			p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
			p.hasCollision = from.hasCollision;
			p.canOcclude = from.canOcclude;
			p.isRandomlyTicking = from.isRandomlyTicking;
			p.noLootTable = from.noLootTable;
			p.replaceable = from.replaceable;
			p.liquid = from.liquid;
			p.ignitedByLava = from.ignitedByLava;
			p.forceSolidOn = from.forceSolidOn;
			p.dynamicShape = from.dynamicShape;
			p.friction = from.friction;
			p.speedFactor = from.speedFactor;
			p.jumpFactor = from.jumpFactor;
			p.pushReaction = from.pushReaction;
			p.lightEmission = from.lightEmission;
			p.isRedstoneConductor = from.isRedstoneConductor;
			p.hasPostProcess = from.hasPostProcess;
			p.emissiveRendering = from.emissiveRendering;
			return p;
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

		/** lightLevel(function of the state) */
		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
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

		/** ignitedByLava() */
		public BlockBehaviour.Properties m_278183_() {
			this.ignitedByLava = true;
			return this;
		}

		/** forceSolidOn() */
		public BlockBehaviour.Properties m_280606_() {
			this.forceSolidOn = true;
			return this;
		}

		/** dynamicShape() */
		public BlockBehaviour.Properties m_60988_() {
			this.dynamicShape = true;
			return this;
		}

		/** pushReaction(reaction) */
		public BlockBehaviour.Properties m_278166_(PushReaction pushReaction) {
			this.pushReaction = pushReaction;
			return this;
		}

		/** friction(f) */
		public BlockBehaviour.Properties m_60911_(float friction) {
			this.friction = friction;
			return this;
		}

		/** speedFactor(f) */
		public BlockBehaviour.Properties m_60956_(float speedFactor) {
			this.speedFactor = speedFactor;
			return this;
		}

		/** jumpFactor(f) */
		public BlockBehaviour.Properties m_60967_(float jumpFactor) {
			this.jumpFactor = jumpFactor;
			return this;
		}

		/** isRedstoneConductor(predicate) */
		public BlockBehaviour.Properties m_60924_(BlockBehaviour.StatePredicate predicate) {
			this.isRedstoneConductor = predicate;
			return this;
		}

		/** hasPostProcess(predicate) */
		public BlockBehaviour.Properties m_60982_(BlockBehaviour.StatePredicate predicate) {
			this.hasPostProcess = predicate;
			return this;
		}

		/** emissiveRendering(predicate) */
		public BlockBehaviour.Properties m_60991_(BlockBehaviour.StatePredicate predicate) {
			this.emissiveRendering = predicate;
			return this;
		}

		// stand-in plumbing: what the properties say
		public SoundType getSoundType() {
			return this.soundType;
		}

		public float getDestroyTime() {
			return this.destroyTime;
		}

		public float getExplosionResistance() {
			return this.explosionResistance;
		}

		public boolean requiresCorrectToolForDrops() {
			return this.requiresCorrectToolForDrops;
		}

		public boolean hasCollision() {
			return this.hasCollision;
		}

		public boolean canOcclude() {
			return this.canOcclude;
		}

		public boolean isRandomlyTicking() {
			return this.isRandomlyTicking;
		}

		public boolean isReplaceable() {
			return this.replaceable;
		}

		public boolean isLiquid() {
			return this.liquid;
		}

		public PushReaction getPushReaction() {
			return this.pushReaction;
		}

		public int lightEmission(BlockState state) {
			return this.lightEmission.applyAsInt(state);
		}

		public boolean isRedstoneConductor(BlockState state, BlockGetter level, BlockPos pos) {
			return this.isRedstoneConductor.test(state, level, pos);
		}
	}
}
