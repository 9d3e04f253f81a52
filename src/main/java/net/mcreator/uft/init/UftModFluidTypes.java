/*
 * Registers one fluid type, "concrete", under the "uft" id through a deferred register, so
 * ConcreteFluidType is constructed only when REGISTRY is fired on the mod bus.
 */
package net.mcreator.uft.init;

import net.mcreator.uft.fluid.types.ConcreteFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UftModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "uft");
	public static final RegistryObject<FluidType> CONCRETE_TYPE = REGISTRY.register("concrete", () -> new ConcreteFluidType());
}
