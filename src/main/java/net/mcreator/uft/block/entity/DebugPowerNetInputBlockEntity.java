/*
 * Holds a 10000-unit energy buffer that takes and gives up to 10000 per call, offered on every
 * side through the Forge energy capability. Only extraction is hooked: a real extraction that
 * moves energy calls m_6596_, while receiving changes the level without that call. The level is
 * saved under "energyStorage" and restored only when that tag is an IntTag.
 */
package net.mcreator.uft.block.entity;

import javax.annotation.Nullable;

import net.mcreator.uft.init.UftModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;

public class DebugPowerNetInputBlockEntity extends BlockEntity {
	/**
	 * Starts empty. With 10000 stored, receiveEnergy returns 0 and extractEnergy(15000, false)
	 * returns 10000, the per-call limit.
	 */
	private final EnergyStorage energyStorage = new EnergyStorage(10000, 10000, 10000, 0) {
		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			int retval = super.extractEnergy(maxExtract, simulate);
			// Simulated or empty extractions skip m_6596_.
			if (!simulate && retval > 0)
				m_6596_();
			return retval;
		}
	};

	private final LazyOptional<EnergyStorage> energy = LazyOptional.of(() -> this.energyStorage);

	public DebugPowerNetInputBlockEntity(BlockPos position, BlockState state) {
		super(UftModBlockEntities.DEBUG_POWER_NET_INPUT.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A missing or non-integer tag leaves the level untouched.
		if (compound.m_128423_("energyStorage") instanceof IntTag intTag)
			this.energyStorage.deserializeNBT(intTag);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("energyStorage", this.energyStorage.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Served for any side, including null, while f_58859_ is false.
		if (!this.f_58859_ && capability == ForgeCapabilities.ENERGY)
			return energy.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidated after super, so holders of the energy wrapper stop using it.
		energy.invalidate();
	}
}
