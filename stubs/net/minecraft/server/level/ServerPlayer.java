// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/** Closes a menu that is no longer valid (on both sides) and sends the open menu's slot changes to the client copy. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36096_ != inventoryMenu && !f_36096_.m_6875_(this)) {
			m_6915_();
			if (counterpart != null)
				counterpart.m_6915_();
		}
		f_36096_.m_38946_();
	}
}
