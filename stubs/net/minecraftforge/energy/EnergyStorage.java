// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.energy;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;

/** An energy store with a capacity and per-call limits on what goes in and out. */
public class EnergyStorage implements IEnergyStorage {
	protected int energy;
	protected int capacity;
	protected int maxReceive;
	protected int maxExtract;

	public EnergyStorage(int capacity, int maxReceive, int maxExtract, int energy) {
		this.capacity = capacity;
		this.maxReceive = maxReceive;
		this.maxExtract = maxExtract;
		this.energy = Math.max(0, Math.min(capacity, energy));
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {
		if (!canReceive() || maxReceive <= 0)
			return 0;
		int received = Math.max(0, Math.min(this.capacity - this.energy, Math.min(this.maxReceive, maxReceive)));
		if (!simulate)
			this.energy += received;
		return received;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		if (!canExtract() || maxExtract <= 0)
			return 0;
		int extracted = Math.max(0, Math.min(this.energy, Math.min(this.maxExtract, maxExtract)));
		if (!simulate)
			this.energy -= extracted;
		return extracted;
	}

	@Override
	public int getEnergyStored() {
		return this.energy;
	}

	@Override
	public int getMaxEnergyStored() {
		return this.capacity;
	}

	@Override
	public boolean canExtract() {
		return this.maxExtract > 0;
	}

	@Override
	public boolean canReceive() {
		return this.maxReceive > 0;
	}

	/** The stored energy as an IntTag. */
	public Tag serializeNBT() {
		return IntTag.m_128679_(this.energy);
	}

	/** Reads the stored energy back; only an IntTag will do. */
	public void deserializeNBT(Tag nbt) {
		if (!(nbt instanceof IntTag intTag))
			throw new IllegalArgumentException("EnergyStorage can only be read from an IntTag, not " + (nbt == null ? "null" : nbt.getClass().getSimpleName()));
		this.energy = intTag.m_7047_();
	}
}
