// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

/** Read access to a level. */
public interface LevelReader extends BlockGetter {
	/** isClientSide() */
	boolean m_5776_();

	/** registryAccess() */
	RegistryAccess m_9598_();
}
