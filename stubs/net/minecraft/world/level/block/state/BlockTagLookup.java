// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in plumbing: block tags read from data/<ns>/tags/blocks/<path>.json on the classpath, on first use.
 * Every file of that name on the classpath is merged; "#ns:tag" entries include another tag;
 * entries may be objects {"id": ..., "required": false}.
 */
public final class BlockTagLookup {
	/**
	 * Caches each tag's id set under kind/path, so tag files are read once and never reloaded;
	 * members builds the set through collect.
	 */
	private static final Map<ResourceLocation, Set<ResourceLocation>> CACHE = new HashMap<>();

	private BlockTagLookup() {
	}

	static boolean contains(ResourceLocation tag, Block block) {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
		return id != null && members(tag).contains(id);
	}

	static Set<ResourceLocation> members(ResourceLocation tag) {
		return members("blocks", tag);
	}

	/** The ids in a tag of another kind too ("items": data/<ns>/tags/items/<path>.json). */
	public static synchronized Set<ResourceLocation> members(String kind, ResourceLocation tag) {
		ResourceLocation key = new ResourceLocation(tag.m_135827_(), kind + "/" + tag.m_135815_());
		Set<ResourceLocation> cached = CACHE.get(key);
		if (cached != null)
			return cached;
		Set<ResourceLocation> out = new HashSet<>();
		collect(kind, tag, out, new HashSet<>());
		Set<ResourceLocation> result = Collections.unmodifiableSet(out);
		CACHE.put(key, result);
		return result;
	}

	private static void collect(String kind, ResourceLocation tag, Set<ResourceLocation> out, Set<ResourceLocation> visiting) {
		if (!visiting.add(tag))
			return;
		String path = "data/" + tag.m_135827_() + "/tags/" + kind + "/" + tag.m_135815_() + ".json";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = BlockTagLookup.class.getClassLoader();
		try {
			Enumeration<URL> files = loader.getResources(path);
			while (files.hasMoreElements()) {
				URL file = files.nextElement();
				try (InputStream in = file.openStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					// Files are merged in classpath order, and a "replace": true key is ignored,
					// unlike Minecraft, where it drops the entries loaded before it.
					if (!json.has("values"))
						continue;
					for (JsonElement entry : json.getAsJsonArray("values")) {
						String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
						if (id.startsWith("#"))
							collect(kind, new ResourceLocation(id.substring(1)), out, visiting);
						else
							out.add(new ResourceLocation(id));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read block tag " + tag + " from " + path, e);
		}
	}
}
