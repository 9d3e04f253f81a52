/*
 * Runs one work step of a basic arc furnace block each time execute is called: it reads the
 * furnace state from the block entity's persistent data, looks up a recipe for the input slot,
 * draws energy from the block's energy capability, and writes the result into the output slot. The
 * state lives in three persistent-data keys (a switch value, a tick counter and a material name)
 * and is carried between steps in ArcFurnaceData. The nested Recipes class holds three static
 * maps. They are filled from a bundled JSON file when the class is first used, and vanilla
 * smelting and blasting recipes are merged in lazily once a Level is available. A recipe is chosen
 * by input item when work starts and found again by material name when work finishes.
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
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BasicArcFurnaceWorksProcedure {
    private static final Logger LOGGER = LogManager.getLogger();

    // ========== 常量定义 ==========
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;
    /**
     * Cap used only when adding to the output slot; canAddToOutput checks the item's own maximum
     * stack size instead.
     */
    private static final int MAX_STACK_SIZE = 64;

    // 声音配置
    private static final float SOUND_VOLUME = 1.0f;
    private static final float SOUND_PITCH = 0.5f;
    /**
     * Looked up in the Forge sound registry on every working tick; if the id does not resolve, the
     * furnace runs silently.
     */
    private static final String SOUND_EVENT = "block.beacon.ambient";

    // 工作配置
    private static final int DEFAULT_PROCESS_TIME = 40; // 所有配方统一40ticks

    // 能量配置 - 电弧炉使用能量系统
    private static final int ENERGY_COST_PER_RECIPE = 12000; // 开始工作前需要的能量12000RF
    private static final int ENERGY_CONSUME_PER_TICK = 300;  // 每滴答消耗300RF (40滴答 * 300RF = 12000RF)

    // JSON文件路径
    private static final String RECIPES_JSON_PATH = "/data/uft/recipes/basic_arc_furnace_recipes.json";

    // 标记是否已加载原版配方
    private static boolean vanillaRecipesLoaded = false;

    // ========== 公共方法 ==========

    /**
     * 公共方法：重新加载配方
     */
    public static void reloadRecipes() {
        // Clears and rebuilds the JSON recipes; vanilla recipes return on the next lookup that
        // passes a world.
        Recipes.reloadRecipes();
    }

    /**
     * 公共方法：获取配方信息
     */
    public static String getRecipesInfo(LevelAccessor world) {
        // 确保加载原版配方
        if (!vanillaRecipesLoaded && world != null) {
            // Merges vanilla recipes so they appear in the listing. With a null world, or one that
            // is not a Level, only the JSON recipes are listed.
            Recipes.loadVanillaRecipes(world);
        }

        StringBuilder sb = new StringBuilder();
        sb.append("当前加载的电弧炉配方 (统一处理时间: " + DEFAULT_PROCESS_TIME + " ticks):\n");

        int count = 0;
        // Shows at most 20 entries. With 25 recipes, 20 lines are printed, then "... 5 more".
        // Order follows HashMap iteration, so it is not stable across loads.
        for (ArcFurnaceRecipe recipe : Recipes.getAllRecipes()) {
            if (count >= 20) {
                sb.append("... 还有 ").append(Recipes.getAllRecipes().size() - 20).append(" 个配方未显示\n");
                break;
            }
            sb.append(String.format("- %s: %s\n",
                recipe.getRecipeId(),
                recipe.getDisplayName()));
            count++;
        }

        sb.append(String.format("总计: %d 个配方", Recipes.getAllRecipes().size()));
        return sb.toString();
    }

    // ========== 能量相关方法 ==========

    /**
     * 获取方块的能量存储接口
     */
    private static Optional<IEnergyStorage> getEnergyStorage(LevelAccessor world, BlockPos pos) {
        // Returns empty when there is no block entity at pos, so every energy check then fails and
        // the furnace never starts or advances.
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return Optional.empty();

        // 检查通用能量接口
        LazyOptional<IEnergyStorage> energyCap = entity.getCapability(ForgeCapabilities.ENERGY, null);
        // The unsided capability is tried first; only if it is absent is each side tried in
        // Direction order, and the first one present is used.
        if (energyCap.isPresent()) {
            return Optional.of(energyCap.orElseThrow(NullPointerException::new));
        }

        // 检查各方向能量接口
        for (Direction direction : Direction.values()) {
            // Reuses the same LazyOptional variable, so the storage returned is the one from the
            // first side that reports the capability.
            energyCap = entity.getCapability(ForgeCapabilities.ENERGY, direction);
            if (energyCap.isPresent()) {
                return Optional.of(energyCap.orElseThrow(NullPointerException::new));
            }
        }

        return Optional.empty();
    }

    /**
     * 检查是否有足够的能量
     */
    private static boolean hasEnoughEnergy(LevelAccessor world, BlockPos pos, int requiredEnergy) {
        Optional<IEnergyStorage> energyOpt = getEnergyStorage(world, pos);
        if (energyOpt.isPresent()) {
            IEnergyStorage energy = energyOpt.get();
            int stored = energy.getEnergyStored();
            // Only reads the stored amount; nothing is extracted here.
            return stored >= requiredEnergy;
        }
        return false;
    }

    /**
     * 消耗能量
     */
    private static boolean consumeEnergy(LevelAccessor world, BlockPos pos, int amount) {
        Optional<IEnergyStorage> energyOpt = getEnergyStorage(world, pos);
        if (energyOpt.isPresent()) {
            IEnergyStorage energy = energyOpt.get();
            // Extracts for real rather than simulating, and counts as success only if the full
            // amount came out. A partial extraction still drains what it took and returns false.
            int extracted = energy.extractEnergy(amount, false);
            return extracted >= amount;
        }
        return false;
    }

    // ========== 主执行方法 ==========

    public static void execute(LevelAccessor world, double x, double y, double z) {
        // The block position is built from the double coordinates passed in by the caller.
        BlockPos pos = BlockPos.m_274561_(x, y, z);

        try {
            // 1. 读取电弧炉状态数据
            ArcFurnaceData data = getArcFurnaceData(world, pos);
            // A null here means there is no block entity at pos, so nothing is read or written
            // this tick.
            if (data == null) return;

            // 2. 获取槽位物品
            ItemStack inputStack = getItemInSlot(world, pos, INPUT_SLOT);
            ItemStack outputStack = getItemInSlot(world, pos, OUTPUT_SLOT);

            // 3. 处理工作流程
            processArcFurnaceWork(world, pos, data, inputStack, outputStack);

        } catch (Exception e) {
            // Any exception in the step is logged with the position and swallowed, so one bad tick
            // does not stop later calls.
            LOGGER.error("电弧炉工作时发生错误 at {}", pos, e);
        }
    }

    // ========== 核心工作流程 ==========

    private static void processArcFurnaceWork(LevelAccessor world, BlockPos pos,
                                             ArcFurnaceData data,
                                             ItemStack inputStack,
                                             ItemStack outputStack) {
        // 状态1: 空闲状态 - 尝试开始工作
        if (data.time == 0 && !isWorking(data)) {
            // Idle means switch at or below zero and time at zero. A non-working state with a time
            // other than zero matches neither branch and is left unchanged.
            tryStartWork(world, pos, data, inputStack);
            return;
        }

        // 状态2: 工作中 - 继续处理
        if (isWorking(data)) {
            // 使用统一的DEFAULT_PROCESS_TIME
            int maxProcessTime = DEFAULT_PROCESS_TIME;

            // Ticks 0 to 39 each cost 300 RF. The counter reaches 40 after 40 paid ticks, and the
            // next call takes the completion branch.
            if (data.time < maxProcessTime) {
                // 检查能量并消耗
                // 每滴答消耗300RF
                if (hasEnoughEnergy(world, pos, ENERGY_CONSUME_PER_TICK)) {
                    // The check and the extraction both use the same storage. If either fails,
                    // time stays put, so the furnace pauses without losing progress.
                    if (consumeEnergy(world, pos, ENERGY_CONSUME_PER_TICK)) {
                        incrementWorkTime(world, pos, data, maxProcessTime);
                        playWorkSound(world, pos);
                    }
                }
                // 如果没有足够能量，暂停工作但不重置
            } else {
                // 工作完成 - 尝试完成处理
                tryCompleteWork(world, pos, data, outputStack);
            }
        }
    }

    /**
     * Order matters. The recipe and the 12000 RF threshold are checked before the input item is
     * removed, so a failed check leaves the slot untouched. The threshold is only compared, not
     * extracted; the actual energy is drawn 300 per tick while working.
     */
    private static void tryStartWork(LevelAccessor world, BlockPos pos,
                                     ArcFurnaceData data, ItemStack inputStack) {
        // 查找配方
        ArcFurnaceRecipe recipe = Recipes.findByInput(inputStack, world);
        if (recipe == null) return; // 没有可用配方

        // 检查电弧炉能量是否足够
        if (!hasEnoughEnergy(world, pos, ENERGY_COST_PER_RECIPE)) {
            return; // 能量不足
        }

        // 消耗输入物品
        if (!consumeInputItem(world, pos, INPUT_SLOT, 1)) {
            // Fails when the handler is missing or not modifiable, or the slot is empty. The state
            // is then not written, so the furnace stays idle.
            return; // 无法消耗物品
        }

        // 设置工作数据
        data.material = recipe.getMaterialName();
        // The switch becomes 1 and time keeps its idle value of 0. The material name is stored so
        // the recipe can be found again at completion.
        setArcFurnaceData(world, pos, data, 1, data.time, recipe.getMaterialName());
    }

    /**
     * The counter advances by exactly one per paid tick and is written back straight away, so
     * progress survives between calls.
     */
    private static void incrementWorkTime(LevelAccessor world, BlockPos pos,
                                          ArcFurnaceData data, int maxProcessTime) {
        data.time += 1;
        setArcFurnaceData(world, pos, data, data.switchState, data.time, data.material);
    }

    private static void playWorkSound(LevelAccessor world, BlockPos pos) {
        if (world instanceof Level level) {
            // Only a Level can play sounds, so other LevelAccessor types skip this silently.
            ResourceLocation soundLocation = new ResourceLocation(SOUND_EVENT);
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(soundLocation);
            if (sound != null) {
                // The null player argument means no player is excluded from hearing the sound.
                level.m_5594_(null, pos, sound,
                        SoundSource.BLOCKS, SOUND_VOLUME, SOUND_PITCH);
            }
        }
    }

    private static void tryCompleteWork(LevelAccessor world, BlockPos pos,
                                        ArcFurnaceData data, ItemStack outputStack) {
        // 查找配方
        Recipes.loadVanillaRecipes(world);
        // The recipe is found by the stored material name, not by the input item, because the
        // input was consumed at start. The vanilla load is attempted first so vanilla-based
        // materials can still be resolved.
        ArcFurnaceRecipe recipe = Recipes.findByMaterial(data.material);
        // An unknown material, for example after a reload removed its recipe, ends the job with no
        // output.
        if (recipe == null) {
            // 材料无效，重置
            resetArcFurnace(world, pos);
            return;
        }

        // 检查输出槽
        if (!recipe.canAddToOutput(outputStack)) {
            // With the output full or holding a different item, the state is not reset. The
            // furnace stays at the finished time and retries on each later call until room
            // appears.
            return; // 输出槽已满或不兼容
        }

        // 添加到输出槽
        if (!addToOutputSlot(world, pos, OUTPUT_SLOT, recipe.getOutputItem())) {
            // The state is reset even when the result could not be placed, so the next call starts
            // from idle.
            resetArcFurnace(world, pos);
            return; // 无法添加到输出槽
        }

        // 重置电弧炉
        resetArcFurnace(world, pos);
    }

    // ========== 数据管理 ==========

    private static void resetArcFurnace(LevelAccessor world, BlockPos pos) {
        // Writes switch 0, time 0 and material "none"; the ArcFurnaceData object passed in is not
        // read by the writer.
        setArcFurnaceData(world, pos, new ArcFurnaceData(0, 0, "none"), 0, 0, "none");
    }

    private static ArcFurnaceData getArcFurnaceData(LevelAccessor world, BlockPos pos) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return null;

        // Rebuilt from persistent data on every call, so the block entity, not this object, is the
        // source of truth.
        return new ArcFurnaceData(
                entity.getPersistentData().m_128459_("arc_furnace_switch"),
                entity.getPersistentData().m_128459_("arc_furnace_time"),
                entity.getPersistentData().m_128461_("arc_furnace_material")
        );
    }

    private static void setArcFurnaceData(LevelAccessor world, BlockPos pos,
                                         ArcFurnaceData oldData,
                                         double switchState, double time,
                                         String material) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return;

        // All three keys are written together on every update, so switch, time and material never
        // come from different steps.
        entity.getPersistentData().m_128347_("arc_furnace_switch", switchState);
        entity.getPersistentData().m_128347_("arc_furnace_time", time);
        entity.getPersistentData().m_128359_("arc_furnace_material", material);

        // 同步到客户端
        if (world instanceof Level level) {
            BlockState state = world.m_8055_(pos);
            // Sends a block update with the same old and new state so clients re-read the block
            // entity data.
            level.m_7260_(pos, state, state, 3);
        }
    }

    // ========== 物品栏操作 ==========

    private static ItemStack getItemInSlot(LevelAccessor world, BlockPos pos, int slot) {
        // Starts as the empty stack, so a missing block entity or item handler reads as an empty
        // slot, and no recipe or output check sees null.
        AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);

        BlockEntity entity = world.m_7702_(pos);
        if (entity != null) {
            entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(handler -> {
                        result.set(handler.getStackInSlot(slot));
                    });
        }

        return result.get();
    }

    private static boolean consumeInputItem(LevelAccessor world, BlockPos pos, int slot, int amount) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return false;

        // AtomicReference lets the capability lambda report its outcome, since a lambda cannot
        // assign a local variable.
        AtomicReference<Boolean> success = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
            if (handler instanceof IItemHandlerModifiable cap) {
                if (!cap.getStackInSlot(slot).m_41619_()) {
                    // The slot's stack is copied, shrunk by amount and written back, so the change
                    // goes through setStackInSlot instead of mutating the handler's stack in
                    // place.
                    ItemStack stack = cap.getStackInSlot(slot).m_41777_();
                    stack.m_41774_(amount);
                    cap.setStackInSlot(slot, stack);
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
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
            if (handler instanceof IItemHandlerModifiable cap) {
                ItemStack currentStack = cap.getStackInSlot(slot);
                // A fresh stack of one is built for each call; only the item is carried over from
                // the existing output.
                ItemStack newStack = new ItemStack(item);

                if (currentStack.m_41619_()) {
                    cap.setStackInSlot(slot, newStack);
                    success.set(true);
                } else if (currentStack.m_41720_() == item &&
                        currentStack.m_41613_() < MAX_STACK_SIZE) {
                    // The count grows by one: an output of 10 becomes a new stack of 11. The check
                    // above stops at MAX_STACK_SIZE, so 64 is never exceeded.
                    newStack.m_41764_(currentStack.m_41613_() + 1);
                    cap.setStackInSlot(slot, newStack);
                    success.set(true);
                }
            }
        });
        return success.get();
    }

    // ========== 状态检查 ==========

    private static boolean isWorking(ArcFurnaceData data) {
        // Any positive switch value counts as working; tryStartWork always writes 1.
        return data.switchState > 0;
    }

    // ========== 公共查询方法 ==========

    public static double getProgress(LevelAccessor world, BlockPos pos) {
        ArcFurnaceData data = getArcFurnaceData(world, pos);
        if (data == null || !isWorking(data)) return 0.0;

        int maxTime = DEFAULT_PROCESS_TIME;
        if (maxTime <= 0) return 0.0;

        // The time is a double, so the division is not truncated: time 20 gives 20 / 40 = 0.5. The
        // min keeps any overshoot at 1.0.
        return Math.min(data.time / maxTime, 1.0);
    }

    public static double getEnergyLevel(LevelAccessor world, BlockPos pos) {
        Optional<IEnergyStorage> energyOpt = getEnergyStorage(world, pos);
        // Gives stored over capacity as a fraction, for example 6000 of 24000 RF gives 0.25. It
        // returns 0.0 when the block has no energy capability.
        return energyOpt.map(energy -> (double) energy.getEnergyStored() / energy.getMaxEnergyStored())
                .orElse(0.0);
    }

    // ========== 数据类 ==========

    private static class ArcFurnaceData {
        /**
         * Stored as a double to match the persistent-data type; 0 means idle and positive values
         * mean working.
         */
        double switchState;
        /**
         * Ticks of progress so far, from 0 up to DEFAULT_PROCESS_TIME.
         */
        double time;
        /**
         * Key into Recipes.MATERIAL_INDEX; "none" marks no job.
         */
        String material;

        ArcFurnaceData(double switchState, double time, String material) {
            this.switchState = switchState;
            this.time = time;
            this.material = material;
        }
    }

    // ========== 配方数据类 ==========

    public static class ArcFurnaceRecipe {
        private final String recipeId;
        private final String materialName;
        private final Item inputItem;
        private final Item outputItem;
        private final int processTime;
        private final String displayName;

        public ArcFurnaceRecipe(String recipeId, String materialName,
                               Item inputItem, Item outputItem,
                               int processTime, String displayName) {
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
            // An empty stack never matches, and matching compares only the item, ignoring count
            // and NBT.
            return !input.m_41619_() && input.m_41720_() == inputItem;
        }

        public boolean canAddToOutput(ItemStack currentOutput) {
            // An empty slot always accepts. Otherwise the item must equal this recipe's output and
            // the stack must be below that item's own maximum size.
            return currentOutput.m_41619_() ||
                (currentOutput.m_41720_() == outputItem &&
                 currentOutput.m_41613_() < currentOutput.m_41741_());
        }
    }

    // ========== 内部配方管理 ==========

    public static class Recipes {
        /**
         * Keyed by recipe id; this is the map that getAllRecipes and the counts read.
         */
        private static final Map<String, ArcFurnaceRecipe> REGISTRY = new HashMap<>();
        /**
         * One recipe per input item; a later registration with the same item replaces the earlier
         * entry.
         */
        private static final Map<Item, ArcFurnaceRecipe> INPUT_INDEX = new HashMap<>();
        /**
         * One recipe per material name; recipes that share a name overwrite each other here while
         * staying separate in REGISTRY.
         */
        private static final Map<String, ArcFurnaceRecipe> MATERIAL_INDEX = new HashMap<>();

        static {
            // 初始化时加载JSON配方
            loadRecipesFromJson();
            // Runs the first time Recipes is touched, so JSON recipes exist before any lookup;
            // vanilla ones need a world and come later.
            LOGGER.info("电弧炉JSON配方加载完成，共 {} 个配方", REGISTRY.size());
        }

        /**
         * 加载原版配方（在世界加载后调用）
         */
        public static void loadVanillaRecipes(LevelAccessor world) {
            // The flag is shared with the outer class and is cleared by reloadRecipes, so the
            // merge runs once per load.
            if (vanillaRecipesLoaded) {
                return;
            }

            try {
                // When the world is not a Level, nothing is loaded and the flag stays false, so a
                // later call with a Level retries.
                if (world instanceof Level level) {
                    RecipeManager recipeManager = level.m_7465_();
                    int furnaceCount = 0;
                    int blastingCount = 0;

                    // 加载原版熔炉配方
                    for (SmeltingRecipe smeltingRecipe : recipeManager.m_44013_(RecipeType.f_44108_)) {
                        // 获取输入物品
                        NonNullList<Ingredient> ingredients = smeltingRecipe.m_7527_();
                        // Only the first ingredient is used, which fits the single-input vanilla
                        // furnace recipes.
                        if (ingredients.isEmpty()) continue;

                        // 尝试获取第一个配方项
                        Ingredient firstIngredient = ingredients.get(0);
                        ItemStack[] inputItems = firstIngredient.m_43908_();
                        if (inputItems.length == 0) continue;

                        // Every item the ingredient accepts gets its own recipe, so a tag
                        // ingredient yields one entry per item.
                        for (ItemStack input : inputItems) {
                            // The result is read through the level's registry access, so the
                            // output item does not depend on the input alternative.
                            ItemStack output = smeltingRecipe.m_8043_(level.m_9598_());

                            if (!input.m_41619_() && !output.m_41619_()) {
                                String inputName = input.m_41720_().m_5524_();
                                String outputName = output.m_41720_().m_5524_();

                                // 生成配方ID
                                String inputRegistryName = ForgeRegistries.ITEMS.getKey(input.m_41720_()).toString();
                                // The id is the item registry key with the colon replaced, for
                                // example "minecraft:iron_ore" becomes
                                // "vanilla_smelting_minecraft_iron_ore".
                                String recipeId = "vanilla_smelting_" + inputRegistryName.replace(":", "_");

                                ArcFurnaceRecipe newRecipe = new ArcFurnaceRecipe(
                                    recipeId, inputName, input.m_41720_(), output.m_41720_(),
                                    DEFAULT_PROCESS_TIME, inputName + " → " + outputName
                                );

                                // 只有当已有配方中没有该输入的配方时才添加原版配方
                                if (!INPUT_INDEX.containsKey(input.m_41720_())) {
                                    // JSON recipes win over vanilla ones for the same input. Among
                                    // vanilla recipes, the first one seen for an item is kept.
                                    registerRecipe(newRecipe);
                                    furnaceCount++;
                                }
                            }
                        }
                    }

                    // 加载原版高炉配方
                    for (BlastingRecipe blastingRecipe : recipeManager.m_44013_(RecipeType.f_44109_)) {
                        // 获取输入物品
                        NonNullList<Ingredient> ingredients = blastingRecipe.m_7527_();
                        // Blasting is merged after smelting, so an input that both furnaces accept
                        // keeps its smelting recipe.
                        if (ingredients.isEmpty()) continue;

                        // 尝试获取第一个配方项
                        Ingredient firstIngredient = ingredients.get(0);
                        ItemStack[] inputItems = firstIngredient.m_43908_();
                        if (inputItems.length == 0) continue;

                        for (ItemStack input : inputItems) {
                            ItemStack output = blastingRecipe.m_8043_(level.m_9598_());

                            if (!input.m_41619_() && !output.m_41619_()) {
                                String inputName = input.m_41720_().m_5524_();
                                String outputName = output.m_41720_().m_5524_();

                                // 生成配方ID
                                String inputRegistryName = ForgeRegistries.ITEMS.getKey(input.m_41720_()).toString();
                                String recipeId = "vanilla_blasting_" + inputRegistryName.replace(":", "_");

                                ArcFurnaceRecipe newRecipe = new ArcFurnaceRecipe(
                                    recipeId, inputName, input.m_41720_(), output.m_41720_(),
                                    DEFAULT_PROCESS_TIME, inputName + " → " + outputName
                                );

                                // 只有当已有配方中没有该输入的配方时才添加原版配方
                                if (!INPUT_INDEX.containsKey(input.m_41720_())) {
                                    registerRecipe(newRecipe);
                                    blastingCount++;
                                }
                            }
                        }
                    }

                    // Set only after both loops finish; an exception before this point leaves the
                    // flag false, so the merge is retried.
                    vanillaRecipesLoaded = true;
                    LOGGER.info("从原版熔炉加载 {} 个配方，从原版高炉加载 {} 个配方", furnaceCount, blastingCount);
                    LOGGER.info("电弧炉配方总计: {} 个", REGISTRY.size());
                }
            } catch (Exception e) {
                // Recipes registered before the failure stay in the maps.
                LOGGER.error("加载原版配方时出错", e);
            }
        }

        private static void loadRecipesFromJson() {
            // 从JAR中读取JSON文件
            try (InputStream inputStream = BasicArcFurnaceWorksProcedure.class.getResourceAsStream(RECIPES_JSON_PATH)) {
                // A missing resource leaves the maps empty instead of failing class
                // initialization.
                if (inputStream == null) {
                    LOGGER.warn("无法找到配方JSON文件: {}", RECIPES_JSON_PATH);
                    return;
                }

                String jsonContent = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
                JsonObject jsonObject = JsonParser.parseString(jsonContent).getAsJsonObject();

                JsonArray recipesArray = jsonObject.getAsJsonArray("recipes");
                // The top-level object must hold a "recipes" array; without it no recipes are
                // loaded.
                if (recipesArray == null) {
                    LOGGER.error("JSON文件中缺少recipes数组");
                    return;
                }

                // 解析每个配方
                int loadedCount = 0;
                for (JsonElement element : recipesArray) {
                    // Each entry has its own try, so a missing field, which surfaces as a
                    // null-pointer or cast error, skips only that entry.
                    try {
                        JsonObject recipeObj = element.getAsJsonObject();

                        // 解析基本信息
                        String recipeId = recipeObj.get("recipeId").getAsString();
                        String materialName = recipeObj.get("materialName").getAsString();

                        // 解析输入物品
                        JsonObject inputObj = recipeObj.getAsJsonObject("input");
                        Item inputItem = parseItemFromJson(inputObj);

                        // 解析输出物品
                        JsonObject outputObj = recipeObj.getAsJsonObject("output");
                        Item outputItem = parseItemFromJson(outputObj);

                        // 解析显示名称
                        String displayName = recipeObj.get("displayName").getAsString();

                        // 检查物品是否有效
                        if (inputItem != null && outputItem != null) {
                            // The process time is fixed at DEFAULT_PROCESS_TIME whatever the JSON
                            // holds.
                            ArcFurnaceRecipe recipe = new ArcFurnaceRecipe(
                                    recipeId,
                                    materialName,
                                    inputItem,
                                    outputItem,
                                    DEFAULT_PROCESS_TIME,
                                    displayName
                            );
                            // Counted only when both items resolved; entries with an unknown item
                            // are logged and skipped.
                            registerRecipe(recipe);
                            loadedCount++;
                        } else {
                            LOGGER.warn("跳过配方 {}: 物品不存在", recipeId);
                        }
                    } catch (Exception e) {
                        LOGGER.error("解析配方时出错: {}", e.getMessage());
                    }
                }

                LOGGER.info("成功从JSON加载 {} 个配方", loadedCount);

            } catch (Exception e) {
                LOGGER.error("加载配方JSON文件失败", e);
            }
        }

        /**
         * 从JSON对象解析物品
         */
        private static Item parseItemFromJson(JsonObject itemObj) {
            String modId = itemObj.get("modId").getAsString();
            String itemName = itemObj.get("itemName").getAsString();

            ResourceLocation itemId = new ResourceLocation(modId, itemName);
            // Checks containsKey first, so an unknown id yields null instead of whatever the
            // registry returns for a missing key.
            Item item = ForgeRegistries.ITEMS.containsKey(itemId) ? ForgeRegistries.ITEMS.getValue(itemId) : null;

            if (item == null) {
                LOGGER.warn("找不到物品: {}", itemId);
            }

            return item;
        }

        private static void registerRecipe(ArcFurnaceRecipe recipe) {
            // All three maps are written unconditionally, so the newest recipe wins in each index.
            REGISTRY.put(recipe.getRecipeId(), recipe);
            INPUT_INDEX.put(recipe.getInputItem(), recipe);
            MATERIAL_INDEX.put(recipe.getMaterialName(), recipe);
        }

        /**
         * 重新加载JSON配方
         */
        public static void reloadRecipes() {
            // All three maps are cleared together so the indexes never point at recipes from an
            // older load.
            REGISTRY.clear();
            INPUT_INDEX.clear();
            MATERIAL_INDEX.clear();
            // Clearing the flag makes the next world-aware lookup merge vanilla recipes again on
            // top of the fresh JSON set.
            vanillaRecipesLoaded = false; // 重置原版配方加载标记
            loadRecipesFromJson();
            LOGGER.info("电弧炉配方已重新加载，当前共有 {} 个JSON配方", REGISTRY.size());
        }

        public static ArcFurnaceRecipe get(String id) {
            return REGISTRY.get(id);
        }

        /**
         * 带世界参数的重载方法 - 先加载原版配方
         */
        public static ArcFurnaceRecipe findByInput(ItemStack input, LevelAccessor world) {
            // A null world skips the merge and searches only what is already loaded.
            if (!vanillaRecipesLoaded && world != null) {
                loadVanillaRecipes(world);
            }
            return findByInput(input);
        }

        /**
         * 仅在已加载的配方中查找，不加载原版配方
         */
        public static ArcFurnaceRecipe findByInput(ItemStack input) {
            // Empty stacks never match, so an empty input slot keeps the furnace idle.
            if (input.m_41619_()) return null;
            return INPUT_INDEX.get(input.m_41720_());
        }

        public static ArcFurnaceRecipe findByMaterial(String materialName) {
            return MATERIAL_INDEX.get(materialName);
        }

        public static Collection<ArcFurnaceRecipe> getAllRecipes() {
            // A live view of the map, not a copy; later registrations show up in it.
            return REGISTRY.values();
        }

        public static boolean isValidInput(ItemStack input) {
            // Does not trigger the vanilla merge, so until some world-aware lookup runs it only
            // recognizes JSON inputs.
            return findByInput(input) != null;
        }

        /**
         * The argument is ignored; every recipe uses the same fixed time.
         */
        public static int getProcessTime(String materialName) {
            // 统一使用默认处理时间
            return DEFAULT_PROCESS_TIME;
        }

        public static int getProcessTimeByInput(ItemStack input) {
            // 统一使用默认处理时间
            return DEFAULT_PROCESS_TIME;
        }
    }
}
