// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.phys.shapes;

/** Who asks for a block's shape (no members are called). */
public interface CollisionContext {
}
