// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS;

	public static InteractionResult m_19078_(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}

	/** Whether the action was done (so nothing else should be tried). */
	public boolean consumesAction() {
		return this == SUCCESS || this == CONSUME;
	}
}
