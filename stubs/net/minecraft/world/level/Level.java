// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/**
 * A level: a map of block states (absent = air), a map of block entities, a list of entities, game time,
 * a random source and the block ticks waiting to run. The server level mirrors its block changes to its
 * {@link #counterpart} (the client level) and hands block-entity update tags over in sendBlockUpdated.
 */
public abstract class Level implements LevelAccessor {
	/** isClientSide */
	public final boolean f_46443_;
	/** random */
	public final RandomSource f_46441_;
	/** Stand-in plumbing: the other side's level (server level ↔ client level); set by the host. */
	public Level counterpart;

	private long gameTime;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private long tickSequence;
	@Nullable
	private RecipeManager recipeManager;

	/** Stand-in plumbing: the sounds played in this level, in order (nothing is heard). */
	public final List<PlayedSound> sounds = new ArrayList<>();
	/** Stand-in plumbing: the particles added to this level, in order (nothing is drawn). */
	public final List<AddedParticle> particles = new ArrayList<>();

	protected Level(boolean isClientSide, RandomSource random) {
		this.f_46443_ = isClientSide;
		this.f_46441_ = random;
	}

	// ---- blocks ----

	/** getBlockState(pos): air where nothing was set. */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = this.states.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/** getFluidState(pos): the fluid held by the block there. */
	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	/**
	 * setBlock(pos, state, flags). On the server the old block's onRemove and the new block's onPlace run;
	 * a block entity whose block left, or that was marked removed, is dropped; the change is mirrored to the client level.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			this.states.remove(pos);
		else
			this.states.put(pos, state);
		if (!this.f_46443_)
			old.m_60734_().m_6810_(old, this, pos, state, false);
		BlockEntity blockEntity = this.blockEntities.get(pos);
		BlockState now = m_8055_(pos);
		if (blockEntity != null) {
			if (blockEntity.m_58901_() || blockEntity.m_58900_().m_60734_() != now.m_60734_()) {
				this.blockEntities.remove(pos);
				blockEntity.m_7651_();
			} else {
				blockEntity.setBlockState(now);
			}
		}
		if (!this.f_46443_)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		if (!this.f_46443_ && this.counterpart != null)
			this.counterpart.m_7731_(pos, m_8055_(pos), flags);
		return true;
	}

	/** getBlockEntity(pos): the block entity there, made by the block (an EntityBlock) on first ask; a removed one is dropped and null answered. */
	@Nullable
	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity blockEntity = this.blockEntities.get(pos);
		if (blockEntity != null) {
			if (!blockEntity.m_58901_())
				return blockEntity;
			this.blockEntities.remove(pos);
			return null;
		}
		BlockState state = m_8055_(pos);
		if (!(state.m_60734_() instanceof EntityBlock entityBlock))
			return null;
		blockEntity = entityBlock.m_142194_(pos, state);
		if (blockEntity == null)
			return null;
		blockEntity.setLevel(this);
		this.blockEntities.put(pos, blockEntity);
		return blockEntity;
	}

	/**
	 * sendBlockUpdated(pos, old, new, flags): on the server, makes sure the client level has the block and
	 * gives the server block entity's update tag (getUpdateTag) to the client block entity's load.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		if (this.f_46443_ || this.counterpart == null)
			return;
		BlockState current = m_8055_(pos);
		if (this.counterpart.m_8055_(pos) != current)
			this.counterpart.m_7731_(pos, current, flags);
		BlockEntity serverEntity = this.blockEntities.get(pos);
		if (serverEntity == null || serverEntity.m_58901_())
			return;
		CompoundTag tag = serverEntity.m_5995_().m_6426_();
		BlockEntity clientEntity = this.counterpart.m_7702_(pos);
		if (clientEntity != null)
			clientEntity.m_142466_(tag);
	}

	/** scheduleTick(pos, block, delay): queued; runs on the server level's host tick once due, if the block is still there. */
	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick tick : this.scheduledTicks)
			if (tick.pos.equals(pos) && tick.block == block)
				return;
		this.scheduledTicks.add(new ScheduledTick(pos, block, this.gameTime + Math.max(delay, 0), this.tickSequence++));
	}

	// ---- level ----

	/** isClientSide() */
	@Override
	public boolean m_5776_() {
		return this.f_46443_;
	}

	/** getGameTime() */
	public long m_46467_() {
		return this.gameTime;
	}

	/** registryAccess() */
	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.shared();
	}

	/** getRecipeManager(): one manager shared by the two sides. */
	public RecipeManager m_7465_() {
		if (this.recipeManager == null)
			this.recipeManager = this.counterpart != null && this.counterpart.recipeManager != null ? this.counterpart.recipeManager : new RecipeManager();
		return this.recipeManager;
	}

	/** playSound(...): recorded in {@link #sounds}. */
	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.sounds.add(new PlayedSound(player, pos, sound, source, volume, pitch));
	}

	/** addParticle(...): recorded in {@link #particles}. */
	public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		this.particles.add(new AddedParticle(options, x, y, z, dx, dy, dz, 1));
	}

	// ---- entities ----

	/** getEntitiesOfClass(type, box, filter): the level's entities of that type whose box meets the given one. */
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (entity.isRemoved() || !type.isInstance(entity))
				continue;
			T typed = type.cast(entity);
			if (entity.m_20191_().intersects(box) && filter.test(typed))
				found.add(typed);
		}
		return found;
	}

	/** addFreshEntity(entity) */
	public boolean m_7967_(Entity entity) {
		if (this.entities.contains(entity))
			return false;
		this.entities.add(entity);
		return true;
	}

	// ---- stand-in plumbing ----

	/**
	 * One host tick: game time + 1; on the server the due block ticks; the block-entity
	 * tickers (EntityBlock.getTicker); the entities' own tick, then entityInside of the blocks they stand in.
	 */
	public void tickHost() {
		this.gameTime++;
		if (this instanceof ServerLevel server) {
			runDueBlockTicks(server);
		} else {
			this.scheduledTicks.clear();
		}
		tickBlockEntities();
		tickEntities();
	}

	private void runDueBlockTicks(ServerLevel server) {
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = this.scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick tick = it.next();
			if (tick.dueTime <= this.gameTime) {
				due.add(tick);
				it.remove();
			}
		}
		due.sort(Comparator.comparingLong((ScheduledTick t) -> t.dueTime).thenComparingLong(t -> t.sequence));
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos);
			if (state.m_60734_() == tick.block)
				tick.block.m_213897_(state, server, tick.pos, this.f_46441_);
		}
	}

	/**
	 * Gives the block at pos a random tick (randomTick), if it ticks randomly; the host tick gives none by
	 * itself, so that runs stay repeatable. Server level only; false when nothing ran.
	 */
	public boolean randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (!(this instanceof ServerLevel server) || !state.m_60734_().m_6724_(state))
			return false;
		state.m_60734_().m_213898_(state, server, pos, this.f_46441_);
		return true;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void tickBlockEntities() {
		for (BlockPos pos : new ArrayList<>(this.states.keySet())) {
			BlockState state = m_8055_(pos);
			if (!(state.m_60734_() instanceof EntityBlock entityBlock))
				continue;
			BlockEntity blockEntity = m_7702_(pos);
			if (blockEntity == null || blockEntity.m_58901_())
				continue;
			BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.getType());
			if (ticker != null)
				ticker.m_155252_(this, pos, state, blockEntity);
		}
	}

	private void tickEntities() {
		for (Entity entity : new ArrayList<>(this.entities)) {
			if (entity.isRemoved())
				continue;
			entity.m_8119_();
			if (!entity.isRemoved())
				checkInsideBlocks(entity);
		}
		this.entities.removeIf(Entity::isRemoved);
	}

	/** Calls entityInside of every block whose space the entity's box overlaps. */
	private void checkInsideBlocks(Entity entity) {
		AABB box = entity.m_20191_();
		double e = 1.0E-7;
		int x0 = (int) Math.floor(box.minX + e), x1 = (int) Math.floor(box.maxX - e);
		int y0 = (int) Math.floor(box.minY + e), y1 = (int) Math.floor(box.maxY - e);
		int z0 = (int) Math.floor(box.minZ + e), z1 = (int) Math.floor(box.maxZ - e);
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = this.states.get(pos);
					if (state != null && !entity.isRemoved())
						state.m_60734_().m_7892_(state, this, pos, entity);
				}
	}

	private record ScheduledTick(BlockPos pos, Block block, long dueTime, long sequence) {
	}

	/** A sound played in the level. */
	public record PlayedSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	/** A particle (or a burst of count particles) added to the level. */
	public record AddedParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz, int count) {
	}
}
