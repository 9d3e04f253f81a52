// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.energy;

public interface IEnergyStorage {
	/** Adds up to maxReceive; returns what was (or, simulating, would be) taken in. */
	int receiveEnergy(int maxReceive, boolean simulate);

	/** Removes up to maxExtract; returns what was (or, simulating, would be) given out. */
	int extractEnergy(int maxExtract, boolean simulate);

	int getEnergyStored();

	int getMaxEnergyStored();

	boolean canExtract();

	boolean canReceive();
}
