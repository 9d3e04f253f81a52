/*
 * Runs a three-slot centrifuge one call at a time: execute reads the block entity's persistent
 * data (a switch, a tick count and a stored recipe key) and its input and two output slots, then
 * starts a job, advances it by one tick, or delivers its products. Starting needs a recipe for the
 * input item, room in the output slots and enough stored energy, and it removes one input item.
 * Each later call draws energy and raises the count until the recipe's time is reached, then adds
 * one of each product and clears the state. Recipes sit in a static map filled from a bundled JSON
 * resource, with hard-coded recipes as a fallback, and getProgress and getEnergyLevel read the
 * same stored state for display.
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
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.uft.block.entity.BasicCentrifugeBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BasicCentrifugeWorksProcedure {
    private static final Logger LOGGER = LogManager.getLogger();

    // 成员常量配置
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT_1 = 1;
    private static final int OUTPUT_SLOT_2 = 2;
    /**
     * Cap used by addToOutputSlot when stacking onto an existing output; canAddToOutput checks the
     * item's own maximum stack size instead.
     */
    private static final int MAX_STACK_SIZE = 64;
    private static final float SOUND_VOLUME = 1.0F;
    private static final float SOUND_PITCH = 0.5F;
    /**
     * Registry id looked up in the sound registry each time playWorkSound runs.
     */
    private static final String SOUND_EVENT = "block.beacon.ambient";

    // 能量配置
    private static final int ENERGY_COST_PER_RECIPE = 2000;
    /**
     * Amount checked before each tick of work; the actual draw is whatever the block entity's
     * consumeEnergy takes.
     */
    private static final int ENERGY_CONSUME_PER_TICK = 50;

    // JSON文件路径
    private static final String RECIPES_JSON_PATH = "/data/uft/recipes/basic_centrifuge_recipes.json";

    /* ============= 安全工具方法 ============= */
    private static BasicCentrifugeBlockEntity getCentrifugeEntity(LevelAccessor world, BlockPos pos) {
        // Any other block entity type, or none, yields null, so the energy helpers treat the
        // position as having no energy.
        BlockEntity entity = world.m_7702_(pos);
        if (entity instanceof BasicCentrifugeBlockEntity) {
            return (BasicCentrifugeBlockEntity) entity;
        }
        return null;
    }

    /* ============= 能量管理方法 ============= */
    private static boolean hasEnoughEnergy(LevelAccessor world, BlockPos pos, int requiredEnergy) {
        // False when the block is not a BasicCentrifugeBlockEntity, which stops both starting and
        // ticking.
        BasicCentrifugeBlockEntity centrifuge = getCentrifugeEntity(world, pos);
        if (centrifuge != null) {
            return centrifuge.getEnergyStored() >= requiredEnergy;
        }
        return false;
    }

    private static boolean consumeEnergy(LevelAccessor world, BlockPos pos, int amount) {
        BasicCentrifugeBlockEntity centrifuge = getCentrifugeEntity(world, pos);
        if (centrifuge != null) {
            // The result comes from the entity's own consumeEnergy; when it returns false the tick
            // is skipped and the count stays put.
            return centrifuge.consumeEnergy();
        }
        return false;
    }

    /* ============= 主执行方法 ============= */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // The double coordinates are turned into a block position, and that position is the key
        // for every read and write below.
        BlockPos pos = BlockPos.m_274561_(x, y, z);

        try {
            // Null only when there is no block entity here; a block without stored keys reads as
            // switch 0 and time 0, i.e. idle.
            CentrifugeData data = getCentrifugeData(world, pos);
            if (data == null) return;

            // The three slot stacks are read once up front and passed down, so start and
            // completion checks all see the same snapshot.
            ItemStack inputStack = getItemInSlot(world, pos, INPUT_SLOT);
            ItemStack outputStack1 = getItemInSlot(world, pos, OUTPUT_SLOT_1);
            ItemStack outputStack2 = getItemInSlot(world, pos, OUTPUT_SLOT_2);

            processCentrifugeWork(world, pos, data, inputStack, outputStack1, outputStack2);
        } catch (Exception e) {
            // Any runtime failure is logged with the position and swallowed, so the caller's tick
            // continues and the stored state keeps whatever was last written.
            LOGGER.error("离心机工作时发生错误 at {}", pos, e);
        }
    }

    /* ============= 工作处理 ============= */
    private static void processCentrifugeWork(LevelAccessor world, BlockPos pos, CentrifugeData data,
                                              ItemStack inputStack, ItemStack outputStack1, ItemStack outputStack2) {
        // 空闲状态 - 尝试开始新工作
        if (data.time == 0 && !isWorking(data)) {
            // Idle with a zero count is the only state that may start a job; idle with a nonzero
            // count takes neither branch, so nothing happens.
            tryStartWork(world, pos, data, inputStack, outputStack1, outputStack2);
            return;
        }

        // 工作中状态
        if (isWorking(data)) {
            // The recipe is found again by its stored key on every tick; a key with no recipe, for
            // example after a reload dropped it, resets the machine.
            CentrifugeRecipe recipe = findRecipeByMaterial(data.material);
            if (recipe == null) {
                resetCentrifuge(world, pos);
                return;
            }

            int maxProcessTime = recipe.getProcessTime();

            // With a 40-tick recipe the count goes 0 to 40 over 40 powered calls, and the call
            // after reaching 40 falls to the else branch and delivers.
            if (data.time < maxProcessTime) {
                // 消耗能量
                if (hasEnoughEnergy(world, pos, ENERGY_CONSUME_PER_TICK)) {
                    if (consumeEnergy(world, pos, ENERGY_CONSUME_PER_TICK)) {
                        data.time = data.time + 1;
                        setCentrifugeData(world, pos, data, data.switchState, data.time, data.material);

                        // 播放音效
                        if (data.time % 10 == 0) {
                            // Fires when the count reaches 10, 20, 30 and so on, so a 40-tick job
                            // plays four times.
                            playWorkSound(world, pos);
                        }
                    }
                }
            } else {
                // 工作完成
                tryCompleteWork(world, pos, data, recipe, outputStack1, outputStack2);
            }
        }
    }

    /**
     * The checks run cheapest-first and the input item is taken last, so a failed recipe, space or
     * energy check leaves the input slot untouched.
     */
    private static void tryStartWork(LevelAccessor world, BlockPos pos, CentrifugeData data,
                                     ItemStack inputStack, ItemStack outputStack1, ItemStack outputStack2) {
        // 1. 检查是否有匹配的配方
        CentrifugeRecipe recipe = CentrifugeRecipes.findByInput(inputStack);
        // findByInput returns null for an empty slot as well as for an item with no recipe.
        if (recipe == null) return;

        // 2. 检查输出槽是否可以容纳输出
        if (!recipe.canAddToOutput(outputStack1, outputStack2)) return;

        // 3. 检查是否有足够能量
        if (!hasEnoughEnergy(world, pos, ENERGY_COST_PER_RECIPE)) return;

        // 4. 消耗输入物品
        if (!consumeInputItem(world, pos, INPUT_SLOT, 1)) return;

        // 5. 设置离心机状态
        String materialKey = recipe.getInputKey();
        // Storing the recipe's input key lets later ticks find the recipe by the key alone, even
        // after the input slot has changed.
        data.material = materialKey;
        // Switch 1 marks the job as running and the count restarts at 0 for the new job.
        setCentrifugeData(world, pos, data, 1.0, 0.0, materialKey);
    }

    private static void playWorkSound(LevelAccessor world, BlockPos pos) {
        if (world instanceof Level level) {
            ResourceLocation soundLocation = ResourceLocation.m_135820_(SOUND_EVENT);
            // An id that cannot be parsed plays nothing.
            if (soundLocation == null) return;

            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(soundLocation);
            if (sound != null) {
                level.m_5594_(null, pos, sound, SoundSource.BLOCKS, SOUND_VOLUME, SOUND_PITCH);
            }
        }
    }

    /**
     * Completion only resets after every product has been placed; when a check fails the stored
     * state is left as it is, so the next call tries again.
     */
    private static void tryCompleteWork(LevelAccessor world, BlockPos pos, CentrifugeData data,
                                        CentrifugeRecipe recipe, ItemStack outputStack1, ItemStack outputStack2) {
        if (recipe == null) {
            resetCentrifuge(world, pos);
            return;
        }

        // 再次检查输出槽空间
        if (!recipe.canAddToOutput(outputStack1, outputStack2)) return;

        // 尝试添加第一个输出
        if (!addToOutputSlot(world, pos, OUTPUT_SLOT_1, recipe.getOutputItem1())) return;

        // 如果有第二个输出，尝试添加
        if (recipe.hasSecondaryOutput()) {
            // The first product has already been added at this point; on failure the state is not
            // reset and the next call repeats delivery.
            if (!addToOutputSlot(world, pos, OUTPUT_SLOT_2, recipe.getOutputItem2())) {
                // 第二个输出失败时保持工作状态
                addToOutputSlot(world, pos, OUTPUT_SLOT_1, null);
                return;
            }
        }

        // 重置离心机状态
        resetCentrifuge(world, pos);
    }

    /* ============= 辅助方法 ============= */
    private static CentrifugeRecipe findRecipeByMaterial(String materialStr) {
        // 遍历CentrifugeRecipes中的所有配方，查找输入物品匹配的配方
        Collection<CentrifugeRecipe> allRecipes = CentrifugeRecipes.getAllRecipes();

        // Linear scan over the map's values; because the map is keyed by input item and the key is
        // derived from that item, at most one recipe can match.
        for (CentrifugeRecipe recipe : allRecipes) {
            // 检查配方的输入物品是否与存储的材料字符串匹配
            if (recipe.getInputKey().equals(materialStr)) {
                return recipe;
            }
        }
        return null;
    }

    /**
     * The material "none" has no namespace separator, so it never equals a recipe key, which is
     * the registry id written as namespace:path.
     */
    private static void resetCentrifuge(LevelAccessor world, BlockPos pos) {
        setCentrifugeData(world, pos, new CentrifugeData(0.0, 0.0, "none"), 0.0, 0.0, "none");
    }

    /**
     * Values come from the block entity's persistent NBT under three fixed keys that
     * setCentrifugeData also writes.
     */
    private static CentrifugeData getCentrifugeData(LevelAccessor world, BlockPos pos) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return null;

        return new CentrifugeData(
            entity.getPersistentData().m_128459_("centrifuge_switch"),
            entity.getPersistentData().m_128459_("centrifuge_time"),
            entity.getPersistentData().m_128461_("centrifuge_material")
        );
    }

    /**
     * Overwrites all three keys together, then sends a block update with flags 3 so the new state
     * reaches clients and neighbouring blocks.
     */
    private static void setCentrifugeData(LevelAccessor world, BlockPos pos, CentrifugeData oldData,
                                          double switchState, double time, String material) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return;

        entity.getPersistentData().m_128347_("centrifuge_switch", switchState);
        entity.getPersistentData().m_128347_("centrifuge_time", time);
        entity.getPersistentData().m_128359_("centrifuge_material", material);

        if (world instanceof Level level) {
            BlockState state = world.m_8055_(pos);
            level.m_7260_(pos, state, state, 3);
        }
    }

    /**
     * The initial value is returned when there is no block entity or no item handler; otherwise
     * the handler's stack for the slot is returned as is.
     */
    private static ItemStack getItemInSlot(LevelAccessor world, BlockPos pos, int slot) {
        AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
        BlockEntity entity = world.m_7702_(pos);

        if (entity != null) {
            entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                .ifPresent(cap -> {
                    result.set(cap.getStackInSlot(slot));
                });
        }

        return result.get();
    }

    /**
     * Returns false unless the handler is modifiable and the slot holds something; the shrink is
     * done on a copy that is then written back with setStackInSlot.
     */
    private static boolean consumeInputItem(LevelAccessor world, BlockPos pos, int slot, int amount) {
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return false;

        AtomicReference<Boolean> success = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
            .ifPresent(cap -> {
                if (cap instanceof IItemHandlerModifiable && !cap.getStackInSlot(slot).m_41619_()) {
                    ItemStack stack = cap.getStackInSlot(slot).m_41777_();
                    stack.m_41774_(amount);
                    ((IItemHandlerModifiable) cap).setStackInSlot(slot, stack);
                    success.set(true);
                }
            });

        return success.get();
    }

    /**
     * Adds exactly one item per call: an empty slot gets a new one-item stack, a slot holding the
     * same item below 64 gains one, and any other slot returns false with nothing changed.
     */
    private static boolean addToOutputSlot(LevelAccessor world, BlockPos pos, int slot, Item item) {
        if (item == null) return true; // 如果物品为空，直接返回true

        BlockEntity entity = world.m_7702_(pos);
        if (entity == null) return false;

        AtomicReference<Boolean> success = new AtomicReference<>(false);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
            .ifPresent(cap -> {
                if (cap instanceof IItemHandlerModifiable) {
                    ItemStack currentStack = cap.getStackInSlot(slot);
                    ItemStack newStack = new ItemStack(item);

                    if (currentStack.m_41619_()) {
                        newStack.m_41764_(1);
                        ((IItemHandlerModifiable) cap).setStackInSlot(slot, newStack);
                        success.set(true);
                    } else if (currentStack.m_41720_() == item && currentStack.m_41613_() < MAX_STACK_SIZE) {
                        currentStack.m_41769_(1);
                        ((IItemHandlerModifiable) cap).setStackInSlot(slot, currentStack);
                        success.set(true);
                    }
                }
            });

        return success.get();
    }

    /**
     * Any positive switch value counts as working; resetCentrifuge writes 0 and tryStartWork
     * writes 1.
     */
    private static boolean isWorking(CentrifugeData data) {
        return data.switchState > 0;
    }

    /* ============= 数据类 ============= */
    private static class CentrifugeData {
        /**
         * 1.0 while a job runs, 0.0 when idle; stored as a double to match the NBT field.
         */
        double switchState;
        /**
         * Ticks of progress made so far in the current job.
         */
        double time;
        /**
         * Registry id of the input item of the job in progress, or "none".
         */
        String material;

        CentrifugeData(double switchState, double time, String material) {
            this.switchState = switchState;
            this.time = time;
            this.material = material;
        }
    }

    /* ============= 配方类 ============= */
    public static class CentrifugeRecipe {
        /**
         * Matched by identity against the item in the input slot.
         */
        private final Item inputItem;
        private final Item outputItem1;
        private final Item outputItem2;
        private final int processTime;
        private final String inputKey;
        private final String outputKey1;
        private final String outputKey2;

        /**
         * The string keys are built once from the item registry; output2 may be null for a
         * single-product recipe, and then its key is null too.
         */
        public CentrifugeRecipe(Item inputItem, Item outputItem1, Item outputItem2, int processTime) {
            this.inputItem = inputItem;
            this.outputItem1 = outputItem1;
            this.outputItem2 = outputItem2;
            this.processTime = processTime;

            // 生成唯一标识符
            this.inputKey = ForgeRegistries.ITEMS.getKey(inputItem).toString();
            this.outputKey1 = ForgeRegistries.ITEMS.getKey(outputItem1).toString();
            this.outputKey2 = outputItem2 != null ?
                ForgeRegistries.ITEMS.getKey(outputItem2).toString() : null;
        }

        public Item getInputItem() { return inputItem; }
        public Item getOutputItem1() { return outputItem1; }
        public Item getOutputItem2() { return outputItem2; }
        public int getProcessTime() { return processTime; }
        public String getInputKey() { return inputKey; }
        public String getOutputKey1() { return outputKey1; }
        public String getOutputKey2() { return outputKey2; }

        // 检查是否有第二个产物
        public boolean hasSecondaryOutput() {
            // A null second output means canAddToOutput skips the second slot and completion adds
            // to the first slot only.
            return outputItem2 != null;
        }

        // 匹配方法
        public boolean matches(ItemStack input) {
            // An empty stack never matches, whatever inputItem is.
            return !input.m_41619_() && input.m_41720_() == inputItem;
        }

        // 验证产物是否可加入目标槽位
        public boolean canAddToOutput(ItemStack currentOutput1, ItemStack currentOutput2) {
            // 检查第一个产物槽位
            if (!currentOutput1.m_41619_() && currentOutput1.m_41720_() != outputItem1) {
                return false;
            }
            if (!currentOutput1.m_41619_() && currentOutput1.m_41613_() >= currentOutput1.m_41741_()) {
                return false;
            }

            // 检查第二个产物槽位（如果有）
            if (hasSecondaryOutput()) {
                if (!currentOutput2.m_41619_() && currentOutput2.m_41720_() != outputItem2) {
                    return false;
                }
                if (!currentOutput2.m_41619_() && currentOutput2.m_41613_() >= currentOutput2.m_41741_()) {
                    return false;
                }
            }

            // Reaching here means each slot in use is empty or holds the matching product below
            // its maximum stack size; with a maximum of 64, a slot at 63 passes and a slot at 64
            // fails.
            return true;
        }
    }

    /* ============= 配方管理器（从JSON加载） ============= */
    public static class CentrifugeRecipes {
        /**
         * Keyed by input item, so a second recipe with the same input replaces the first;
         * getAllRecipes hands out this map's live values view.
         */
        private static final Map<Item, CentrifugeRecipe> RECIPES = new HashMap<>();

        // 静态初始化块：在类加载时加载配方
        static {
            // Runs once, the first time the manager class is used; item lookups inside depend on
            // the item registry already being filled at that moment.
            loadRecipesFromJson();
        }

        /**
         * Falls back to the default recipes when the resource is missing, the recipes array is
         * absent, no entry loads, or reading or parsing the file throws.
         */
        private static void loadRecipesFromJson() {
            // 尝试从资源文件加载JSON
            try (InputStream inputStream = BasicCentrifugeWorksProcedure.class.getResourceAsStream(RECIPES_JSON_PATH)) {

                // The path is resolved against the classpath root because it starts with a slash.
                if (inputStream == null) {
                    // 如果找不到文件，使用默认配方
                    LOGGER.warn("无法找到配方JSON文件: {}，使用默认配方", RECIPES_JSON_PATH);
                    loadDefaultRecipes();
                    return;
                }

                // 读取JSON内容
                String jsonContent = new String(inputStream.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                // A file whose top level is not a JSON object throws here and ends up in the outer
                // catch.
                JsonObject jsonObject = JsonParser.parseString(jsonContent).getAsJsonObject();
                JsonArray recipesArray = jsonObject.getAsJsonArray("recipes");

                if (recipesArray == null) {
                    LOGGER.warn("JSON文件中缺少recipes数组，使用默认配方");
                    loadDefaultRecipes();
                    return;
                }

                int loadedCount = 0;
                for (JsonElement element : recipesArray) {
                    try {
                        JsonObject recipeObj = element.getAsJsonObject();

                        // 解析输入物品
                        String inputId = recipeObj.get("input").getAsString();
                        // Accepted fields: input, primary_output or output, optional
                        // secondary_output or output2 (JSON null allowed), and an integer time.
                        Item inputItem = parseItemFromString(inputId);

                        // 解析输出物品（支持多种格式）
                        String outputId1;
                        if (recipeObj.has("primary_output")) {
                            outputId1 = recipeObj.get("primary_output").getAsString();
                        } else if (recipeObj.has("output")) {
                            outputId1 = recipeObj.get("output").getAsString();
                        } else {
                            LOGGER.warn("跳过配方: 缺少输出物品定义");
                            continue;
                        }

                        Item outputItem1 = parseItemFromString(outputId1);

                        // 解析第二个产物（可选）
                        Item outputItem2 = null;
                        String outputId2 = null;
                        // A secondary id that is not registered leaves outputItem2 null, so the
                        // recipe loads as a single-product recipe.
                        if (recipeObj.has("secondary_output") && !recipeObj.get("secondary_output").isJsonNull()) {
                            outputId2 = recipeObj.get("secondary_output").getAsString();
                            outputItem2 = parseItemFromString(outputId2);
                        } else if (recipeObj.has("output2") && !recipeObj.get("output2").isJsonNull()) {
                            outputId2 = recipeObj.get("output2").getAsString();
                            outputItem2 = parseItemFromString(outputId2);
                        }

                        // 解析处理时间
                        int processTime = recipeObj.get("time").getAsInt();

                        // 验证物品是否存在
                        if (inputItem == null || outputItem1 == null) {
                            // The time field is read before this check, so a missing time throws
                            // and the entry is dropped by the per-entry catch instead.
                            LOGGER.warn("跳过配方: 物品不存在 - 输入: {}, 输出: {}", inputId, outputId1);
                            continue;
                        }

                        // 注册配方
                        CentrifugeRecipe recipe = new CentrifugeRecipe(
                            inputItem, outputItem1, outputItem2, processTime
                        );
                        // loadedCount counts puts, not distinct inputs, so duplicate inputs raise
                        // it while the map keeps only the last one.
                        RECIPES.put(inputItem, recipe);
                        loadedCount++;

                        if (outputItem2 != null && outputId2 != null) {
                            LOGGER.info("加载配方: {} -> {} + {} ({} ticks)",
                                inputId, outputId1, outputId2, processTime);
                        } else {
                            LOGGER.info("加载配方: {} -> {} ({} ticks)",
                                inputId, outputId1, processTime);
                        }

                    } catch (Exception e) {
                        // One bad entry is logged and skipped; the remaining entries still load.
                        LOGGER.error("解析配方时出错: {}", e.getMessage());
                        // 继续解析下一个配方
                    }
                }

                LOGGER.info("成功从JSON加载 {} 个离心机配方", loadedCount);

                // 如果没有加载任何配方，使用默认配方
                if (loadedCount == 0) {
                    // Only when every entry was skipped; a partly valid file keeps just its valid
                    // entries and adds no defaults.
                    LOGGER.warn("没有加载到任何配方，使用默认配方");
                    loadDefaultRecipes();
                }

            } catch (Exception e) {
                LOGGER.error("加载配方JSON文件失败", e);
                loadDefaultRecipes(); // 出错时使用默认配方
            }
        }

        /**
         * 从字符串解析物品（支持命名空间:物品名格式）
         * @param itemId 物品ID字符串，如 "minecraft:iron_ingot"
         * @return 注册表中的 Item 对象，ID格式无效或未注册时返回null
         */
        private static Item parseItemFromString(String itemId) {
            // The parse returns null for a string that is not a valid id, which is logged here.
            ResourceLocation resourceLocation = ResourceLocation.m_135820_(itemId);
            if (resourceLocation == null) {
                LOGGER.warn("无效的物品ID格式: {}", itemId);
                return null;
            }

            // Checking containsKey first makes an unregistered id give null instead of whatever
            // getValue returns for unknown keys.
            return ForgeRegistries.ITEMS.containsKey(resourceLocation) ? ForgeRegistries.ITEMS.getValue(resourceLocation) : null;
        }

        // 默认配方加载（备用方案）
        private static void loadDefaultRecipes() {
            LOGGER.info("加载默认离心机配方");

            registerRecipe(Items.f_42416_, Items.f_42749_, null, 40);

            registerRecipe(Items.f_42417_, Items.f_42587_, null, 40);

            // This fallback recipe gives back its own input item as the first product plus a
            // second item, and takes 80 ticks.
            registerRecipe(Items.f_42415_, Items.f_42415_, Items.f_42451_, 80);
        }

        /**
         * Uses put, so it replaces any recipe already stored for the same input.
         */
        private static void registerRecipe(Item input, Item output1, Item output2, int time) {
            RECIPES.put(input, new CentrifugeRecipe(input, output1, output2, time));
        }

        // 重新加载配方
        public static void reloadRecipes() {
            // Clearing first means recipes removed from the file disappear; a running job whose
            // key no longer matches is reset on its next tick.
            RECIPES.clear();
            loadRecipesFromJson();
            LOGGER.info("离心机配方已重新加载，当前共有 {} 个配方", RECIPES.size());
        }

        /**
         * Exact item lookup; stack count and other stack data play no part.
         */
        public static CentrifugeRecipe findByInput(ItemStack input) {
            if (input.m_41619_()) return null;
            return RECIPES.get(input.m_41720_());
        }

        // 获取所有配方
        public static Collection<CentrifugeRecipe> getAllRecipes() {
            // A live view, so a later reload also changes what earlier callers see.
            return RECIPES.values();
        }

        // 检查物品是否可以作为输入
        public static boolean isValidInput(ItemStack input) {
            // True exactly when findByInput would give a recipe, so the input slot can be filtered
            // with the same rule that starts work.
            return findByInput(input) != null;
        }
    }

    /**
     * Fraction of the current job in 0 to 1: 20 of 40 ticks gives 0.5, and the count reaching or
     * passing the recipe time gives 1.0.
     */
    public static double getProgress(LevelAccessor world, BlockPos pos) {
        CentrifugeData data = getCentrifugeData(world, pos);
        if (data != null && isWorking(data)) {
            CentrifugeRecipe recipe = findRecipeByMaterial(data.material);
            // With no recipe for the stored key the fraction is taken over 14 ticks instead.
            int maxTime = recipe != null ? recipe.getProcessTime() : 14;
            if (maxTime <= 0) return 0.0;
            // time is a double, so the division keeps its fractional part rather than rounding
            // down.
            return Math.min(data.time / maxTime, 1.0);
        }
        return 0.0;
    }

    /**
     * Returns the entity's own percentage, or 0.0 when the block is not a
     * BasicCentrifugeBlockEntity.
     */
    public static double getEnergyLevel(LevelAccessor world, BlockPos pos) {
        BasicCentrifugeBlockEntity centrifuge = getCentrifugeEntity(world, pos);
        return centrifuge != null ? centrifuge.getEnergyPercent() : 0.0;
    }
}
