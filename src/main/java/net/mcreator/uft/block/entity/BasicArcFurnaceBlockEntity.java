/*
 * Holds a two-slot inventory and a Forge energy buffer for one block, saves both to NBT, and
 * exposes them to neighbours through capabilities. Automation may insert only into slot 0 and
 * extract only from slot 1, and each face gets its own SidedInvWrapper. Energy changes mark the
 * entity changed. Received energy also triggers a block update, so the tag from m_5995_ can reach
 * clients. Capabilities are handed out only while the removed flag f_58859_ is clear, and m_7651_
 * invalidates them so holders drop stale references.
 */
package net.mcreator.uft.block.entity;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.uft.init.UftModBlockEntities;
import net.mcreator.uft.world.inventory.BasicArcFurnaceGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class BasicArcFurnaceBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Slot 0 is the input and slot 1 the output, as m_7013_ and m_7157_ enforce; the list starts
	 * as two empty stacks.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(2, ItemStack.f_41583_);
	/**
	 * One wrapper per Direction in values() order, so getCapability can index this array by the
	 * face's ordinal.
	 */
	private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
	/**
	 * Capacity, max receive and max extract are all 12000, and the buffer starts at 0. With 10000
	 * stored, offering 15000 accepts 2000, the room left.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(12000, 12000, 12000, 0) {
		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			int retval = super.receiveEnergy(maxReceive, simulate);
			// Only real, non-zero transfers mark the entity changed; simulated calls leave
			// everything untouched.
			if (!simulate && retval > 0) {
				m_6596_();
				// Passing the same state as both old and new requests a client resync without
				// changing the block; this is skipped while the level field is null.
				if (f_58857_ != null)
					f_58857_.m_7260_(f_58858_, f_58857_.m_8055_(f_58858_), f_58857_.m_8055_(f_58858_), 2);
			}
			return retval;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			// Extraction marks the entity changed but, unlike receiving, sends no block update.
			if (!simulate && retval > 0)
				m_6596_();
			return retval;
		}
	};

	/**
	 * Wraps the one energyStorage instance, so every capability caller shares the same buffer.
	 */
	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> this.energyStorage);

	public BasicArcFurnaceBlockEntity(BlockPos position, BlockState state) {
		super(UftModBlockEntities.BASIC_ARC_FURNACE.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// When m_59631_ reports false, the slots are replaced by m_6643_ (two) empty stacks before
		// reading, so slots missing from the tag end up empty instead of keeping old items.
		if (!this.m_59631_(compound)) {
			this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		}

		ContainerHelper.m_18980_(compound, this.stacks);
		// An absent key leaves the current energy as it is, which is 0 for a new entity.
		if (compound.m_128441_("energyStorage")) {
			this.energyStorage.deserializeNBT(compound.m_128423_("energyStorage"));
		}
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Items are written only when m_59634_ returns false; energy is written in every case.
		if (!this.m_59634_(compound)) {
			ContainerHelper.m_18973_(compound, this.stacks);
		}

		compound.m_128365_("energyStorage", energyStorage.serializeNBT());
	}

	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		// Builds the sync tag with m_187480_, so it carries the fields written by m_183515_,
		// including energy.
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// A single non-empty slot makes this false.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("basic_arc_furnace");
	}

	@Override
	public int m_6893_() {
		return 64;
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// The extra-data buffer carries only this entity's position, written with m_130064_.
		return new BasicArcFurnaceGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Basic Arc Furnace");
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
		// The stack itself is not checked, so any item is allowed in slot 0.
		return index == 0; // Only the input slot takes items
	}

	@Override
	public int[] m_7071_(Direction side) {
		// Returns [0, 1] for every side; the per-slot checks below do the filtering.
		return IntStream.range(0, this.m_6643_()).toArray();
	}

	@Override
	public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
		// Insertion through a face follows m_7013_ and ignores the direction.
		return this.m_7013_(index, itemstack);
	}

	@Override
	public boolean m_7157_(int index, ItemStack itemstack, Direction direction) {
		return index == 1; // Only the output slot gives items
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// The item handler needs a non-null face to pick a wrapper, while energy is served for any
		// face, null included. After removal, both requests fall through to super.
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
			return handlers[facing.ordinal()].cast();
		if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY)
			return energy.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidating tells everyone holding these optionals that the capabilities are no longer
		// valid.
		energy.invalidate();
		for (LazyOptional<? extends IItemHandler> handler : handlers)
			handler.invalidate();
	}

	public Packet m_58483_() {
		// Returns the same packet as getUpdatePacket.
		return getUpdatePacket();
	}
}
