/*
 * Gives a block a 1000-unit energy buffer. Other code reaches the buffer through the Forge energy
 * capability, and the stored level is kept across saves under the "energyStorage" key. A real,
 * non-simulated transfer that moves energy calls m_6596_. The capability wrapper is created lazily
 * and invalidated in m_7651_. Subclasses reuse all of this by passing their own registered type to
 * the protected constructor.
 */
package net.mcreator.uft.block.entity;

import javax.annotation.Nullable;

import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;

public class BasicCableBlockEntity extends BlockEntity {
	/**
	 * Capacity, per-call receive limit and per-call extract limit are all 1000, and the buffer
	 * starts empty. A call moves only what fits: with 900 stored, receiveEnergy(500, false) takes
	 * 100 and returns 100.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(1000, 1000, 1000, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			// Simulated calls and calls that moved nothing skip m_6596_, so only real, non-zero
			// changes reach it.
			if (!simulate && retval > 0)
				m_6596_();
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			if (!simulate && retval > 0)
				m_6596_();
			return retval;
		}
	};

	/**
	 * Wraps the one buffer, so every energy query on any side gets the same storage.
	 */
	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> this.energyStorage);

	public BasicCableBlockEntity(BlockPos position, BlockState state) {
		this(UftModBlockEntities.BASIC_CABLE.get(), position, state);
	}

	protected BasicCableBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// The instanceof check skips a missing key or a tag of another type and leaves the stored
		// level as it was.
		if (compound.m_128423_("energyStorage") instanceof IntTag intTag)
			this.energyStorage.deserializeNBT(intTag);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("energyStorage", this.energyStorage.serializeNBT());
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Answers only the energy capability, for any side including null, and only while f_58859_
		// is false. Every other request goes to super.
		if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY)
			return energy.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		energy.invalidate();
	}

	/**
	 * Gives the same packet as getUpdatePacket, built by m_195640_ from this entity.
	 */
	public Packet m_58483_() {
		return this.getUpdatePacket();
	}
}
