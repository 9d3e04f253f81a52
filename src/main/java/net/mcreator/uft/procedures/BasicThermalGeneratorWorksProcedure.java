/*
 * Runs one work step of a lava-fuelled generator for a player with its menu open: it reads slot 0,
 * turns a burnable item there into lava for the block entity at x, y, z, then turns stored lava
 * into energy. The fuel phase checks the slot with getAmountInGUISlot and tank 0 with
 * getFluidTankLevel before removing one item and filling burnTime / 2 mb of lava through the fluid
 * capability. The generation phase runs after it on every call that passes the null check,
 * whatever the fuel phase did, draining 10 mb for an offer of 3 FE. Each step prints a trace line
 * to standard output.
 */
package net.mcreator.uft.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.uft.init.UftModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * 热能发电机工作方法流程
 * 负责处理燃料燃烧和发电逻辑
 */
public class BasicThermalGeneratorWorksProcedure {
	
	/**
	 * 执行热能发电机工作逻辑
	 * @param world 世界访问器
	 * @param x 发电机X坐标
	 * @param y 发电机Y坐标  
	 * @param z 发电机Z坐标
	 * @param entity 执行操作的实体
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before either phase, so no lava is added and no energy is
		// produced.
		if (entity == null)
			return;
		
		System.out.println("========== 热能发电机工作方法被调用 ==========");
		
		// 从GUI槽位获取物品
		ItemStack fuelItem = ItemStack.f_41583_;
		
		// 检查GUI是否是 UftModMenus.MenuAccessor 类型
		if (entity instanceof Player _plr && _plr.f_36096_ instanceof UftModMenus.MenuAccessor _menu) {
			// 获取第一个槽位（槽位0）
			fuelItem = _menu.getSlots().get(0).m_7993_();
			System.out.println("从GUI槽位获取到物品: " + fuelItem.m_41720_().toString() + " 数量: " + fuelItem.m_41613_());
		} else {
			System.out.println("错误: 无法获取GUI槽位，entity不是Player或containerMenu类型不正确");
		}
		
		// 检查是否是有效的燃料物品
		if (!fuelItem.m_41619_()) {
			System.out.println("物品不为空，开始检查燃烧时间");
			// The recipe type is passed as null, so the burn time is looked up for the item alone;
			// 0 means the item is not fuel.
			int burnTime = ForgeHooks.getBurnTime(fuelItem, null);
			System.out.println("物品燃烧时间: " + burnTime + " ticks");
			
			if (burnTime > 0) {
				System.out.println("物品是有效的燃料，开始处理");
				
				// 计算添加的岩浆量：原版燃烧时间 × 0.5
				int lavaToAdd = burnTime / 2;
				// Integer division truncates: a burn time of 1600 ticks gives 800 mb, while a burn
				// time of 1 gives 0 and the fuel step is skipped with no message.
				System.out.println("计算得到的岩浆量: " + lavaToAdd + "mb");
				
				// 确保岩浆量至少为1
				if (lavaToAdd > 0) {
					// 检查发电机罐是否有足够空间容纳岩浆
					int currentLava = getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 0, null);
					// The capacity is a fixed number and is not read from the fluid handler, so
					// this check and the handler's own fill limit can disagree.
					int maxCapacity = 10000; // 假设最大容量为10000mb
					
					System.out.println("当前岩浆量: " + currentLava + "mb, 最大容量: " + maxCapacity + "mb");
					
					// Example: 9500 mb stored plus 800 mb to add is 10300, above 10000, so the
					// item stays and the player sees the tank-full message.
					if (currentLava + lavaToAdd <= maxCapacity) {
						System.out.println("岩浆容量足够，开始消耗物品");
						
						// 减少物品数量
						if (entity instanceof Player _plr) {
							AbstractContainerMenu _menu = _plr.f_36096_;
							if (_menu instanceof UftModMenus.MenuAccessor) {
								// The count is read again from the live slot rather than from
								// fuelItem, and getAmountInGUISlot gives 0 for an empty stack,
								// which leads to the count-is-zero branch.
								int originalCount = getAmountInGUISlot(entity, 0);
								System.out.println("物品当前数量: " + originalCount);
								
								if (originalCount > 0) {
									// 创建新的ItemStack并设置数量
									ItemStack newItemStack = fuelItem.m_41777_();
									// With a count of 1, the stack written back to slot 0 has a
									// count of 0.
									newItemStack.m_41764_(originalCount - 1);
									
									// 设置槽位物品
									Slot targetSlot = ((UftModMenus.MenuAccessor) _menu).getSlots().get(0);
									// The slot is updated and the change broadcast before any lava
									// is filled below.
									targetSlot.m_5852_(newItemStack);
									
									// 广播槽位更改以同步到客户端
									_menu.m_38946_();
									
									System.out.println("物品消耗成功，新数量: " + (originalCount - 1));
									
									// 添加岩浆到发电机
									BlockEntity genericBlockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
									if (genericBlockEntity != null) {
										System.out.println("找到方块实体，开始添加岩浆");
										// The fill runs only if the block entity offers a fluid
										// handler for the unsided (null) query.
										genericBlockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(fluidHandler -> {
											// 首先测试是否可以填充
											int testFill = fluidHandler.fill(new FluidStack(Fluids.f_76195_, lavaToAdd), IFluidHandler.FluidAction.SIMULATE);
											System.out.println("模拟填充结果: " + testFill + "mb");
											
											// The simulated fill must take the whole amount; a
											// partial fit, such as 500 of 800 mb, leads to no real
											// fill at all.
											if (testFill == lavaToAdd) {
												// 实际填充岩浆
												int filledAmount = fluidHandler.fill(new FluidStack(Fluids.f_76195_, lavaToAdd), IFluidHandler.FluidAction.EXECUTE);
												System.out.println("实际填充结果: " + filledAmount + "mb");
												
												if (filledAmount > 0) {
													System.out.println("成功添加 " + filledAmount + "mb 岩浆");
													// 显示成功消息
													if (entity instanceof Player _player) {
														_player.m_5661_(Component.m_237113_("§a成功添加 " + filledAmount + "mb 岩浆"), false);
													}
												}
											} else {
												System.out.println("模拟填充失败，可能流体罐已满或无法接受岩浆");
											}
										});
									} else {
										System.out.println("错误: 找不到方块实体");
									}
								} else {
									System.out.println("错误: 物品数量为0");
								}
							}
						}
					} else {
						System.out.println("岩浆罐已满，无法添加更多岩浆");
						// 显示错误消息
						if (entity instanceof Player _player) {
							_player.m_5661_(Component.m_237113_("§c岩浆罐已满！"), false);
						}
					}
				}
			} else {
				System.out.println("物品燃烧时间为0，不是有效的燃料");
				// 显示错误消息
				if (entity instanceof Player _plr) {
					AbstractContainerMenu _menu = _plr.f_36096_;
					if (_menu instanceof UftModMenus.MenuAccessor) {
						_plr.m_5661_(Component.m_237113_("§c这个物品不能作为燃料！"), false);
					}
				}
			}
		} else {
			System.out.println("GUI槽位为空");
		}
		
		// 处理发电逻辑 - 消耗岩浆产生能量
		int currentLava = getFluidTankLevel(world, BlockPos.m_274561_(x, y, z), 0, null);
		System.out.println("发电检查 - 当前岩浆: " + currentLava + "mb");
		
		// Tank 0 is read again after the fuel phase, so lava added earlier in this call counts;
		// below 10 mb nothing is drained.
		if (currentLava >= 10) { // 至少需要10mb岩浆才能发电
			System.out.println("岩浆充足，尝试发电");
			
			BlockEntity genericBlockEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (genericBlockEntity != null) {
				// Energy and fluid both come from capabilities of the same block entity, each
				// queried unsided; if either is absent this step does nothing.
				genericBlockEntity.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(energyStorage -> {
					// 获取当前能量
					int currentEnergy = energyStorage.getEnergyStored();
					int maxEnergy = energyStorage.getMaxEnergyStored();
					
					System.out.println("当前能量: " + currentEnergy + "/" + maxEnergy + " FE");
					
					// 每次产生3FE能量
					int energyToGenerate = 3;
					// The energy offer is simulated first so lava is drained only when the storage
					// would accept at least 1 of the 3 FE.
					int energyCanReceive = energyStorage.receiveEnergy(energyToGenerate, true);
					
					System.out.println("模拟接收能量: " + energyCanReceive + " FE");
					
					if (energyCanReceive > 0) {
						// 消耗10mb岩浆来产生3FE能量
						int fluidConsumptionRate = 10;
						
						genericBlockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(fluidHandler -> {
							FluidStack fluidStackToConsume = new FluidStack(Fluids.f_76195_, fluidConsumptionRate);
							
							// 模拟消耗岩浆
							FluidStack simulatedDrain = fluidHandler.drain(fluidStackToConsume, IFluidHandler.FluidAction.SIMULATE);
							System.out.println("模拟消耗岩浆: " + simulatedDrain.getAmount() + "mb");
							
							// Draining by a lava FluidStack returns only lava; fewer than 10 mb in
							// the simulation means nothing is drained for real.
							if (simulatedDrain.getAmount() >= fluidConsumptionRate) {
								// 实际消耗岩浆
								FluidStack drainedFluid = fluidHandler.drain(fluidStackToConsume, IFluidHandler.FluidAction.EXECUTE);
								System.out.println("实际消耗岩浆: " + drainedFluid.getAmount() + "mb");
								
								// 实际产生能量
								int actualEnergyReceived = energyStorage.receiveEnergy(energyToGenerate, false);
								// Energy is received after the lava is already drained, so if the
								// storage takes only 1 of the 3 FE the full 10 mb is still used.
								System.out.println("实际产生能量: " + actualEnergyReceived + " FE");
								
								// This check only decides whether the success line is printed; it
								// changes no state.
								if (actualEnergyReceived > 0 && drainedFluid.getAmount() >= fluidConsumptionRate) {
									System.out.println("成功发电！消耗" + fluidConsumptionRate + "mb岩浆，产生" + energyToGenerate + "FE能量");
								}
							} else {
								System.out.println("模拟消耗岩浆失败");
							}
						});
					} else {
						System.out.println("能量已满，无法接收更多能量");
					}
				});
			}
		} else {
			System.out.println("岩浆不足10mb，无法发电");
		}
		
		System.out.println("========== 热能发电机工作方法执行完毕 ==========");
	}
	
	/**
	 * 从GUI槽位获取当前物品数量
	 */
	private static int getAmountInGUISlot(Entity entity, int slotId) {
		// Returns 0 when the entity is not a player, the open menu is not a MenuAccessor, or the
		// slot stack is empty; slotId must be a valid index into getSlots().
		if (entity instanceof Player _plr) {
			AbstractContainerMenu _menu = _plr.f_36096_;
			if (_menu instanceof UftModMenus.MenuAccessor) {
				ItemStack itemStack = ((UftModMenus.MenuAccessor) _menu).getSlots().get(slotId).m_7993_();
				if (itemStack != null && !itemStack.m_41619_()) {
					return itemStack.m_41613_();
				}
			}
		}
		return 0;
	}
	
