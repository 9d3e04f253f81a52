/*
 * Runs the mod through a Host. It places a CREATE_ENERGY_BLOCK at the crusher position shifted
 * with Direction.WEST and a BASIC_CRUSHER at (0, 64, 0), then puts three of Blocks.f_50069_ into
 * the crusher's slot 0. It ticks the host and prints slot 1 and the crusher's energy, then uses
 * the crusher and prints the strings its rendered screen recorded.
 */
package uft.example;

import net.mcreator.uft.init.UftModBlocks;

import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.Direction;
import net.minecraft.core.BlockPos;
import net.minecraft.client.gui.GuiGraphics;

import standin.Host;

/** Plays the host: loads the mod, runs a basic crusher on a creative energy block, and shows the crusher's screen. */
public class Start {
	public static void main(String[] args) {
		Host host = new Host();
		BlockPos crusherPos = new BlockPos(0, 64, 0);
		host.place(crusherPos.m_121945_(Direction.WEST), UftModBlocks.CREATE_ENERGY_BLOCK.get());
		host.place(crusherPos, UftModBlocks.BASIC_CRUSHER.get());
		BlockEntity crusher = host.level.m_7702_(crusherPos);
		// orElseThrow turns a missing item or energy capability into an IllegalStateException
		// straight away, rather than a null failure later on.
		IItemHandler items = crusher.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow(IllegalStateException::new);
		IEnergyStorage energy = crusher.getCapability(ForgeCapabilities.ENERGY, null).orElseThrow(IllegalStateException::new);
		items.insertItem(0, new ItemStack(Blocks.f_50069_, 3), false);
		int ticks = 0;
		// The loop stops once m_41619_ is true for slot 0's stack or after 1000 ticks, so ticks
		// reads 1000 if that never happens.
		while (!items.getStackInSlot(0).m_41619_() && ticks < 1000) {
			host.tick();
			ticks++;
		}
		host.tick(20);
		ItemStack output = items.getStackInSlot(1);
		System.out.println("Crusher output after " + ticks + " ticks: " + output.m_41613_() + " x " + output.m_41720_());
		System.out.println("Crusher energy: " + energy.getEnergyStored() + " / " + energy.getMaxEnergyStored() + " FE");
		host.useBlock(crusherPos);
		GuiGraphics drawn = host.render();
		System.out.println("The crusher's screen shows: " + drawn.strings);
	}
}
