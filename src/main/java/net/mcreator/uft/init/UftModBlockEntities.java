/*
 * Declares the block entity types for the "uft" namespace as deferred registrations. Each one
 * pairs a registry name, a block handle from UftModBlocks and the constructor of the matching
 * block entity class. Every field goes through the private register helper, which wraps the build
 * in a supplier, so no type is built until REGISTRY fires. The builder calls block.get(), so the
 * blocks in UftModBlocks must already be registered by then. As with any Forge DeferredRegister,
 * REGISTRY must be attached to the mod event bus before these entries are created.
 */
package net.mcreator.uft.init;

import net.mcreator.uft.block.entity.BasicArcFurnaceBlockEntity;
import net.mcreator.uft.block.entity.BasicCableBlockEntity;
import net.mcreator.uft.block.entity.BasicCableEBlockEntity;
import net.mcreator.uft.block.entity.BasicCableFBlockEntity;
import net.mcreator.uft.block.entity.BasicCableIBlockEntity;
import net.mcreator.uft.block.entity.BasicCableLBlockEntity;
import net.mcreator.uft.block.entity.BasicCableLcBlockEntity;
import net.mcreator.uft.block.entity.BasicCableLccBlockEntity;
import net.mcreator.uft.block.entity.BasicCableLtBlockEntity;
import net.mcreator.uft.block.entity.BasicCableLtcBlockEntity;
import net.mcreator.uft.block.entity.BasicCableSBlockEntity;
import net.mcreator.uft.block.entity.BasicCableTBlockEntity;
import net.mcreator.uft.block.entity.BasicCableTcBlockEntity;
import net.mcreator.uft.block.entity.BasicCableTxBlockEntity;
import net.mcreator.uft.block.entity.BasicCableTxcBlockEntity;
import net.mcreator.uft.block.entity.BasicCableTxccBlockEntity;
import net.mcreator.uft.block.entity.BasicCableXBlockEntity;
import net.mcreator.uft.block.entity.BasicCableXcBlockEntity;
import net.mcreator.uft.block.entity.BasicCentrifugeBlockEntity;
import net.mcreator.uft.block.entity.BasicCrusherBlockEntity;
import net.mcreator.uft.block.entity.BasicMachineToolBlockEntity;
import net.mcreator.uft.block.entity.BasicRollingMillBlockEntity;
import net.mcreator.uft.block.entity.BasicThermalGeneratorBlockEntity;
import net.mcreator.uft.block.entity.CreateEnergyBlockBlockEntity;
import net.mcreator.uft.block.entity.DebugPowerNetInputBlockEntity;
import net.mcreator.uft.block.entity.DebugPowerNetOutputBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UftModBlockEntities {
	/**
	 * Collects the pending entries for the block entity type registry under the "uft" mod id. Each
	 * register call below adds exactly one entry, and a name that is already present is rejected
	 * when it is added.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "uft");
	/**
	 * Each field is a handle whose get() resolves only after registration has run, and calling it
	 * earlier throws. Code that needs the type, such as a block entity constructor, should read it
	 * at use time and not copy it into a static field during class loading.
	 */
	public static final RegistryObject<BlockEntityType<CreateEnergyBlockBlockEntity>> CREATE_ENERGY_BLOCK = register("create_energy_block", UftModBlocks.CREATE_ENERGY_BLOCK,
			CreateEnergyBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicMachineToolBlockEntity>> BASIC_MACHINE_TOOL = register("basic_machine_tool", UftModBlocks.BASIC_MACHINE_TOOL,
			BasicMachineToolBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicThermalGeneratorBlockEntity>> BASIC_THERMAL_GENERATOR = register("basic_thermal_generator", UftModBlocks.BASIC_THERMAL_GENERATOR,
			BasicThermalGeneratorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCrusherBlockEntity>> BASIC_CRUSHER = register("basic_crusher", UftModBlocks.BASIC_CRUSHER, BasicCrusherBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicRollingMillBlockEntity>> BASIC_ROLLING_MILL = register("basic_rolling_mill", UftModBlocks.BASIC_ROLLING_MILL,
			BasicRollingMillBlockEntity::new);
	public static final RegistryObject<BlockEntityType<DebugPowerNetInputBlockEntity>> DEBUG_POWER_NET_INPUT = register("debug_power_net_input", UftModBlocks.DEBUG_POWER_NET_INPUT,
			DebugPowerNetInputBlockEntity::new);
	public static final RegistryObject<BlockEntityType<DebugPowerNetOutputBlockEntity>> DEBUG_POWER_NET_OUTPUT = register("debug_power_net_output", UftModBlocks.DEBUG_POWER_NET_OUTPUT,
			DebugPowerNetOutputBlockEntity::new);
	/**
	 * Each cable variant gets its own type, and the suffix is kept identical across the id, the
	 * block field and the class. For example, "basic_cable_ltc" ties UftModBlocks.BASIC_CABLE_LTC
	 * to BasicCableLtcBlockEntity. If a name changes in one place, the pairing must change in the
	 * others.
	 */
	public static final RegistryObject<BlockEntityType<BasicCableBlockEntity>> BASIC_CABLE = register("basic_cable", UftModBlocks.BASIC_CABLE, BasicCableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableEBlockEntity>> BASIC_CABLE_E = register("basic_cable_e", UftModBlocks.BASIC_CABLE_E, BasicCableEBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableFBlockEntity>> BASIC_CABLE_F = register("basic_cable_f", UftModBlocks.BASIC_CABLE_F, BasicCableFBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableIBlockEntity>> BASIC_CABLE_I = register("basic_cable_i", UftModBlocks.BASIC_CABLE_I, BasicCableIBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableLBlockEntity>> BASIC_CABLE_L = register("basic_cable_l", UftModBlocks.BASIC_CABLE_L, BasicCableLBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableLcBlockEntity>> BASIC_CABLE_LC = register("basic_cable_lc", UftModBlocks.BASIC_CABLE_LC, BasicCableLcBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableLccBlockEntity>> BASIC_CABLE_LCC = register("basic_cable_lcc", UftModBlocks.BASIC_CABLE_LCC, BasicCableLccBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableLtBlockEntity>> BASIC_CABLE_LT = register("basic_cable_lt", UftModBlocks.BASIC_CABLE_LT, BasicCableLtBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableLtcBlockEntity>> BASIC_CABLE_LTC = register("basic_cable_ltc", UftModBlocks.BASIC_CABLE_LTC, BasicCableLtcBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableSBlockEntity>> BASIC_CABLE_S = register("basic_cable_s", UftModBlocks.BASIC_CABLE_S, BasicCableSBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableTBlockEntity>> BASIC_CABLE_T = register("basic_cable_t", UftModBlocks.BASIC_CABLE_T, BasicCableTBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableTcBlockEntity>> BASIC_CABLE_TC = register("basic_cable_tc", UftModBlocks.BASIC_CABLE_TC, BasicCableTcBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableTxBlockEntity>> BASIC_CABLE_TX = register("basic_cable_tx", UftModBlocks.BASIC_CABLE_TX, BasicCableTxBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableTxcBlockEntity>> BASIC_CABLE_TXC = register("basic_cable_txc", UftModBlocks.BASIC_CABLE_TXC, BasicCableTxcBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableTxccBlockEntity>> BASIC_CABLE_TXCC = register("basic_cable_txcc", UftModBlocks.BASIC_CABLE_TXCC, BasicCableTxccBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableXBlockEntity>> BASIC_CABLE_X = register("basic_cable_x", UftModBlocks.BASIC_CABLE_X, BasicCableXBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicCableXcBlockEntity>> BASIC_CABLE_XC = register("basic_cable_xc", UftModBlocks.BASIC_CABLE_XC, BasicCableXcBlockEntity::new);
	/**
	 * Adding another machine follows the same pattern: a block in UftModBlocks, a block entity
	 * class whose constructor matches BlockEntitySupplier (a BlockPos and a BlockState), and one
	 * more field here.
	 */
	public static final RegistryObject<BlockEntityType<BasicCentrifugeBlockEntity>> BASIC_CENTRIFUGE = register("basic_centrifuge", UftModBlocks.BASIC_CENTRIFUGE, BasicCentrifugeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BasicArcFurnaceBlockEntity>> BASIC_ARC_FURNACE = register("basic_arc_furnace", UftModBlocks.BASIC_ARC_FURNACE,
			BasicArcFurnaceBlockEntity::new);

	/**
	 * T is inferred from the supplier, so the returned handle is typed to the exact block entity
	 * class and the field declarations above must name that class. The block comes in as a
	 * RegistryObject rather than a Block, so it is only resolved inside the lambda, after blocks
	 * exist.
	 */
	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The lambda runs once, when the deferred register fires. It hands the supplier and the
		// resolved block to m_155273_, then finishes the chain with m_58966_, passing null as its
		// only argument.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
