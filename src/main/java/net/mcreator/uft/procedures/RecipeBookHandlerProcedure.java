/*
 * Finds the recipes a machine item can show in the recipe book and loads them from JSON resources
 * on the classpath. The lookup key is the machine's block registry key, or its item key if it has
 * no block key. That key is looked up in a machine-to-file map, which is filled lazily from
 * recipe_book_reading.json or from two built-in entries when that file is missing or unreadable.
 * Each recipe file is parsed once, accepting a flat string format or an older object format per
 * entry, and the list is cached by file name. Both maps are static and shared, and clearCache
 * empties them so the next lookup reads the resources again.
 */
package net.mcreator.uft.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeBookHandlerProcedure {
	private static final Logger LOGGER = LogManager.getLogger();

	// 配方缓存
	private static final Map < String, List < MachineRecipe >> RECIPE_CACHE = new HashMap < > ();

	// 机器ID到配方文件名的映射，从JSON加载
	private static final Map < String, String > MACHINE_TO_RECIPE_MAP = new HashMap < > ();

	/**
	 * Holds one recipe entry for the book. Each getter builds a new one-item stack on every call,
	 * so a returned stack can go into a slot without being shared.
	 */
	public static class MachineRecipe {
		public final String recipeId;
		public final String materialName;
		public final Item inputItem;
		public final Item outputItem;
		public final int processTime;
		public final String displayName;
		/**
		 * True for entries in the flat string format and for the built-in defaults; getRecipeStats
		 * counts entries by this flag.
		 */
		public final boolean isNewFormat; // 标记是否是新语法

		// 旧语法的完整构造方法
		public MachineRecipe(String recipeId, String materialName, Item inputItem, Item outputItem, int processTime, String displayName) {
			// The six-argument form always marks the entry as old format.
			this(recipeId, materialName, inputItem, outputItem, processTime, displayName, false);
		}

		// 完整构造方法，是否是新语法
		public MachineRecipe(String recipeId, String materialName, Item inputItem, Item outputItem, int processTime, String displayName, boolean isNewFormat) {
			this.recipeId = recipeId;
			this.materialName = materialName;
			this.inputItem = inputItem;
			this.outputItem = outputItem;
			this.processTime = processTime;
			this.displayName = displayName;
			this.isNewFormat = isNewFormat;
		}

		public ItemStack getInputStack() {
			return new ItemStack(inputItem);
		}

		public ItemStack getOutputStack() {
			return new ItemStack(outputItem);
		}
	}

	/**
	 * 从JSON文件加载机器配置
	 */
	private static void loadMachineConfigs() {
		// An empty map counts as not loaded, so a config that yields no valid entries is read
		// again on the next lookup.
		if (!MACHINE_TO_RECIPE_MAP.isEmpty()) {
			return; // 已经加载过了
		}

		String jsonPath = "/data/uft/recipes/recipe_book_reading.json";

		// The leading slash makes the path resolve from the classpath root.
		try (InputStream inputStream = RecipeBookHandlerProcedure.class.getResourceAsStream(jsonPath)) {
			if (inputStream == null) {
				LOGGER.error("无法找到配方书配置文件: {}", jsonPath);
				loadDefaultMachineConfigs();
				return;
			}

			String jsonContent = new String(inputStream.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
			JsonObject jsonObject = JsonParser.parseString(jsonContent).getAsJsonObject();

			JsonArray machinesArray = jsonObject.getAsJsonArray("machine_recipes");
			if (machinesArray == null) {
				LOGGER.error("JSON文件中缺少machine_recipes数组");
				loadDefaultMachineConfigs();
				return;
			}

			// Each entry maps a registry key such as uft:basic_crusher to a file name under
			// /data/uft/recipes/. A malformed entry is logged and skipped, and a later duplicate
			// key overwrites an earlier one.
			for (JsonElement element: machinesArray) {
				try {
					JsonObject machineObj = element.getAsJsonObject();
					String machineBlock = machineObj.get("machineBlock").getAsString();
					String recipeFile = machineObj.get("recipeFile").getAsString();
					MACHINE_TO_RECIPE_MAP.put(machineBlock, recipeFile);
				} catch (Exception e) {
					LOGGER.error("解析机器配置时出错: {}", e.getMessage());
				}
			}

			LOGGER.info("从JSON加载 {} 个机器配置", MACHINE_TO_RECIPE_MAP.size());

		} catch (Exception e) {
			// If the exception comes after some entries were stored, those entries stay and the
			// defaults are added on top.
			LOGGER.error("加载配方书配置文件失败: {}", jsonPath, e);
			loadDefaultMachineConfigs();
		}
	}

	/**
	 * 加载默认机器配置（当JSON加载失败时使用）
	 */
	private static void loadDefaultMachineConfigs() {
		// put overwrites, so these two keys get the default file names even if the JSON had
		// already set them.
		MACHINE_TO_RECIPE_MAP.put("uft:basic_machine_tool", "basic_machine_tool_recipes.json");
		MACHINE_TO_RECIPE_MAP.put("uft:basic_crusher", "basic_crusher_recipes.json");
		LOGGER.info("使用默认机器配置");
	}

	/**
	 * 根据机器获取配方文件名
	 */
	private static String getRecipeFileForMachine(String machineKey) {
		loadMachineConfigs(); // 确保配置已加载
		return MACHINE_TO_RECIPE_MAP.get(machineKey);
	}

	/**
	 * 根据物品获取对应的配方
	 */
	public static List < MachineRecipe > getRecipesForMachineItem(ItemStack itemStack) {
		// Null or m_41619_ stacks get a new empty list. When recipes exist, the shared cached list
		// itself is returned, so changing it would change what later lookups return.
		if (itemStack == null || itemStack.m_41619_()) {
			return new ArrayList < > ();
		}

		// 获取机器方块
		Block block = Block.m_49814_(itemStack.m_41720_());
		// A block equal to Blocks.f_50016_ gives no block key, so the item's own registry key is
		// tried instead. Either way the key string looks like uft:basic_crusher.
		ResourceLocation registryName = block == Blocks.f_50016_ ? null : ForgeRegistries.BLOCKS.getKey(block);

		String machineKey = null;
		if (registryName != null) {
			machineKey = registryName.toString(); // "uft:basic_machine_tool"
		} else {
			// 尝试通过物品获取
			ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(itemStack.m_41720_());
			if (itemId != null) {
				machineKey = itemId.toString();
			}
		}

		if (machineKey == null) {
			return new ArrayList < > ();
		}

		// 获取对应的配方文件
		String recipeFile = getRecipeFileForMachine(machineKey);
		// A machine with no mapping gets an empty list.
		if (recipeFile == null) {
			return new ArrayList < > ();
		}

		// 加载配方
		return loadRecipes(recipeFile);
	}

	private static List < MachineRecipe > loadRecipes(String recipeFile) {
		// The cache is keyed by file name, so machines mapped to the same file share one list. The
		// default list from a failed load is cached too, so the resource is not read again until
		// clearCache.
		if (RECIPE_CACHE.containsKey(recipeFile)) {
			return RECIPE_CACHE.get(recipeFile);
		}

		List < MachineRecipe > recipes = loadRecipesFromFile(recipeFile);
		RECIPE_CACHE.put(recipeFile, recipes);
		return recipes;
	}

	private static List < MachineRecipe > loadRecipesFromFile(String recipeFile) {
		List < MachineRecipe > recipes = new ArrayList < > ();
		// Example: basic_crusher_recipes.json resolves to
		// /data/uft/recipes/basic_crusher_recipes.json.
		String jsonPath = "/data/uft/recipes/" + recipeFile;

		try (InputStream inputStream = RecipeBookHandlerProcedure.class.getResourceAsStream(jsonPath)) {
			if (inputStream == null) {
				LOGGER.error("无法找到配方JSON文件: {}", jsonPath);
				return getDefaultRecipes(recipeFile);
			}

			String jsonContent = new String(inputStream.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
			JsonObject jsonObject = JsonParser.parseString(jsonContent).getAsJsonObject();

			JsonArray recipesArray = jsonObject.getAsJsonArray("recipes");
			if (recipesArray == null) {
				LOGGER.error("JSON文件中缺少recipes数组");
				return getDefaultRecipes(recipeFile);
			}

			// An entry that fails to parse or names an unregistered item is dropped on its own.
			// The rest still load, and a file whose entries all fail returns an empty list, not
			// the defaults.
			for (JsonElement element: recipesArray) {
				try {
					JsonObject recipeObj = element.getAsJsonObject();

					// 判断是新语法还是旧语法
					if (isNewFormatRecipe(recipeObj)) {
						MachineRecipe recipe = parseNewFormatRecipe(recipeObj);
						if (recipe != null) {
							recipes.add(recipe);
						}
					} else {
						MachineRecipe recipe = parseOldFormatRecipe(recipeObj);
						if (recipe != null) {
							recipes.add(recipe);
						}
					}
				} catch (Exception e) {
					LOGGER.error("解析配方时出错: {}", e.getMessage());
				}
			}

			LOGGER.info("从JSON加载 {} 个配方 ({})", recipes.size(), recipeFile);
			return recipes;

		} catch (Exception e) {
			LOGGER.error("加载配方JSON文件失败: {}", jsonPath, e);
			return getDefaultRecipes(recipeFile);
		}
	}

	/**
	 * 判断是否是新语法配方
	 * 新语法: { "input": "modid:item_name", "output": "modid:item_name", "time": 80 }
	 * 旧语法: { "recipeId": "...", "materialName": "...", "input": { "modId": "...", "itemName": "..." }, ... }
	 */
	private static boolean isNewFormatRecipe(JsonObject recipeObj) {
		// 检查input是否为直接的物品ID字符串（新语法）
		if (recipeObj.has("input") && recipeObj.get("input").isJsonPrimitive()) {
			// A string input decides first, so an entry with a string input plus recipeId and
			// materialName is still new format.
			return true;
		}

		// 检查是否有time字段但没有processTime字段（新语法）
		if (recipeObj.has("time") && !recipeObj.has("processTime")) {
			// This check is reached only when input is absent or not a primitive. An object input
			// with time but no processTime is sent to the new parser, fails at getAsString, and
			// the entry is dropped.
			return true;
		}

		// 检查是否有完整的旧语法字段
		if (recipeObj.has("recipeId") && recipeObj.has("materialName")) {
			// Only an entry with both recipeId and materialName, no primitive input, and no lone
			// time field reaches the old parser.
			return false;
		}

		// 默认按新语法处理
		return true;
	}

	/**
	 * 解析新语法配方: { "input": "modid:item_name", "output": "modid:item_name", "time": 80 }
	 */
	private static MachineRecipe parseNewFormatRecipe(JsonObject recipeObj) {
		// A missing input, output or time makes get return null and the next call throw. The catch
		// turns that into a skipped entry.
		try {
			// 获取输入
			String inputId = recipeObj.get("input").getAsString();
			Item inputItem = parseItemFromString(inputId);

			// 获取输出
			String outputId = recipeObj.get("output").getAsString();
			Item outputItem = parseItemFromString(outputId);

			// 获取处理时间
			int processTime = recipeObj.get("time").getAsInt();

			// 检查物品是否存在
			if (inputItem == null || outputItem == null) {
				LOGGER.warn("跳过新语法配方: 物品不存在 - {} -> {}", inputId, outputId);
				return null;
			}

			// 生成配方ID和显示名称
			String recipeId = inputId.replace(":", "_") + "_to_" + outputId.replace(":", "_");
			String materialName = inputId + "→" + outputId; // 使用箭头表示转换
			String displayName = inputId + " → " + outputId;

			LOGGER.debug("加载新语法配方: {} ({} ticks)", displayName, processTime);

			return new MachineRecipe(recipeId, materialName, inputItem, outputItem, processTime, displayName, true);

		} catch (Exception e) {
			LOGGER.error("解析新语法配方失败: {}", e.getMessage());
			return null;
		}
	}

	/**
	 * 解析旧语法配方
	 */
	private static MachineRecipe parseOldFormatRecipe(JsonObject recipeObj) {
		try {
			String recipeId = recipeObj.get("recipeId").getAsString();
			String materialName = recipeObj.get("materialName").getAsString();

			// getAsJsonObject throws if input is not an object. If input or output is absent,
			// parseItemFromJson receives null and throws, so the entry is skipped.
			JsonObject inputObj = recipeObj.getAsJsonObject("input");
			Item inputItem = parseItemFromJson(inputObj);

			JsonObject outputObj = recipeObj.getAsJsonObject("output");
			Item outputItem = parseItemFromJson(outputObj);

			// processTime and displayName are required; a missing field throws, and the catch
			// skips the entry.
			int processTime = recipeObj.get("processTime").getAsInt();
			String displayName = recipeObj.get("displayName").getAsString();

			if (inputItem == null || outputItem == null) {
				LOGGER.warn("跳过旧语法配方 {}: 物品不存在", recipeId);
				return null;
			}

			return new MachineRecipe(recipeId, materialName, inputItem, outputItem, processTime, displayName, false);

		} catch (Exception e) {
			LOGGER.error("解析旧语法配方失败: {}", e.getMessage());
			return null;
		}
	}

	/**
	 * 从字符串格式解析物品
	 */
	private static Item parseItemFromString(String itemId) {
		// A null result from m_135820_ is logged and yields null instead of throwing.
		ResourceLocation resourceLocation = ResourceLocation.m_135820_(itemId);
		if (resourceLocation == null) {
			LOGGER.warn("无效的物品ID格式: {}", itemId);
			return null;
		}

		// The containsKey guard means only registered ids produce an item; any other id yields
		// null and a warning.
		Item item = ForgeRegistries.ITEMS.containsKey(resourceLocation) ? ForgeRegistries.ITEMS.getValue(resourceLocation) : null;
		if (item == null) {
			LOGGER.warn("找不到物品: {}", itemId);
		}
		return item;
	}

	/**
	 * 获取默认配方（JSON文件读取失败时的备用方案）
	 */
	private static List < MachineRecipe > getDefaultRecipes(String recipeFile) {
		// The default set is chosen by a substring of the file name. machine_tool gets the two
		// steel recipes, crusher gets stone→gravel and gravel→sand, and any other name gets an
		// empty list. Pairs with unregistered items are left out.
		List < MachineRecipe > recipes = new ArrayList < > ();

		if (recipeFile.contains("machine_tool")) {
			// 使用新语法创建默认配方
			addRecipeIfItemsExist(recipes, "uft:steel_plate", "uft:steel_screw", 80);
			addRecipeIfItemsExist(recipes, "uft:steel_ingot", "uft:steel_rod", 112);
		} else if (recipeFile.contains("crusher")) {
			addRecipeIfItemsExist(recipes, "minecraft:stone", "minecraft:gravel", 14);
			addRecipeIfItemsExist(recipes, "minecraft:gravel", "minecraft:sand", 12);
		}

		return recipes;
	}

	/**
	 * 如果物品存在则添加配方
	 */
	private static void addRecipeIfItemsExist(List < MachineRecipe > recipes, String inputId, String outputId, int time) {
		Item inputItem = parseItemFromString(inputId);
		Item outputItem = parseItemFromString(outputId);

		if (inputItem != null && outputItem != null) {
			String recipeId = inputId.replace(":", "_") + "_to_" + outputId.replace(":", "_");
			String materialName = inputId + "→" + outputId;
			String displayName = inputId + " → " + outputId;

			recipes.add(new MachineRecipe(recipeId, materialName, inputItem, outputItem, time, displayName, true));
		}
	}

	/**
	 * 从JSON对象解析物品（旧语法）
	 */
	private static Item parseItemFromJson(JsonObject itemObj) {
		String modId = itemObj.get("modId").getAsString();
		String itemName = itemObj.get("itemName").getAsString();

		// The id is built from separate namespace and path fields, e.g. modId uft and itemName
		// steel_rod give uft:steel_rod.
		ResourceLocation itemId = new ResourceLocation(modId, itemName);
		Item item = ForgeRegistries.ITEMS.containsKey(itemId) ? ForgeRegistries.ITEMS.getValue(itemId) : null;

		if (item == null) {
			LOGGER.warn("找不到物品: {}", itemId);
		}

		return item;
	}

	/**
	 * 清除缓存（用于重新加载配置）
	 */
	public static void clearCache() {
		// Emptying both maps makes the next lookup read the machine config and each recipe file
		// again.
		RECIPE_CACHE.clear();
		MACHINE_TO_RECIPE_MAP.clear();
	}

	/**
	 * 重新加载所有配置
	 */
	public static void reloadAllRecipes() {
		clearCache();
		// Only the machine config is loaded again right away; recipe files are read again on their
		// next lookup.
		loadMachineConfigs();
		LOGGER.info("所有配方已重新加载");
	}

	/**
	 * 获取配方统计信息
	 */
	public static String getRecipeStats() {
		StringBuilder sb = new StringBuilder();
		sb.append("配方书统计:\n");
		sb.append("机器配置数量: ").append(MACHINE_TO_RECIPE_MAP.size()).append("\n");
		sb.append("缓存的配方文件数量: ").append(RECIPE_CACHE.size()).append("\n");

		// Only files already in the cache are listed. Example: a list of 3 with 2 flagged
		// isNewFormat prints 新语法:2, 旧语法:1.
		for (Map.Entry < String, List < MachineRecipe >> entry: RECIPE_CACHE.entrySet()) {
			long newFormatCount = entry.getValue().stream().filter(r -> r.isNewFormat).count();
			long oldFormatCount = entry.getValue().size() - newFormatCount;
			sb.append(String.format("  - %s: %d个配方 (新语法:%d, 旧语法:%d)\n",
				entry.getKey(), entry.getValue().size(), newFormatCount, oldFormatCount));
		}

		return sb.toString();
	}
}
