// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/** An amount (in millibuckets) of one fluid. */
public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);

	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid == null ? Fluids.EMPTY : fluid;
		this.amount = amount;
	}

	public Fluid getFluid() {
		return fluid;
	}

	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}

	public void setAmount(int amount) {
		if (this == EMPTY)
			throw new IllegalStateException("FluidStack.EMPTY cannot change");
		this.amount = amount;
	}

	public void grow(int amount) {
		setAmount(this.amount + amount);
	}

	public void shrink(int amount) {
		setAmount(this.amount - amount);
	}

	public boolean isEmpty() {
		return amount <= 0 || fluid == Fluids.EMPTY;
	}

	/** The same fluid (amounts aside). */
	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluid == other.fluid;
	}

	/** Writes FluidName (the fluid's id) and Amount. */
	public CompoundTag writeToNBT(CompoundTag nbt) {
		ResourceLocation id = ForgeRegistries.FLUIDS.getKey(fluid);
		nbt.m_128359_("FluidName", id == null ? "minecraft:empty" : id.toString());
		nbt.m_128405_("Amount", getAmount());
		return nbt;
	}

	/** Reads what writeToNBT wrote; EMPTY for an unknown fluid or nothing. */
	public static FluidStack loadFluidStackFromNBT(CompoundTag nbt) {
		if (nbt == null || !nbt.m_128441_("FluidName"))
			return EMPTY;
		ResourceLocation id = ResourceLocation.m_135820_(nbt.m_128461_("FluidName"));
		Fluid fluid = id == null || !ForgeRegistries.FLUIDS.containsKey(id) ? null : ForgeRegistries.FLUIDS.getValue(id);
		FluidStack stack = new FluidStack(fluid, nbt.m_128451_("Amount"));
		return stack.isEmpty() ? EMPTY : stack;
	}
}
