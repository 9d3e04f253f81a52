// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The data a block keeps beside its state, at one position of one level. Its NBT holds what
 * saveAdditional writes plus Forge's persistent data under "ForgeData".
 */
public class BlockEntity extends CapabilityProvider {
	private final BlockEntityType<?> type;
	/** level */
	@Nullable
	protected Level f_58857_;
	/** worldPosition */
	protected final BlockPos f_58858_;
	/** remove */
	protected boolean f_58859_;
	private BlockState blockState;
	@Nullable
	private CompoundTag persistentData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
		this.blockState = state;
	}

	/** load(tag): reads what saveAdditional wrote (subclasses) and the Forge persistent data. */
	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			this.persistentData = tag.m_128469_("ForgeData").m_6426_();
	}

	/** saveAdditional(tag): subclasses write their data. */
	protected void m_183515_(CompoundTag tag) {
	}

	/** saveWithoutMetadata(): saveAdditional plus the Forge persistent data. */
	public final CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		this.m_183515_(tag);
		if (this.persistentData != null)
			tag.m_128365_("ForgeData", this.persistentData.m_6426_());
		return tag;
	}

	/** saveWithFullMetadata(): the data with the type id and the position (x, y, z). */
	public final CompoundTag m_187480_() {
		CompoundTag tag = this.m_187482_();
		ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(this.type);
		if (id != null)
			tag.m_128359_("id", id.toString());
		tag.m_128405_("x", this.f_58858_.m_123341_());
		tag.m_128405_("y", this.f_58858_.m_123342_());
		tag.m_128405_("z", this.f_58858_.m_123343_());
		return tag;
	}

	/** getUpdateTag(): what the client copy is sent (nothing unless overridden). */
	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	/** getUpdatePacket(): the packet that carries the update to clients (none unless overridden). */
	@Nullable
	public Packet<ClientGamePacketListener> m_58483_() {
		return null;
	}

	/** setChanged(): the data changed (the stand-in keeps everything in memory, so nothing more to do). */
	public void m_6596_() {
	}

	/** setRemoved(): the block entity left its level. */
	public void m_7651_() {
		this.f_58859_ = true;
	}

	/** isRemoved() */
	public boolean m_58901_() {
		return this.f_58859_;
	}

	/** getBlockPos() */
	public BlockPos m_58899_() {
		return this.f_58858_;
	}

	/** getBlockState() */
	public BlockState m_58900_() {
		return this.blockState;
	}

	/** Forge getPersistentData(): mod-owned data saved and loaded with the block entity. */
	public CompoundTag getPersistentData() {
		if (this.persistentData == null)
			this.persistentData = new CompoundTag();
		return this.persistentData;
	}

	// stand-in plumbing
	public BlockEntityType<?> getType() {
		return this.type;
	}

	/** The level puts the block entity in itself. */
	public void setLevel(Level level) {
		this.f_58857_ = level;
	}

	/** The level tells the block entity its block's new state. */
	public void setBlockState(BlockState state) {
		this.blockState = state;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "@" + this.f_58858_;
	}
}
