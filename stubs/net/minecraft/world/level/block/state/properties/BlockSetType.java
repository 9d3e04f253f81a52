// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state.properties;

/** A family of doors, trapdoors, buttons and plates sharing their behaviour (can a hand open them?). */
public class BlockSetType {
	/** OAK */
	public static final BlockSetType f_271198_ = new BlockSetType("oak", true);
	/** STONE */
	public static final BlockSetType f_271479_ = new BlockSetType("stone", true);
	/** IRON: doors and trapdoors of it do not open by hand. */
	public static final BlockSetType f_271132_ = new BlockSetType("iron", false);

	private final String name;
	private final boolean canOpenByHand;

	public BlockSetType(String name, boolean canOpenByHand) {
		this.name = name;
		this.canOpenByHand = canOpenByHand;
	}

	public boolean canOpenByHand() {
		return this.canOpenByHand;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
