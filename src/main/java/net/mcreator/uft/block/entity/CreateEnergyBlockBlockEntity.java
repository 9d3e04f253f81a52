/*
 * Keeps a self-refilling energy buffer and pushes that energy into neighbouring blocks. On every
 * server tick the buffer is topped up to capacity. On every fifth tick energy goes to each
 * adjacent block that exposes the Forge energy capability. The anonymous EnergyStorage sends
 * notification calls after every real receive or extract, so the refill, each push and each refund
 * all trigger them. Item slots are exposed per side through SidedInvWrapper handlers and saved
 * together with the energy under the "energyStorage" key. Both capability LazyOptionals are
 * invalidated in m_7651_.
 */
package net.mcreator.uft.block.entity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

// 实现容器和可方向访问的容器接口
public class CreateEnergyBlockBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    // 物品存储
    private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>m_122780_(0, ItemStack.f_41583_);
    // 物品处理器（按方向）
    private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
    
    // 能量存储参数
    private static final int MAX_ENERGY = 114514;      // 最大能量容量
    private static final int MAX_TRANSFER = 114514;    // 最大单次传输能量
    private static final int AUTO_RECHARGE_RATE = 114514; // 每tick自动充能速率
    private static final int ENERGY_OUTPUT_PER_TICK = 114514; // 每tick输出能量
    private static final int OUTPUT_COOLDOWN = 0;
    
    /**
     * Only its remainder modulo 5 is read, in tick, to space out the pushes to neighbours.
     */
    private int tickCounter = 0; // tick计数器用于冷却
    
    // 扩展能量存储类，能量变化时通知方块更新
    private final EnergyStorage energyStorage = new EnergyStorage(MAX_ENERGY, MAX_TRANSFER, MAX_TRANSFER, 0) {
        // retval is what the base storage accepted, limited by MAX_TRANSFER and the room left
        // below MAX_ENERGY. The notifications run on any non-simulated call, even when retval is
        // 0.
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            // 调用父类的方法获取实际接收的能量
            int retval = super.receiveEnergy(maxReceive, simulate);
            // 在非模拟模式下，更新方块实体状态
            if (!simulate) {
                // Simulated calls skip this, so other blocks that only probe the buffer cause no
                // notification. The same state is passed as both old and new, with flag 2.
                CreateEnergyBlockBlockEntity.this.m_6596_();
                CreateEnergyBlockBlockEntity.this.f_58857_.m_7260_(CreateEnergyBlockBlockEntity.this.f_58858_, 
                    CreateEnergyBlockBlockEntity.this.f_58857_.m_8055_(CreateEnergyBlockBlockEntity.this.f_58858_), 
                    CreateEnergyBlockBlockEntity.this.f_58857_.m_8055_(CreateEnergyBlockBlockEntity.this.f_58858_), 2);
            }
            return retval;
        }
        
        // Mirrors receiveEnergy: the base storage limits the amount to MAX_TRANSFER and to what is
        // stored, and only a real extraction sends the notifications.
        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            // 调用父类的方法获取实际提取的能量
            int retval = super.extractEnergy(maxExtract, simulate);
            // 在非模拟模式下，更新方块实体状态
            if (!simulate) {
                CreateEnergyBlockBlockEntity.this.m_6596_();
                CreateEnergyBlockBlockEntity.this.f_58857_.m_7260_(CreateEnergyBlockBlockEntity.this.f_58858_, 
                    CreateEnergyBlockBlockEntity.this.f_58857_.m_8055_(CreateEnergyBlockBlockEntity.this.f_58858_), 
                    CreateEnergyBlockBlockEntity.this.f_58857_.m_8055_(CreateEnergyBlockBlockEntity.this.f_58858_), 2);
            }
            return retval;
        }
    };

    /**
     * One shared buffer backs the energy capability for every side and for a null side. It stays
     * valid until m_7651_ invalidates it.
     */
    private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> this.energyStorage);

    public CreateEnergyBlockBlockEntity(BlockPos position, BlockState state) {
        // The type comes from the mod's block entity registry, so the entity can only be built
        // after that registry entry exists.
        super(UftModBlockEntities.CREATE_ENERGY_BLOCK.get(), position, state);
    }
    
    /**
     * 服务器端tick逻辑
     * @param level 世界
     * @param pos 位置
     * @param state 方块状态
     * @param blockEntity 方块实体
     */
    public static void tick(Level level, BlockPos pos, BlockState state, CreateEnergyBlockBlockEntity blockEntity) {
        // 只在服务器端执行
        if (level.m_5776_()) {
            // When this check is true the tick ends before the counter moves, so neither the
            // refill nor the push runs.
            return;
        }
        
        // The counter is incremented before the modulo test, so the first push runs at counter 5,
        // then 10, 15 and so on.
        blockEntity.tickCounter++;
        
        // 自动充能逻辑
        blockEntity.rechargeEnergy();
        
        // 输出能量到相邻机器
        if (blockEntity.tickCounter % 5 == 0) { // 每5 ticks更新一次
            // Runs right after the refill, so the pass starts with a full buffer unless the refill
            // was limited by MAX_TRANSFER.
            blockEntity.outputEnergyToAllSides();
        }
    }
    
    /**
     * 自动充能逻辑
     */
    private void rechargeEnergy() {
        // 检查当前能量
        int currentEnergy = this.energyStorage.getEnergyStored();
        // It asks for exactly the missing amount, for example MAX_ENERGY - 100 when 100 is stored.
        // MAX_TRANSFER equals MAX_ENERGY, so one call fills the buffer from any level. When the
        // buffer is already full no call is made, so no notification is sent.
        int maxEnergy = this.energyStorage.getMaxEnergyStored();
        
        // 如果能量未满，自动充能
        if (currentEnergy < maxEnergy) {
            // 计算需要充能的数量
            int energyToAdd = maxEnergy - currentEnergy;
            
            // 实际充能
            this.energyStorage.receiveEnergy(energyToAdd, false);
        }
    }
    
    /**
     * 输出能量到所有方向的机器
     */
    private void outputEnergyToAllSides() {
        // Guards the neighbour lookups below.
        if (this.f_58857_ == null) return;
        
        // The lambda passed to ifPresent cannot reassign a local, so the running total is kept in
        // this mutable holder.
        AtomicInteger totalOutput = new AtomicInteger(0);
        
        // 遍历所有方向
        for (Direction direction : Direction.values()) {
            BlockPos targetPos = this.f_58858_.m_121945_(direction);
            // Neighbours without a block entity are skipped. The capability is asked for on the
            // opposite side, the face that touches this block.
            BlockEntity targetEntity = this.f_58857_.m_7702_(targetPos);
            
            if (targetEntity != null) {
                // 获取目标位置的能量接口
                LazyOptional<IEnergyStorage> targetEnergy = targetEntity.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_());
                
                targetEnergy.ifPresent(energyHandler -> {
                    if (energyHandler.canReceive()) {
                        // 计算目标机器可以接收的最大能量
                        int maxReceive = energyHandler.getMaxEnergyStored() - energyHandler.getEnergyStored();
                        // For example, a target with 1000 free gets min(ENERGY_OUTPUT_PER_TICK,
                        // 1000) = 1000.
                        int energyToSend = Math.min(ENERGY_OUTPUT_PER_TICK, maxReceive);
                        
                        if (energyToSend > 0) {
                            // 从自身提取能量
                            int extracted = this.energyStorage.extractEnergy(energyToSend, false);
                            
                            if (extracted > 0) {
                                // 发送到目标机器
                                int received = energyHandler.receiveEnergy(extracted, false);
                                totalOutput.addAndGet(received);
                                
                                // 如果目标机器没有接收完所有能量，返回多余的能量
                                if (received < extracted) {
                                    // The refund goes back through the overridden receiveEnergy,
                                    // so it sends notifications too. It is at most extracted,
                                    // which is within MAX_TRANSFER.
                                    this.energyStorage.receiveEnergy(extracted - received, false);
                                }
                            }
                        }
                    }
                });
            }
        }
        
        // 如果有能量输出，更新方块实体
        if (totalOutput.get() > 0) {
            // This runs only when some neighbour accepted energy. It comes in addition to the
            // notifications already sent by each extract and receive call.
            this.m_6596_();
            this.f_58857_.m_7260_(this.f_58858_, 
                this.f_58857_.m_8055_(this.f_58858_), 
                this.f_58857_.m_8055_(this.f_58858_), 2);
        }
    }
    
    /**
     * 获取当前能量百分比（0-1）
     * @return 能量百分比
     */
    public double getEnergyLevel() {
        // MAX_ENERGY is a non-zero constant, so the division is defined. The result runs from 0.0
        // when empty to 1.0 when full.
        return (double) this.energyStorage.getEnergyStored() / this.energyStorage.getMaxEnergyStored();
    }
    
    /**
     * 获取存储的能量值
     * @return 能量值
     */
    public int getEnergyStored() {
        return this.energyStorage.getEnergyStored();
    }
    
    @Override
    public void m_142466_(CompoundTag compound) {
        // The parent reads its own fields first. Then the items are rebuilt at the current
        // m_6643_() size unless m_59631_ reports true.
        super.m_142466_(compound);

        // 解析物品存储
        if (!this.m_59631_(compound))
            this.stacks = NonNullList.<ItemStack>m_122780_(this.m_6643_(), ItemStack.f_41583_);
        // Reads the saved items into that list.
        ContainerHelper.m_18980_(compound, this.stacks);
        
        // 反序列化能量存储
        if (compound.m_128423_("energyStorage") instanceof IntTag intTag)
            this.energyStorage.deserializeNBT(intTag);
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        // Items are written only when m_59634_ is false. The energy is written on every save as
        // the tag from serializeNBT, which m_142466_ reads back.
        super.m_183515_(compound);

        // 序列化物品存储
        if (!this.m_59634_(compound))
            ContainerHelper.m_18973_(compound, this.stacks);

        // 序列化能量存储
        compound.m_128365_("energyStorage", this.energyStorage.serializeNBT());
    }

    // 客户端更新包
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from this entity, and m_5995_ supplies its data.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    // 更新标签
    public CompoundTag m_5995_() {
        // Sends the full saved data, energy included, so a client copy can show the stored amount.
        return this.m_187480_();
    }

    // 物品槽位数量
    public int m_6643_() {
        // The list starts with 0 slots, and m_142466_ rebuilds it at this same size, so it keeps
        // the size it was created with.
        return stacks.size();
    }

    // 槽位是否为空
    public boolean m_7983_() {
        // Returns false at the first non-empty stack, and true for a list with no slots.
        for (ItemStack itemstack : this.stacks)
            if (!itemstack.m_41619_())
                return false;
        return true;
    }

    // 容器显示名称
    public Component m_6820_() {
        // A literal component, not a translation key.
        return Component.m_237113_("create_energy_block");
    }

    // 激活的GUI
    public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        // The menu gets only the id and the player inventory, not this container.
        return ChestMenu.m_39255_(id, inventory);
    }

    // 显示名称
    public Component m_5446_() {
        // Also a literal component, so the text is not translated.
        return Component.m_237113_("创造模式能量块");
    }

    // 物品栈
    protected NonNullList<ItemStack> m_7086_() {
        return this.stacks;
    }

    // 设置物品栈
    protected void m_6520_(NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
    }

    // 物品是否符合要求
    public boolean m_7013_(int index, ItemStack stack) {
        // No item filter: any stack is accepted in any slot.
        return true;
    }

    // 根据方向返回槽位
    public int[] m_7071_(Direction side) {
        // The same full slot range is returned for every side, including a null side.
        return IntStream.range(0, this.m_6643_()).toArray();
    }

    // 是否可以放置
    public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
        // Insertion from any side follows m_7013_, which accepts everything.
        return this.m_7013_(index, itemstack);
    }

    // 是否可以取出
    public boolean m_7157_(int index, ItemStack itemstack, Direction direction) {
        // Extraction is allowed from any side for any stack.
        return true;
    }

    // 获取能力（允许其他Mod与这个方块实体交互）
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // 物品处理能力
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
            return this.handlers[facing.ordinal()].cast();
        
        // 能量能力
        if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY)
            return energy.cast();
            
        // The item handler is returned only for a non-null side, indexed by ordinal because the
        // handlers were created from Direction.values() in that order. Energy is returned for any
        // side. When f_58859_ is set, both requests fall through to the parent.
        return super.getCapability(capability, facing);
    }

    // 方块实体移除时使LazyOptional失效
    @Override
    public void m_7651_() {
        // Invalidating both holders makes any copies other blocks kept report empty after this
        // entity is removed.
        super.m_7651_();
        energy.invalidate();
        for (LazyOptional<? extends IItemHandler> handler : handlers)
            handler.invalidate();
    }

    // 实体在区块内数据包同步
    public Packet m_58483_() {
        // Builds a fresh packet on each call, through getUpdatePacket.
        return this.getUpdatePacket();
    }
}
