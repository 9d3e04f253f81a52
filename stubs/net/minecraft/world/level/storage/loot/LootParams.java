// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.storage.loot;

/** What a loot table is rolled with; the stand-in rolls no loot tables. */
public class LootParams {
	private LootParams() {
	}

	/** The parameters being gathered for getDrops. */
	public static class Builder {
		public Builder() {
		}
	}
}
