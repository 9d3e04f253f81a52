/*
 * Registers the concrete fluid as two entries, a source form and a flowing form, in the "uft"
 * namespace. On the client alone, it sets both to the render layer returned by
 * RenderType.m_110466_ during client setup. The client handler reads the registry handles, so
 * fluid registration must have run before FMLClientSetupEvent fires.
 */
package net.mcreator.uft.init;

import net.mcreator.uft.fluid.ConcreteFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UftModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "uft");
	/**
	 * The source and flowing forms are separate fluids with distinct ids. Both are typed as
	 * FlowingFluid so either can be handed to code that expects that type.
	 */
	public static final RegistryObject<FlowingFluid> CONCRETE = REGISTRY.register("concrete", () -> new ConcreteFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_CONCRETE = REGISTRY.register("flowing_concrete", () -> new ConcreteFluid.Flowing());

	/**
	 * Restricted to the client dist, so the render classes used inside are not loaded on a
	 * dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Render layers are set per fluid, so the flowing form needs its own call and is not
			// covered by the source entry.
			ItemBlockRenderTypes.setRenderLayer(CONCRETE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_CONCRETE.get(), RenderType.m_110466_());
		}
	}
}
