// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
	enum FluidAction {
		EXECUTE, SIMULATE;

		public boolean execute() {
			return this == EXECUTE;
		}

		public boolean simulate() {
			return this == SIMULATE;
		}
	}

	int getTanks();

	FluidStack getFluidInTank(int tank);

	/** Returns the amount that was (or, simulating, would be) filled. */
	int fill(FluidStack resource, FluidAction action);

	/** Drains the given fluid, up to its amount. */
	FluidStack drain(FluidStack resource, FluidAction action);

	/** Drains whatever fluid is held, up to maxDrain. */
	FluidStack drain(int maxDrain, FluidAction action);
}
