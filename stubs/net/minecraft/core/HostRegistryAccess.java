// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

import javax.annotation.Nullable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plumbing: the stand-in's one RegistryAccess (RegistryAccess.shared()). It holds the data-driven registries:
 * damage types are read on first ask from data/<ns>/damage_type/<path>.json on the classpath; the vanilla types the
 * mod names are known without a file.
 */
public final class HostRegistryAccess implements RegistryAccess {
	public static final HostRegistryAccess INSTANCE = new HostRegistryAccess();

	private final Map<ResourceLocation, Registry<?>> registries = new LinkedHashMap<>();

	private HostRegistryAccess() {
		MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_, HostRegistryAccess::loadDamageType);
		// vanilla damage types the mod names (their JSON ships inside Minecraft, not on this classpath)
		damageTypes.register(new ResourceLocation("minecraft", "mob_attack"), new DamageType("mob", 0.1F));
		this.registries.put(Registries.f_268580_.m_135782_(), damageTypes);
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
		Registry<?> registry = this.registries.get(key.m_135782_());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.m_135782_());
		return (Registry<T>) registry;
	}

	@Nullable
	private static DamageType loadDamageType(ResourceLocation id) {
		JsonObject json = readJson("data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json");
		if (json == null)
			return null;
		String messageId = json.get("message_id").getAsString();
		float exhaustion = json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F;
		return new DamageType(messageId, exhaustion);
	}

	@Nullable
	static JsonObject readJson(String path) {
		try (InputStream in = HostRegistryAccess.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("Unreadable data file " + path, e);
		}
	}
}
