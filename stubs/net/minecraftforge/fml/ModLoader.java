// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads a mod the way Forge does, plainly: the vanilla constants first, then the @Mod class of the package is
 * constructed, its @Mod.EventBusSubscriber classes are put on their buses (client ones too: the stand-in runs both
 * sides), the registries are filled (blocks, fluid types, fluids, items, then the rest) and the common and client
 * setup events are posted on the mod event bus.
 */
public class ModLoader {
	/** Vanilla constant classes, initialised (so registered) before the mod's registers fill. */
	private static final String[] VANILLA_CONSTANTS = {"net.minecraft.sounds.SoundEvents", "net.minecraft.world.level.material.Fluids", "net.minecraft.world.level.block.Blocks",
			"net.minecraft.world.item.Items"};
	private static final Map<String, Object> LOADED = new HashMap<>();

	/** Loads the mod whose classes are in the package (e.g. "net.mcreator.uft"); returns its @Mod instance. Loading it again returns the same instance. */
	public static synchronized Object load(String modPackage) {
		Object loaded = LOADED.get(modPackage);
		if (loaded != null)
			return loaded;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ModLoader.class.getClassLoader();
		for (String name : VANILLA_CONSTANTS) {
			try {
				Class.forName(name, true, loader);
			} catch (ClassNotFoundException e) {
				// the stand-in has no such constants
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : findClassNames(loader, modPackage)) {
			try {
				classes.add(Class.forName(name, false, loader));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException("Cannot load " + name, e);
			}
		}
		Class<?> modClass = null;
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class)) {
				if (modClass != null)
					throw new IllegalStateException("Two @Mod classes in " + modPackage + ": " + modClass.getName() + ", " + c.getName());
				modClass = c;
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class in package " + modPackage);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Object mod = construct(modClass);
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		List<IForgeRegistry<?>> order = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.FLUID_TYPES, ForgeRegistries.FLUIDS, ForgeRegistries.ITEMS));
		for (IForgeRegistry<?> registry : ForgeRegistries.registries())
			if (!order.contains(registry))
				order.add(registry);
		for (IForgeRegistry<?> registry : order)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		LOADED.put(modPackage, mod);
		return mod;
	}

	private static Object construct(Class<?> modClass) {
		try {
			Constructor<?> constructor = modClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException runtime)
				throw runtime;
			if (cause instanceof Error error)
				throw error;
			throw new IllegalStateException("Constructing " + modClass.getName() + " failed", cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
		}
	}

	/** The names of the classes under the package (nested ones too), from the class loader's directories. */
	static TreeSet<String> findClassNames(ClassLoader loader, String modPackage) {
		String path = modPackage.replace('.', '/');
		TreeSet<String> names = new TreeSet<>();
		try {
			Enumeration<URL> urls = loader.getResources(path);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if ("file".equals(url.getProtocol()))
					scanDirectory(Paths.get(url.toURI()), modPackage, names);
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot list the classes of " + modPackage, e);
		}
		return names;
	}

	private static void scanDirectory(Path dir, String modPackage, TreeSet<String> names) throws IOException {
		if (!Files.isDirectory(dir))
			return;
		try (Stream<Path> files = Files.walk(dir)) {
			files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
				String relative = dir.relativize(p).toString().replace(File.separatorChar, '/');
				addClass(modPackage.replace('.', '/') + "/" + relative, names);
			});
		}
	}

	private static void addClass(String resource, TreeSet<String> names) {
		String name = resource.substring(0, resource.length() - ".class".length()).replace('/', '.');
		if (!name.endsWith("package-info") && !name.endsWith("module-info"))
			names.add(name);
	}
}
