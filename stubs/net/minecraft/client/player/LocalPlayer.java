// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** The client's copy of the player. */
public class LocalPlayer extends Player {
	private boolean closing;

	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	/**
	 * closeContainer(): the open menu is removed and the player is back to no menu, the client screen is closed, and
	 * the server copy of the player closes its menu too (as the close message would tell it).
	 */
	@Override
	public void m_6915_() {
		if (this.closing)
			return;
		this.closing = true;
		try {
			super.m_6915_();
			Minecraft minecraft = Minecraft.m_91087_();
			if (minecraft.f_91074_ == this && minecraft.f_91080_ != null)
				minecraft.m_91152_(null);
			if (this.counterpart != null)
				this.counterpart.m_6915_();
		} finally {
			this.closing = false;
		}
	}
}
