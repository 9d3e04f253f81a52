package net.mcreator.uft.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class on the Forge event bus, so the static handler below runs
 * whenever a furnace asks for an item stack's fuel value.
 */
@Mod.EventBusSubscriber
public class UftModFuels {
	/**
	 * Items that match no branch leave the event untouched and keep whatever burn time was already
	 * set.
	 */
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// Each branch compares the stack's m_41720_ result by identity with a registered block's
		// m_5456_ result; the first match wins, and the registry entries must be loaded before the
		// first check.
		if (itemstack.m_41720_() == UftModBlocks.RUBBER_PLANK.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_PLANK_SLAB.get().m_5456_()) {
			// The slab burns half as long as a full plank, 150 against 300.
			event.setBurnTime(150);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_PLANK_STAIRS.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_PLANK_FENCE.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_PLANK_FENCE_GATE.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_PLANK_TRAPDOOR.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_PLANK_DOOR.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_WOOD.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_SAPLING.get().m_5456_()) {
			event.setBurnTime(100);
		} else if (itemstack.m_41720_() == UftModBlocks.RUBBER_LOG.get().m_5456_()) {
			event.setBurnTime(300);
		} else if (itemstack.m_41720_() == UftModItems.COAL_POWDER.get()) {
			event.setBurnTime(1600);
		}
	}
}
