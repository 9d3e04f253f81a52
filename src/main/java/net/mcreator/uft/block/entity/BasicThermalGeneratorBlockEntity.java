/*
 * Burns items from a single slot into lava in a 10000-unit tank, turns that lava into energy, and
 * pushes the energy to adjacent block entities. Each tick runs processFuel, generatePower,
 * playWorkingSound and outputEnergyToNeighbors in that order, so fuel burned in a tick can be
 * converted and sent out in the same tick. An item yields its burn time divided by 20 as both its
 * burn ticks and its units of lava. While the tank is not full, each tick spends one burn tick and
 * adds one unit of lava, and generatePower turns every 10 units into up to 300 energy. Every real
 * change to energy or tank contents calls m_6596_ and m_7260_.
 */
package net.mcreator.uft.block.entity;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.uft.init.UftModBlockEntities;
import net.mcreator.uft.world.inventory.BasicThermalGeneratorGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class BasicThermalGeneratorBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * The single fuel slot; it is checked by m_7013_ and read by processFuel and
	 * startBurningCurrentFuel.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
	/**
	 * Ticks left on the current item; it counts down only while the tank has room.
	 */
	private int burnTime = 0;
	/**
	 * Starting value of burnTime for the current item, kept for getTotalBurnTime.
	 */
	private int totalBurnTime = 0;
	/**
	 * Units of lava still to be added to the tank from the current item.
	 */
	private int remainingLava = 0;
	/**
	 * Unscaled burn time of the last item started; it is only saved and read through
	 * getOriginalBurnTime.
	 */
	private int originalBurnTime = 0;
	/**
	 * Counts ticks while running, and resets when idle so the next run waits a full
	 * SOUND_INTERVAL.
	 */
	private int soundTimer = 0;
	private static final int SOUND_INTERVAL = 40;
	/**
	 * Serves as the energy capacity, both per-call limits, and the cap on what each neighbour can
	 * receive per tick.
	 */
	private static final int ENERGY_TRANSFER_RATE = 400000;
	/**
	 * Unlike the centrifuge, every real insert or extract sends m_7260_ at once, with no
	 * throttling.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(ENERGY_TRANSFER_RATE, ENERGY_TRANSFER_RATE, ENERGY_TRANSFER_RATE, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			if (!simulate && retval > 0) {
				m_6596_();
				f_58857_.m_7260_(f_58858_, f_58857_.m_8055_(f_58858_), f_58857_.m_8055_(f_58858_), 2);
			}
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			if (!simulate && retval > 0) {
				m_6596_();
				f_58857_.m_7260_(f_58858_, f_58857_.m_8055_(f_58858_), f_58857_.m_8055_(f_58858_), 2);
			}
			return retval;
		}

		// Returns true even when empty; extractEnergy then returns 0.
		public boolean canExtract() {
			return true;
		}
	};
	/**
	 * Capacity 10000; the validator makes fill return 0 for any other fluid.
	 */
	private final FluidTank fluidTank = new FluidTank(10000, fs -> fs.getFluid() == Fluids.f_76195_) { // Accepts lava only
		@Override
		protected void onContentsChanged() {
			// Runs on every fill and drain, including the one-unit fill on each burning tick, so
			// m_7260_ can fire several times per tick.
			super.onContentsChanged();
			m_6596_();
			f_58857_.m_7260_(f_58858_, f_58857_.m_8055_(f_58858_), f_58857_.m_8055_(f_58858_), 2);
		}
	};

	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> this.energyStorage);
	private final LazyOptional<FluidTank> fluid = LazyOptional.of(() -> this.fluidTank);

	public BasicThermalGeneratorBlockEntity(BlockPos position, BlockState state) {
		super(UftModBlockEntities.BASIC_THERMAL_GENERATOR.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		if (!this.m_59631_(compound))
			this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
		// The instanceof checks skip a missing or wrongly typed tag and leave the current energy
		// and tank contents untouched.
		if (compound.m_128423_("energyStorage") instanceof IntTag intTag)
			this.energyStorage.deserializeNBT(intTag);
		if (compound.m_128423_("fluidTank") instanceof CompoundTag compoundTag)
			this.fluidTank.readFromNBT(compoundTag);
		// Unlike energy and the tank, the four counters are read without checking that their keys
		// exist.
		this.burnTime = compound.m_128451_("BurnTime");
		this.totalBurnTime = compound.m_128451_("TotalBurnTime");
		this.remainingLava = compound.m_128451_("RemainingLava");
		this.originalBurnTime = compound.m_128451_("OriginalBurnTime");
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		if (!this.m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
		compound.m_128365_("energyStorage", this.energyStorage.serializeNBT());
		compound.m_128365_("fluidTank", this.fluidTank.writeToNBT(new CompoundTag()));
		compound.m_128405_("BurnTime", this.burnTime);
		compound.m_128405_("TotalBurnTime", this.totalBurnTime);
		compound.m_128405_("RemainingLava", this.remainingLava);
		compound.m_128405_("OriginalBurnTime", this.originalBurnTime);
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return this.stacks.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("basic_thermal_generator");
	}

	@Override
	public int m_6893_() {
		return 64;
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		return new BasicThermalGeneratorGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Basic Thermal Generator");
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean m_7013_(int index, ItemStack stack) {
		// Accepts any item with a positive burn time; an item below 20 passes this check but
		// scales to 0 in startBurningCurrentFuel and stays in the slot.
		return ForgeHooks.getBurnTime(stack, null) > 0;
	}

	@Override
	public int[] m_7071_(Direction side) {
		return IntStream.range(0, this.m_6643_()).toArray();
	}

	@Override
	public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.m_7013_(index, itemstack);
	}

	@Override
	public boolean m_7157_(int index, ItemStack itemstack, Direction direction) {
		// Nothing can be pulled out through side handlers, including a remainder item put back by
		// startBurningCurrentFuel.
		return false;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
			return handlers[facing.ordinal()].cast();
		if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY)
			return energy.cast();
		// The tank is exposed on every side and for a null side, so outside handlers can both fill
		// and drain it.
		if (!this.f_58859_ && capability == ForgeCapabilities.FLUID_HANDLER)
			return fluid.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		energy.invalidate();
		fluid.invalidate();
		for (LazyOptional<? extends IItemHandler> handler : this.handlers)
			handler.invalidate();
	}

	public void tick() {
		// Returns early when f_58857_ is null or f_46443_ is true, so burning, conversion and
		// output run only when f_58857_ is set and f_46443_ is false.
		if (this.f_58857_ == null || this.f_58857_.f_46443_)
			return;
		processFuel();
		generatePower();
		playWorkingSound();
		outputEnergyToNeighbors();
		// Called on every tick that gets this far, even when nothing changed.
		this.m_6596_();
	}

	private void outputEnergyToNeighbors() {
		if (this.energyStorage.getEnergyStored() <= 0) return;
		
		for (Direction direction : Direction.values()) {
			BlockPos neighborPos = this.f_58858_.m_121945_(direction);
			BlockEntity neighborEntity = this.f_58857_.m_7702_(neighborPos);
			
			// Skips other generators, so two adjacent generators never push energy back and forth.
			if (neighborEntity != null && !(neighborEntity instanceof BasicThermalGeneratorBlockEntity)) {
				// The neighbour is asked for ENERGY on side m_122424_ of the direction being
				// scanned.
				neighborEntity.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_()).ifPresent(receiver -> {
					if (receiver.canReceive()) {
						// Simulate first, then move only what the receiver accepts
						int energyToSend = Math.min(this.energyStorage.getEnergyStored(), Math.min(ENERGY_TRANSFER_RATE, receiver.getMaxEnergyStored() - receiver.getEnergyStored()));
						// Example: with 1000 stored and a receiver of capacity 800 holding 500,
						// the amount is min(1000, min(400000, 300)) = 300.
						if (energyToSend > 0) {
							int energyAccepted = receiver.receiveEnergy(energyToSend, true);
							if (energyAccepted > 0) {
								// Extracts only what the simulated receive said it would accept,
								// then delivers the amount actually extracted.
								int extracted = this.energyStorage.extractEnergy(energyAccepted, false);
								if (extracted > 0) {
									receiver.receiveEnergy(extracted, false);
								}
							}
						}
					}
				});
			}
		}
	}

	private void playWorkingSound() {
		// While fuel is burning or lava is pending, the sound plays once every 40 ticks, the first
		// one 40 ticks after starting.
		if (this.burnTime > 0 || this.remainingLava > 0) {
			this.soundTimer++;
			if (this.soundTimer >= SOUND_INTERVAL) {
				this.soundTimer = 0;
				this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_11737_, SoundSource.BLOCKS, 0.5F, 1.0F);
			}
		} else {
			this.soundTimer = 0;
		}
	}

	private void processFuel() {
		// When the tank is full, burnTime is not decremented, so burning pauses instead of wasting
		// fuel. Because burnTime and remainingLava start equal and fall together here, they reach
		// 0 on the same tick.
		if (this.burnTime > 0 && this.fluidTank.getFluidAmount() < this.fluidTank.getCapacity()) {
			this.burnTime--;
			if (this.remainingLava > 0) {
				int currentLava = this.fluidTank.getFluidAmount();
				int maxLava = this.fluidTank.getCapacity();
				if (currentLava < maxLava) {
					this.fluidTank.fill(new FluidStack(Fluids.f_76195_, 1), IFluidHandler.FluidAction.EXECUTE);
					this.remainingLava--;
				}
			}
		}
		// A new item is started only once the current one is spent, and in the same tick, so there
		// is no idle tick between items.
		if (this.burnTime <= 0 && !stacks.get(0).m_41619_())
			startBurningCurrentFuel();
	}

	private void startBurningCurrentFuel() {
		ItemStack fuel = stacks.get(0);
		int itemOriginalBurnTime = ForgeHooks.getBurnTime(fuel, null);
		if (itemOriginalBurnTime > 0) {
			// Example: an item with burn time 1600 gives 80 ticks of burning and 80 units of lava,
			// which generatePower turns into 8 × 300 = 2400 energy.
			int actualBurnTime = itemOriginalBurnTime / 20;
			int totalLava = itemOriginalBurnTime / 20;
			// Burn times from 1 to 19 give 0 here; the method returns before touching the stack,
			// so the item is not used up.
			if (totalLava <= 0 || actualBurnTime <= 0) return;
			this.originalBurnTime = itemOriginalBurnTime;
			this.totalBurnTime = actualBurnTime;
			this.burnTime = actualBurnTime;
			this.remainingLava = totalLava;
			// An item with a remainder, such as a lava bucket leaving a bucket, has that remainder
			// put in its slot; any other item has m_41774_(1) applied.
			if (fuel.hasCraftingRemainingItem())
				stacks.set(0, fuel.getCraftingRemainingItem());
			else
				fuel.m_41774_(1);
			this.m_6596_();
		}
	}

	private void generatePower() {
		int currentLava = this.fluidTank.getFluidAmount();
		// Each pass drains 10 units for up to 300 energy. Example: with 35 units and empty
		// storage, three passes give 900 energy and leave 5 units. Near full, at 399900, 10 units
		// are still drained for only 100 energy. The loop stops below 10 units or once storage is
		// full.
		while (currentLava >= 10) {
			int currentEnergy = this.energyStorage.getEnergyStored();
			int maxEnergy = this.energyStorage.getMaxEnergyStored();
			if (currentEnergy >= maxEnergy)
				break;
			int energyToGenerate = Math.min(300, maxEnergy - currentEnergy);
			if (energyToGenerate > 0) {
				FluidStack drained = this.fluidTank.drain(10, IFluidHandler.FluidAction.EXECUTE);
				// Energy is credited only when a full 10 units actually came out of the tank.
				if (drained.getAmount() >= 10)
					this.energyStorage.receiveEnergy(energyToGenerate, false);
			}
			currentLava = this.fluidTank.getFluidAmount();
		}
	}

	public int getBurnTime() {
		return this.burnTime;
	}

	public int getTotalBurnTime() {
		return this.totalBurnTime;
	}

	public int getEnergyStored() {
		return this.energyStorage.getEnergyStored();
	}

	public int getMaxEnergyStored() {
		return this.energyStorage.getMaxEnergyStored();
	}

	public int getFluidStored() {
		return this.fluidTank.getFluidAmount();
	}

	public int getMaxFluidStored() {
		return this.fluidTank.getCapacity();
	}

	public int getRemainingLava() {
		return this.remainingLava;
	}

	public int getOriginalBurnTime() {
		return this.originalBurnTime;
	}

	public Packet m_58483_() {
		return getUpdatePacket();
	}
}
