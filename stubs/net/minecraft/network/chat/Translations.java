// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Plumbing: looks translation keys up in assets/<ns>/lang/en_us.json on the classpath. The namespaces tried are the
 * dot-separated parts of the key (so "gui.uft.x" looks in assets/uft/...), then "minecraft". Unknown keys stay as
 * they are. The host may add or override entries with put.
 */
public final class Translations {
	private static final Map<String, Map<String, String>> BY_NAMESPACE = new HashMap<>();
	private static final Map<String, String> EXTRA = new HashMap<>();
	/** Vanilla keys the stand-in itself shows (Minecraft's language file is not on this classpath). */
	private static final Map<String, String> BUILT_IN = Map.of("container.inventory", "Inventory");

	private Translations() {
	}

	public static synchronized void put(String key, String text) {
		EXTRA.put(key, text);
	}

	public static synchronized String get(String key) {
		String extra = EXTRA.get(key);
		if (extra != null)
			return extra;
		for (String part : key.split("\\.")) {
			String found = lang(part).get(key);
			if (found != null)
				return found;
		}
		String found = lang("minecraft").get(key);
		if (found == null)
			found = BUILT_IN.get(key);
		return found != null ? found : key;
	}

	private static Map<String, String> lang(String namespace) {
		return BY_NAMESPACE.computeIfAbsent(namespace, Translations::load);
	}

	private static Map<String, String> load(String namespace) {
		Map<String, String> out = new HashMap<>();
		if (!namespace.matches("[a-z0-9_.-]+"))
			return out;
		ClassLoader loader = Translations.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null)
				return out;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			for (Map.Entry<String, JsonElement> e : json.entrySet()) {
				if (e.getValue().isJsonPrimitive())
					out.put(e.getKey(), e.getValue().getAsString());
			}
		} catch (Exception e) {
			// an unreadable language file leaves its keys untranslated
		}
		return out;
	}
}
