/*
 * Drives an energy-powered processing block with an input and an output slot. Each call to execute
 * reads the block entity's persisted switchState, workTime and material, then does one of three
 * things: it starts a job from the input slot, advances the job by one step while drawing energy,
 * or delivers the recipe's output and resets. Progress lives only in the block entity's persistent
 * data, so every step rereads and rewrites it instead of keeping state in this class. Recipes come
 * from a JSON classpath resource, loaded when the nested Recipes class is first used, with two
 * built-in recipes as fallback. They are looked up by input item at start and by material name
 * while running and at completion.
 */
package net.mcreator.uft.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 基础轧机执行器（支持JSON配方）
 */
public class BasicRollingMillWorksProcedure {
    private static final Logger LOGGER = LogManager.getLogger();

    // 机器常量
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;
    /**
     * Used only by addToOutputSlot. canAddToOutput uses the output stack's own maximum size
     * instead, so for items whose limit is below 64 that lower limit is what stops output.
     */
    private static final int MAX_STACK_SIZE = 64;
    private static final float SOUND_VOLUME = 1.0f;
    private static final float SOUND_PITCH = 0.5f;
    /**
     * Parsed with ':' as separator and no namespace part, so the id resolves under the default
     * namespace when the sound is looked up.
     */
    private static final String SOUND_EVENT = "block.anvil.land";

    // 能量配置
    private static final int ENERGY_COST_PER_RECIPE = 2000;
    /**
     * Drawn once per step of progress. When less than this is stored, the step is skipped and the
     * job waits.
     */
    private static final int ENERGY_CONSUME_PER_TICK = 142;

    // JSON配方文件路径
    private static final String RECIPES_JSON_PATH = "/data/uft/recipes/basic_rolling_mill_recipes.json";

    /**
     * 重新加载配方
     */
    public static void reloadRecipes() {
        Recipes.reloadRecipes();
    }

    /**
     * 获取当前配方信息
     */
    public static String getRecipesInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("当前加载的配方:\n");

        // Iterates the id-keyed registry, so a recipe sharing an input item or material name with
        // a later one is still listed here, even though those lookups only find the later one.
        for (MachineRecipe recipe : Recipes.getAllRecipes()) {
            sb.append(String.format("- %s: %s (%d ticks)\n",
                    recipe.getRecipeId(),
                    recipe.getDisplayName(),
                    recipe.getProcessTime()));
        }

