// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package com.mojang.datafixers.types;

/** A data-fixer type; the mod only ever passes null where one is asked for. */
public abstract class Type<A> {
}
