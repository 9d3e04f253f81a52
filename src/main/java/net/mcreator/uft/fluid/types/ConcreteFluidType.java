/*
 * Fluid type for concrete that uses FluidType's default properties unchanged.
 */
package net.mcreator.uft.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class ConcreteFluidType extends FluidType {
	public ConcreteFluidType() {
		super(FluidType.Properties.create());
	}
}
