// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Entries of one mod for one registry, made from their suppliers when that registry is filled. */
public class DeferredRegister<T> {
	/**
	 * Collects suppliers by id until its registry's RegisterEvent arrives on the bus it joined,
	 * then calls each supplier once, in registration order, and registers the results; any
	 * registration after that throws.
	 */
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean filled;
	private boolean onBus;

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(ForgeRegistries.registry(key), modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		if (filled)
			throw new IllegalStateException("Registry " + registry.getRegistryName() + " is already filled; too late for " + modid + ":" + name);
		ResourceLocation id = new ResourceLocation(modid, name);
		RegistryObject<I> object = new RegistryObject<>(id, registry);
		for (RegistryObject<?> existing : entries.keySet())
			if (existing.getId().equals(id))
				throw new IllegalArgumentException("Duplicate registration " + id);
		entries.put(object, supplier);
		return object;
	}

	/** Fills this register's entries into its registry when the loader posts the registry's RegisterEvent on the bus. */
	public void register(IEventBus bus) {
		if (onBus)
			throw new IllegalStateException("DeferredRegister for " + registry.getRegistryName() + " is already on a bus");
		onBus = true;
		bus.register(new Object() {
			@SubscribeEvent
			public void fill(RegisterEvent event) {
				if (event.getForgeRegistry() == registry)
					fillRegistry();
			}
		});
	}

	private void fillRegistry() {
		if (filled)
			return;
		filled = true;
		for (Map.Entry<RegistryObject<?>, Supplier<? extends T>> entry : entries.entrySet())
			registry.register(entry.getKey().getId(), entry.getValue().get());
	}
}
