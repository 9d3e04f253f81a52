/*
 * Pushes Forge energy from the block entity at the given position into neighbouring block entities
 * that report they can receive it, skipping empty positions and any
 * BasicThermalGeneratorBlockEntity. execute reads the source's stored energy, finds the accepting
 * neighbours, splits the stored amount evenly among them and caps each share. It then calls
 * transferEnergy once per neighbour. transferEnergy simulates the receipt, extracts only what the
 * target would take, inserts it, and offers any refused part back to the source. Nothing is kept
 * between calls.
 */
package net.mcreator.uft.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.uft.block.entity.BasicThermalGeneratorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

public class CableForgeEnergyMainProcedure {
	// 每次传输的最大能量值
	private static final int MAX_TRANSFER_PER_TICK = 64;
	
	
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// 仅在服务器端执行逻辑
		if (world.m_5776_()) {
			return;
		}
		
		// 获取当前电缆方块位置
		BlockPos currentPos = BlockPos.m_274561_(x, y, z);
		BlockEntity currentBlockEntity = world.m_7702_(currentPos);
		if (currentBlockEntity == null)
			return;
		
		// 检查当前电缆是否有能量源
		AtomicBoolean canExtract = new AtomicBoolean(false);
		AtomicInteger availableEnergy = new AtomicInteger(0);
		
		// 先从自身获取能量（如果作为能量输出设备）
		currentBlockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(energyStorage -> {
			// The source's capability is asked for with a null side, and so is every later source
			// access.
			canExtract.set(energyStorage.canExtract());
			availableEnergy.set(energyStorage.getEnergyStored());
		});
		
		// 如果当前电缆没有能量可提取，直接返回
		if (!canExtract.get() || availableEnergy.get() <= 0) {
			return;
		}
		
		// 记录所有可接收能量的方向
		List<Direction> validDirections = new ArrayList<>();
		Map<Direction, BlockPos> validPositions = new HashMap<>();
		
		// 检查相邻方块中可接收能量的设备
		for (Direction direction : Direction.values()) {
			BlockPos adjacentPos = currentPos.m_121945_(direction);
			BlockEntity adjacentBlockEntity = world.m_7702_(adjacentPos);
			
			// 排除热能发电机和空方块
			if (adjacentBlockEntity == null || adjacentBlockEntity instanceof BasicThermalGeneratorBlockEntity) {
				continue;
			}
			
			// 检查是否可以接收能量
			AtomicBoolean canReceive = new AtomicBoolean(false);
			// Each neighbour is queried on its face pointing back toward the source, so
			// side-restricted storages answer for that face.
			adjacentBlockEntity.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_()).ifPresent(energyStorage -> {
				canReceive.set(energyStorage.canReceive());
			});
			
			if (canReceive.get()) {
				validDirections.add(direction);
				validPositions.put(direction, adjacentPos);
			}
		}
		
		// 如果没有可接收能量的设备，直接返回
		if (validDirections.isEmpty()) {
			return;
		}
		
		// 计算平均分配的能量值
		int energyPerDirection = availableEnergy.get() / validDirections.size();
		if (energyPerDirection <= 0) {
			return;
		}
		
		// 限制最大传输能量
		energyPerDirection = Math.min(energyPerDirection, MAX_TRANSFER_PER_TICK);
		
		// 向每个有效方向分配能量
		for (Direction direction : validDirections) {
			BlockPos targetPos = validPositions.get(direction);
			BlockEntity targetBlockEntity = world.m_7702_(targetPos);
			if (targetBlockEntity == null)
				continue;
			
			// 执行能量传输
			transferEnergy(currentBlockEntity, targetBlockEntity, direction, energyPerDirection);
		}
	}
	
	/**
	 * 执行两个方块之间的能量传输
	 */
	private static void transferEnergy(BlockEntity source, BlockEntity target, Direction direction, int maxAmount) {
		if (maxAmount <= 0)
			return;
		
		// 首先模拟接收，获取目标能接收的最大能量
		AtomicInteger actualReceivable = new AtomicInteger(0);
		target.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_()).ifPresent(energyStorage -> {
			actualReceivable.set(energyStorage.receiveEnergy(maxAmount, true));
		});
		
		if (actualReceivable.get() <= 0)
			return;
		
		// 从源头提取能量
		AtomicInteger energyExtracted = new AtomicInteger(0);
		source.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(energyStorage -> {
			// The source may hand over less than requested, so the later real insert uses the
			// extracted amount.
			energyExtracted.set(energyStorage.extractEnergy(actualReceivable.get(), false));
		});
		
		if (energyExtracted.get() <= 0)
			return;
		
		// 将能量传输到目标
		target.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_()).ifPresent(energyStorage -> {
			int energyReceived = energyStorage.receiveEnergy(energyExtracted.get(), false);
			// 如果传输过程中有损失，尝试返回剩余能量到源头
			if (energyReceived < energyExtracted.get()) {
				int energyToReturn = energyExtracted.get() - energyReceived;
				source.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(sourceStorage -> {
					sourceStorage.receiveEnergy(energyToReturn, false);
				});
			}
		});
	}
}