        sb.append(String.format("总计: %d 个配方", Recipes.getAllRecipes().size()));
        return sb.toString();
    }

    // ==================== 能量管理层 ====================
    private static Optional<IEnergyStorage> getEnergyStorage(LevelAccessor world, BlockPos pos) {
        // Asks for the energy capability with no side first, then each Direction in declaration
        // order, and returns the first one present. orElseThrow cannot throw, because isPresent
        // was just checked. A missing block entity or no capability on any side gives an empty
        // Optional, which makes every energy check below fail.
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return Optional.empty();

        LazyOptional<IEnergyStorage> energyCap = entity.getCapability(ForgeCapabilities.ENERGY, null);
        if (energyCap.isPresent()) {
            return Optional.of(energyCap.orElseThrow(NullPointerException::new));
        }

        for (Direction direction : Direction.values()) {
            energyCap = entity.getCapability(ForgeCapabilities.ENERGY, direction);
            if (energyCap.isPresent()) {
                return Optional.of(energyCap.orElseThrow(NullPointerException::new));
            }
        }
        return Optional.empty();
    }

    private static boolean hasEnoughEnergy(LevelAccessor world, BlockPos pos, int requiredEnergy) {
        Optional<IEnergyStorage> energyOpt = getEnergyStorage(world, pos);
        if (energyOpt.isPresent()) {
            IEnergyStorage energy = energyOpt.get();
            int stored = energy.getEnergyStored();
            return stored >= requiredEnergy;
        }
        return false;
    }

    private static boolean consumeEnergy(LevelAccessor world, BlockPos pos, int amount) {
        Optional<IEnergyStorage> energyOpt = getEnergyStorage(world, pos);
        if (energyOpt.isPresent()) {
            IEnergyStorage energy = energyOpt.get();
            // Simulation is off, so energy is actually removed; the call reports success only when
            // the storage handed over the full amount.
            int extracted = energy.extractEnergy(amount, false);
            return extracted >= amount;
        }
        return false;
    }

    // ==================== 核心工作逻辑层 ====================
    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);

        try {
            // A missing block entity yields null and the whole call does nothing.
            MachineData data = getMachineData(world, pos);
            if (data == null) return;

            ItemStack inputStack = getItemInSlot(world, pos, INPUT_SLOT);
            ItemStack outputStack = getItemInSlot(world, pos, OUTPUT_SLOT);

            processMachineWork(world, pos, data, inputStack, outputStack);

        } catch (Exception e) {
            // Any exception during a step is logged with the position and does not propagate to
            // the caller.
            LOGGER.error("机器工作时发生错误 at {}", pos, e);
        }
    }

    private static void processMachineWork(LevelAccessor world, BlockPos pos, MachineData data,
                                           ItemStack inputStack, ItemStack outputStack) {

        // Idle means switchState 0 and time 0. A record with switchState 0 but a nonzero time
        // matches neither this branch nor the next, so such a call changes nothing.
        if (data.time == 0 && !isWorking(data)) {
            tryStartWork(world, pos, data, inputStack);
            return;
        }

        if (isWorking(data)) {
            // Falls back to 14 when the stored material has no recipe, e.g. after a reload removed
            // it. Completion then resets the machine, because findByMaterial returns null.
            int maxProcessTime = Recipes.getProcessTime(data.material);

            // Trace for a 14-step recipe: the start call leaves time at 0, the next 14 powered
            // calls raise it from 0 to 14, and the call after that sees time == 14 and completes.
            // Calls without enough energy leave time unchanged, so the job pauses rather than
            // resets.
            if (data.time < maxProcessTime) {
                // hasEnoughEnergy runs first, so no extraction is attempted when less than 142 is
                // stored. The sound plays only on a step that actually advanced.
                if (hasEnoughEnergy(world, pos, ENERGY_CONSUME_PER_TICK) && consumeEnergy(world, pos, ENERGY_CONSUME_PER_TICK)) {
                    incrementWorkTime(world, pos, data, maxProcessTime);
                    playWorkSound(world, pos);
                }
            } else {
                tryCompleteWork(world, pos, data, outputStack);
            }
        }
    }

    private static void tryStartWork(LevelAccessor world, BlockPos pos, MachineData data, ItemStack inputStack) {
        // Start requires, in order, a recipe for the input item, at least 2000 stored energy, and
        // a successful removal of one input item. Any failure returns without touching stored
        // state, so the next call retries. The item is taken only after both checks pass, so no
        // input is used up while energy is short.
        MachineRecipe recipe = Recipes.findByInput(inputStack);
        if (recipe == null) {
            return;
        }

        if (!hasEnoughEnergy(world, pos, ENERGY_COST_PER_RECIPE)) {
            return;
        }

        if (!consumeInputItem(world, pos, INPUT_SLOT, 1)) {
            return;
        }

        data.material = recipe.getMaterialName();
        // Reached only from the idle branch, so data.time is 0 here. switchState 1 marks the job
        // as running, and the material name is what later steps use to find the recipe again.
        setMachineData(world, pos, data, 1, data.time, recipe.getMaterialName());
    }

    private static void incrementWorkTime(LevelAccessor world, BlockPos pos, MachineData data, int maxProcessTime) {
        data.time += 1;
        // Written back on every step because the block entity's persistent data, not this object,
        // is what the next call reads.
        setMachineData(world, pos, data, data.switchState, data.time, data.material);
    }

    private static void playWorkSound(LevelAccessor world, BlockPos pos) {
        // Only a full Level plays the sound; other accessors skip it, and a sound id absent from
        // the registry is silently skipped too.
        if (world instanceof Level level) {
            ResourceLocation soundLocation = ResourceLocation.m_135822_(SOUND_EVENT, ':');
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(soundLocation);
            if (sound != null) {
                level.m_5594_(null, pos, sound, SoundSource.BLOCKS, SOUND_VOLUME, SOUND_PITCH);
            }
        }
    }

    private static void tryCompleteWork(LevelAccessor world, BlockPos pos, MachineData data, ItemStack outputStack) {
        // A material with no recipe resets the machine without output. If the output slot cannot
        // take one more item, the method returns without resetting, so the machine stays at its
        // final time and retries completion on each call until there is room.
        MachineRecipe recipe = Recipes.findByMaterial(data.material);
        if (recipe == null) {
            resetMachine(world, pos);
            return;
        }

        if (!recipe.canAddToOutput(outputStack)) {
            return;
        }

        // Inserts exactly one item, and the machine is reset whether or not the insert succeeded.
        if (!addToOutputSlot(world, pos, OUTPUT_SLOT, recipe.getOutputItem())) {
            resetMachine(world, pos);
            return;
        }

        resetMachine(world, pos);
    }

    private static void resetMachine(LevelAccessor world, BlockPos pos) {
        // The idle record is switchState 0, time 0 and material "none"; setMachineData does not
        // read the MachineData argument.
        setMachineData(world, pos, new MachineData(0, 0, "none"), 0, 0, "none");
    }

    // ==================== 机器状态管理层 ====================
    private static MachineData getMachineData(LevelAccessor world, BlockPos pos) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return null;

        // switchState and workTime are stored as doubles, so comparisons against int process times
        // in processMachineWork are done in double arithmetic.
        return new MachineData(
                entity.getPersistentData().m_128459_("switchState"),
                entity.getPersistentData().m_128459_("workTime"),
                entity.getPersistentData().m_128461_("material")
        );
    }

    private static void setMachineData(LevelAccessor world, BlockPos pos, MachineData oldData,
                                       double switchState, double time, String material) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return;

        entity.getPersistentData().m_128347_("switchState", switchState);
        entity.getPersistentData().m_128347_("workTime", time);
        entity.getPersistentData().m_128359_("material", material);

        if (world instanceof Level level) {
            BlockState state = world.m_8055_(pos);
            // With a full Level, the unchanged block state is passed as both old and new with flag
            // 3 to announce that the block's data changed. Other accessors only get the data
            // written.
            level.m_7260_(pos, state, state, 3);
        }
    }

    // ==================== 物品操作层 ====================
    private static ItemStack getItemInSlot(LevelAccessor world, BlockPos pos, int slot) {
        // The initial value is returned when there is no block entity or no item handler for the
        // null side. The AtomicReference only carries the lambda's result out.
        AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);

        BlockEntity entity = world.m_7702_(pos);
        if (entity != null) {
            entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(cap -> result.set(cap.getStackInSlot(slot)));
        }
        return result.get();
    }

    /**
     * Succeeds only for a modifiable item handler whose slot is not empty. The slot's stack is
     * duplicated, reduced by amount and written back with setStackInSlot. Every other case returns
     * false, which tryStartWork treats as not starting.
     */
    private static boolean consumeInputItem(LevelAccessor world, BlockPos pos, int slot, int amount) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return false;

        AtomicReference<Boolean> success = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                .ifPresent(cap -> {
                    if (cap instanceof IItemHandlerModifiable itemHandler) {
                        if (!cap.getStackInSlot(slot).m_41619_()) {
                            ItemStack stack = cap.getStackInSlot(slot).m_41777_();
                            stack.m_41774_(amount);
                            itemHandler.setStackInSlot(slot, stack);
                            success.set(true);
                        }
                    }
                });
        return success.get();
    }

    private static boolean addToOutputSlot(LevelAccessor world, BlockPos pos, int slot, Item item) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return false;

        AtomicReference<Boolean> success = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                .ifPresent(cap -> {
                    // An empty slot receives a new one-item stack. A slot holding the same item
                    // below 64 is replaced by a stack one larger, e.g. 63 becomes 64. A full slot,
                    // a different item or a non-modifiable handler returns false. Items are
                    // compared by identity only.
                    if (cap instanceof IItemHandlerModifiable itemHandler) {
                        ItemStack currentStack = cap.getStackInSlot(slot);
                        ItemStack newStack = new ItemStack(item);

                        if (currentStack.m_41619_()) {
                            itemHandler.setStackInSlot(slot, newStack);
                            success.set(true);
                        } else if (currentStack.m_41720_() == item && currentStack.m_41613_() < MAX_STACK_SIZE) {
                            newStack.m_41764_(currentStack.m_41613_() + 1);
                            itemHandler.setStackInSlot(slot, newStack);
                            success.set(true);
                        }
                    }
                });
        return success.get();
    }

    // ==================== 数据封装 ====================
    private static class MachineData {
        /**
         * Mutable snapshot of the persisted record. switchState above 0 means a job is running,
         * time counts completed steps, and material names the running recipe, or is "none" after a
         * reset.
         */
        double switchState;
        double time;
        String material;

        MachineData(double switchState, double time, String material) {
            this.switchState = switchState;
            this.time = time;
            this.material = material;
        }
    }

    // ==================== API 接口 ====================
    private static boolean isWorking(MachineData data) {
        // Any positive value counts as running, not only the 1 written by tryStartWork.
        return data.switchState > 0;
    }

    public static double getProgress(LevelAccessor world, BlockPos pos) {
        MachineData data = getMachineData(world, pos);
        if (data != null && isWorking(data)) {
            int maxTime = Recipes.getProcessTime(data.material);
            if (maxTime <= 0) return 0.0;
            // time is a double, so the division is floating-point: time 7 of 14 gives 0.5. The min
            // clamps the finished state, and the guard above avoids dividing by a non-positive
            // processTime read from JSON.
            return Math.min(data.time / maxTime, 1.0);
        }
        return 0.0;
    }

    public static double getEnergyLevel(LevelAccessor world, BlockPos pos) {
        Optional<IEnergyStorage> energyOpt = getEnergyStorage(world, pos);
        // Fraction of capacity from the first energy capability that getEnergyStorage finds, e.g.
        // 1000 of 4000 gives 0.25; 0.0 when none is found.
        return energyOpt.map(energy -> (double) energy.getEnergyStored() / energy.getMaxEnergyStored())
                .orElse(0.0);
    }

    // ==================== 配方系统（JSON版本） ====================


    /**
     * 机器配方
     */
    public static class MachineRecipe {
        /**
         * Immutable record; the maps in Recipes index the same instance by recipeId, input item
         * and materialName.
         */
        private final String recipeId;
        private final String materialName;
        private final Item inputItem;
        private final Item outputItem;
        private final int processTime;
        private final String displayName;

        public MachineRecipe(String recipeId, String materialName, Item inputItem,
                             Item outputItem, int processTime, String displayName) {
            this.recipeId = recipeId;
            this.materialName = materialName;
            this.inputItem = inputItem;
            this.outputItem = outputItem;
            this.processTime = processTime;
            this.displayName = displayName;
        }

        // Getters
        public String getRecipeId() { return recipeId; }
        public String getMaterialName() { return materialName; }
        public Item getInputItem() { return inputItem; }
        public Item getOutputItem() { return outputItem; }
        public int getProcessTime() { return processTime; }
        public String getDisplayName() { return displayName; }

        // 工具方法
        public boolean matches(ItemStack input) {
            // Matches by item identity alone; count and other stack data are ignored.
            return !input.m_41619_() && input.m_41720_() == inputItem;
        }

        public boolean canAddToOutput(ItemStack currentOutput) {
            // An empty slot always accepts; otherwise the limit is the output stack's own maximum
            // size, not the 64 cap that addToOutputSlot uses.
            return currentOutput.m_41619_() ||
                    (currentOutput.m_41720_() == outputItem &&
                            currentOutput.m_41613_() < currentOutput.m_41741_());
        }
    }

    /**
     * 基础轧机配方集合（JSON版本）
     */
    public static class Recipes {
        /**
         * Three views of the same recipes: by id, by input item and by material name. A later
         * recipe with a repeated key replaces the earlier one only in that map, and reloadRecipes
         * clears all three together.
         */
        private static final Map<String, MachineRecipe> REGISTRY = new HashMap<>();
        private static final Map<Item, MachineRecipe> INPUT_INDEX = new HashMap<>();
        private static final Map<String, MachineRecipe> MATERIAL_INDEX = new HashMap<>();

        static {
            // Runs once, when Recipes is first initialized, e.g. on the first lookup from execute.
            loadRecipesFromJson();
        }

        /**
         * 从JSON文件加载配方
         */
        private static void loadRecipesFromJson() {
            // 读取JSON文件
            try (InputStream inputStream = BasicRollingMillWorksProcedure.class.getResourceAsStream(RECIPES_JSON_PATH)) {

                // A resource missing from the classpath falls back to the built-in recipes.
                if (inputStream == null) {
                    LOGGER.error("无法找到配方JSON文件: {}", RECIPES_JSON_PATH);
                    loadDefaultRecipes();
                    return;
                }

                // Read as UTF-8. A top level that is not a JSON object throws into the outer
                // catch, which loads the built-in recipes.
                String jsonContent = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
                JsonObject jsonObject = JsonParser.parseString(jsonContent).getAsJsonObject();
                JsonArray recipesArray = jsonObject.getAsJsonArray("recipes");

                // An absent recipes member yields null here. A present but empty array loads no
                // recipes and does not fall back.
                if (recipesArray == null) {
                    LOGGER.error("JSON文件中缺少recipes数组");
                    loadDefaultRecipes();
                    return;
                }

                int loadedCount = 0;
                for (JsonElement element : recipesArray) {
                    // Each entry is parsed in its own try, so a missing or mistyped field (e.g. no
                    // processTime) logs and skips only that entry. Only entries whose input and
                    // output both resolve to registered items are registered.
                    try {
                        JsonObject recipeObj = element.getAsJsonObject();

                        // 解析配方数据
                        String recipeId = recipeObj.get("recipeId").getAsString();
                        String materialName = recipeObj.get("materialName").getAsString();

                        // 解析输入物品
                        JsonObject inputObj = recipeObj.getAsJsonObject("input");
                        Item inputItem = parseItemFromJson(inputObj);

                        // 解析输出物品
                        JsonObject outputObj = recipeObj.getAsJsonObject("output");
                        Item outputItem = parseItemFromJson(outputObj);

                        // 解析其他字段
                        int processTime = recipeObj.get("processTime").getAsInt();
                        String displayName = recipeObj.get("displayName").getAsString();

                        // 验证物品是否存在
                        if (inputItem != null && outputItem != null) {
                            // 创建并注册配方
                            MachineRecipe recipe = new MachineRecipe(
                                    recipeId,
                                    materialName,
                                    inputItem,
                                    outputItem,
                                    processTime,
                                    displayName
                            );

                            registerRecipe(recipe);
                            loadedCount++;
                        } else {
                            LOGGER.warn("跳过配方 {}: 物品不存在", recipeId);
                        }
                    } catch (Exception e) {
                        LOGGER.error("解析配方时出错: {}", e.getMessage());
                    }
                }

                // Counts registrations, which can exceed the number of distinct recipes when ids
                // repeat.
                LOGGER.info("成功从JSON加载 {} 个配方", loadedCount);

            } catch (Exception e) {
                LOGGER.error("加载配方JSON文件失败", e);
                // Reached when reading or parsing the file fails before any entry is registered.
                loadDefaultRecipes();
            }
        }

        /**
         * 从JSON对象解析物品
         */
        private static Item parseItemFromJson(JsonObject itemObj) {
            // A missing modId or itemName makes get return null and this call throw, which the
            // caller's per-entry catch handles.
            String modId = itemObj.get("modId").getAsString();
            String itemName = itemObj.get("itemName").getAsString();

            // 构建资源位置
            ResourceLocation itemId = new ResourceLocation(modId, itemName);
            // containsKey makes an unregistered id yield null so the caller skips the recipe,
            // rather than relying on what getValue returns for unknown keys.
            Item item = ForgeRegistries.ITEMS.containsKey(itemId) ? ForgeRegistries.ITEMS.getValue(itemId) : null;

            if (item == null) {
                LOGGER.warn("找不到物品: {}", itemId);
            }

            return item;
        }

        /**
         * 注册配方
         */
        private static void registerRecipe(MachineRecipe recipe) {
            // With two recipes for the same input item, findByInput returns the second, while the
            // first stays reachable by its id.
            REGISTRY.put(recipe.getRecipeId(), recipe);
            INPUT_INDEX.put(recipe.getInputItem(), recipe);
            MATERIAL_INDEX.put(recipe.getMaterialName(), recipe);
        }

        /**
         * 默认配方（JSON文件加载失败时使用）
         */
        private static void loadDefaultRecipes() {
            // Used when the file is missing, lacks a recipes member, or fails to read or parse.
            // The two built-ins take 14 and 12 steps.
            LOGGER.info("加载默认配方作为后备方案");

            // 1. 石头 -> 沙砾
            registerRecipe(new MachineRecipe("stone_to_gravel", "石头-沙砾",
                    Blocks.f_50069_.m_5456_(),
                    Items.f_41832_, 14, "石头 → 沙砾"));

            // 2. 沙砾 -> 沙子
            registerRecipe(new MachineRecipe("gravel_to_sand", "沙砾-沙子",
                    Items.f_41832_,
                    Items.f_41830_, 12, "沙砾 → 沙子"));
        }

        /**
         * 重新加载配方
         */
        public static void reloadRecipes() {
            // The indexes stay empty from these clears until loading ends, so any lookup made in
            // between finds nothing.
            REGISTRY.clear();
            INPUT_INDEX.clear();
            MATERIAL_INDEX.clear();
            loadRecipesFromJson();
            LOGGER.info("配方已重新加载，当前共有 {} 个配方", REGISTRY.size());
        }

        public static MachineRecipe get(String id) {
            return REGISTRY.get(id);
        }

        public static MachineRecipe findByInput(ItemStack input) {
            if (input.m_41619_()) return null;
            // Empty stacks are rejected first; other stacks are looked up by item alone.
            return INPUT_INDEX.get(input.m_41720_());
        }

        public static MachineRecipe findByMaterial(String materialName) {
            return MATERIAL_INDEX.get(materialName);
        }

        public static Collection<MachineRecipe> getAllRecipes() {
            // Returns the map's live values view, so it reflects later reloads.
            return REGISTRY.values();
        }

        public static boolean isValidInput(ItemStack input) {
            return findByInput(input) != null;
        }

        public static int getProcessTime(String materialName) {
            MachineRecipe recipe = findByMaterial(materialName);
            // 14 is returned for any material without a recipe, including the "none" of an idle
            // machine.
            return recipe != null ? recipe.getProcessTime() : 14;
        }

        public static int getProcessTimeByInput(ItemStack input) {
            MachineRecipe recipe = findByInput(input);
            // Same fallback of 14 for an empty stack or an item without a recipe.
            return recipe != null ? recipe.getProcessTime() : 14;
        }
    }
}