	/**
	 * 获取流体罐中流体的数量
	 */
	private static int getFluidTankLevel(LevelAccessor level, BlockPos pos, int fluidTank, Direction side) {
		// The AtomicInteger is a mutable holder because the lambda below cannot assign a local
		// variable; it starts at 0.
		AtomicInteger result = new AtomicInteger(0);
		BlockEntity genericBlockEntity = level.m_7702_(pos);
		if (genericBlockEntity != null) {
			genericBlockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, side).ifPresent(capability -> {
				// An index at or past getTanks() leaves the result at 0 and only logs, so callers
				// cannot tell an out-of-range tank from an empty one.
				if (fluidTank < capability.getTanks()) {
					result.set(capability.getFluidInTank(fluidTank).getAmount());
					System.out.println("getFluidTankLevel - 罐 " + fluidTank + " 流体: " + capability.getFluidInTank(fluidTank).getFluid() + " 数量: " + capability.getFluidInTank(fluidTank).getAmount());
				} else {
					System.out.println("getFluidTankLevel - 错误: 罐索引 " + fluidTank + " 超出范围，总罐数: " + capability.getTanks());
				}
			});
		} else {
			System.out.println("getFluidTankLevel - 错误: 找不到方块实体 at " + pos);
		}
		// The result is also 0 when there is no block entity or no fluid capability on the given
		// side, and it counts whatever fluid is in the tank, not only lava.
		return result.get();
	}
}
