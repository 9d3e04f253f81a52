// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

/**
 * Every registry here starts empty, unlike Forge, whose block, item and fluid registries already
 * hold the game's own entries, such as minecraft:air, before any mod registers.
 */
public class ForgeRegistries {
	private static final Map<ResourceLocation, IForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();

	public static final IForgeRegistry<Block> BLOCKS = make("minecraft:block", "minecraft:air");
	public static final IForgeRegistry<Fluid> FLUIDS = make("minecraft:fluid", "minecraft:empty");
	public static final IForgeRegistry<Item> ITEMS = make("minecraft:item", "minecraft:air");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("minecraft:sound_event", null);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("minecraft:block_entity_type", null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("minecraft:menu", null);
	public static final IForgeRegistry<FluidType> FLUID_TYPES = make("forge:fluid_type", null);

	public static final class Keys {
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
	}

	private static <V> IForgeRegistry<V> make(String name, @Nullable String defaultKey) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation(name), defaultKey == null ? null : new ResourceLocation(defaultKey));
		BY_NAME.put(registry.getRegistryName(), registry);
		return registry;
	}

	/**
	 * Plumbing: the registry a registry key names (e.g. Registries.f_279569_ → minecraft:creative_mode_tab); one
	 * with no field above is made, empty, on first ask.
	 */
	@SuppressWarnings("unchecked")
	public static synchronized <T> IForgeRegistry<T> registry(ResourceKey<? extends Registry<T>> key) {
		ResourceLocation name = key.m_135782_();
		IForgeRegistry<?> registry = BY_NAME.get(name);
		if (registry == null)
			registry = make(name.toString(), null);
		return (IForgeRegistry<T>) registry;
	}

	/** Plumbing: every registry, in the order they were made. */
	public static synchronized Collection<IForgeRegistry<?>> registries() {
		return new ArrayList<>(BY_NAME.values());
	}
}
