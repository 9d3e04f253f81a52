// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.levelgen.feature;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A feature with its configuration, read from data/<ns>/worldgen/configured_feature/<path>.json on the
 * classpath. The stand-in places the "minecraft:tree" kind: a straight trunk of the trunk state and a round
 * crown of the foliage state (simple or weighted state providers).
 */
public class ConfiguredFeature<FC, F> {
	/**
	 * Loads a configured feature's JSON from the classpath once per id, caching a missing file as
	 * null too, and places a trunk column and a crown from it for the minecraft:tree kind only.
	 */
	private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CACHE = new LinkedHashMap<>();

	private final ResourceLocation id;
	private final String type;
	private final JsonObject config;

	private ConfiguredFeature(ResourceLocation id, String type, JsonObject config) {
		this.id = id;
		this.type = type;
		this.config = config;
	}

	// stand-in plumbing

	/** The configured feature of that id from the classpath; null when there is no such file. */
	@Nullable
	public static synchronized ConfiguredFeature<?, ?> load(ResourceLocation id) {
		if (CACHE.containsKey(id))
			return CACHE.get(id);
		String path = "data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ConfiguredFeature.class.getClassLoader();
		ConfiguredFeature<?, ?> feature = null;
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in != null) {
				try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					String type = json.get("type").getAsString();
					JsonObject config = json.has("config") ? json.getAsJsonObject("config") : new JsonObject();
					feature = new ConfiguredFeature<>(id, type.contains(":") ? type : "minecraft:" + type, config);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read configured feature " + id + " from " + path, e);
		}
		CACHE.put(id, feature);
		return feature;
	}

	/** Places the feature with its origin at pos; false when it does not fit or its kind is not supported. */
	public boolean place(LevelAccessor level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		// Any kind other than minecraft:tree gives false here without placing anything, unlike
		// Minecraft, which places every registered feature kind.
		if (!this.type.equals("minecraft:tree"))
			return false;
		return placeTree(level, random, pos);
	}

	private boolean placeTree(LevelAccessor level, RandomSource random, BlockPos origin) {
		// The trunk and foliage placer types are not read, so every tree gets a straight trunk and
		// this crown, and decorators and the dirt provider are ignored, unlike Minecraft.
		JsonObject trunkPlacer = this.config.getAsJsonObject("trunk_placer");
		int height = intOf(trunkPlacer.get("base_height"), random);
		if (trunkPlacer.has("height_rand_a"))
			height += random.m_188503_(intOf(trunkPlacer.get("height_rand_a"), random) + 1);
		if (trunkPlacer.has("height_rand_b"))
			height += random.m_188503_(intOf(trunkPlacer.get("height_rand_b"), random) + 1);
		if (height < 1)
			return false;
		// Only the trunk column is checked for room, while Minecraft also weighs the tree's
		// minimum_size.
		for (int i = 0; i < height; i++)
			if (!canReplace(level, origin.m_7918_(0, i, 0)))
				return false;

		for (int i = 0; i < height; i++)
			level.m_7731_(origin.m_7918_(0, i, 0), stateOf(this.config.getAsJsonObject("trunk_provider"), random), 3);

		JsonObject foliagePlacer = this.config.getAsJsonObject("foliage_placer");
		int radius = foliagePlacer.has("radius") ? intOf(foliagePlacer.get("radius"), random) : 2;
		int offset = foliagePlacer.has("offset") ? intOf(foliagePlacer.get("offset"), random) : 0;
		int foliageHeight = foliagePlacer.has("height") ? intOf(foliagePlacer.get("height"), random) : 3;
		// the crown: foliageHeight + 1 layers from one above the trunk's top downwards; the top two layers are narrower
		BlockPos top = origin.m_7918_(0, height + offset, 0);
		for (int layer = 0; layer <= foliageHeight; layer++) {
			int r = layer <= 1 ? Math.max(radius - 1, 0) : radius;
			for (int dx = -r; dx <= r; dx++) {
				for (int dz = -r; dz <= r; dz++) {
					boolean corner = r > 0 && Math.abs(dx) == r && Math.abs(dz) == r;
					if (corner && (layer == 0 || random.m_188503_(2) == 0))
						continue;
					BlockPos at = top.m_7918_(dx, -layer, dz);
					if (canReplace(level, at))
						level.m_7731_(at, stateOf(this.config.getAsJsonObject("foliage_provider"), random), 3);
				}
			}
		}
		return true;
	}

	private static boolean canReplace(LevelAccessor level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return state.m_60795_() || state.m_60734_().properties().isReplaceable();
	}

	/** A number, or an int provider object ("constant" with value, "uniform" with min/max inclusive). */
	private static int intOf(JsonElement element, RandomSource random) {
		if (element.isJsonPrimitive())
			return element.getAsInt();
		JsonObject object = element.getAsJsonObject();
		String type = object.get("type").getAsString();
		JsonElement value = object.get("value");
		if (type.endsWith("constant"))
			return value.getAsInt();
		if (type.endsWith("uniform")) {
			int min = value.getAsJsonObject().get("min_inclusive").getAsInt();
			int max = value.getAsJsonObject().get("max_inclusive").getAsInt();
			return min + random.m_188503_(max - min + 1);
		}
		// Int provider kinds other than constant and uniform throw here, where Minecraft accepts
		// them.
		throw new IllegalArgumentException("Unsupported int provider " + type);
	}

	/** A state from a state provider: "simple_state_provider" (state) or "weighted_state_provider" (entries). */
	private static BlockState stateOf(JsonObject provider, RandomSource random) {
		String type = provider.get("type").getAsString();
		if (type.endsWith("simple_state_provider"))
			return parseState(provider.getAsJsonObject("state"));
		if (type.endsWith("weighted_state_provider")) {
			List<BlockState> states = new ArrayList<>();
			List<Integer> weights = new ArrayList<>();
			int total = 0;
			for (JsonElement entry : provider.getAsJsonArray("entries")) {
				JsonObject e = entry.getAsJsonObject();
				states.add(parseState(e.getAsJsonObject("data")));
				int weight = e.get("weight").getAsInt();
				weights.add(weight);
				total += weight;
			}
			int pick = random.m_188503_(total);
			for (int i = 0; i < states.size(); i++) {
				pick -= weights.get(i);
				if (pick < 0)
					return states.get(i);
			}
		}
		throw new IllegalArgumentException("Unsupported block state provider " + type);
	}

	/** {"Name": "ns:block", "Properties": {"name": "value", ...}} */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static BlockState parseState(JsonObject json) {
		ResourceLocation name = new ResourceLocation(json.get("Name").getAsString());
		if (!ForgeRegistries.BLOCKS.containsKey(name))
			throw new IllegalArgumentException("Unknown block " + name);
		Block block = ForgeRegistries.BLOCKS.getValue(name);
		BlockState state = block.m_49966_();
		if (json.has("Properties")) {
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("Properties").entrySet()) {
				Property property = block.m_49965_().m_61081_(entry.getKey());
				if (property == null)
					throw new IllegalArgumentException(name + " has no property " + entry.getKey());
				Optional<?> parsed = property.getValue(entry.getValue().getAsString());
				if (parsed.isEmpty())
					throw new IllegalArgumentException("Bad value " + entry.getValue() + " of " + entry.getKey() + " for " + name);
				Comparable value = (Comparable) parsed.get();
				state = state.m_61124_(property, value);
			}
		}
		return state;
	}

	@Override
	public String toString() {
		return "ConfiguredFeature{" + this.id + ", " + this.type + "}";
	}
}
