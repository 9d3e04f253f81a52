// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** The sounds of a block: break, step, place, hit and fall, with volume and pitch. */
public class SoundType {
	/** STONE */
	public static final SoundType f_56742_ = named("stone");
	/** WOOD */
	public static final SoundType f_56736_ = named("wood");
	/** METAL */
	public static final SoundType f_56743_ = named("metal");
	/** GRASS */
	public static final SoundType f_56740_ = named("grass");
	/** DEEPSLATE */
	public static final SoundType f_154677_ = named("deepslate");

	private final float volume;
	private final float pitch;
	private final SoundEvent breakSound;
	private final SoundEvent stepSound;
	private final SoundEvent placeSound;
	private final SoundEvent hitSound;
	private final SoundEvent fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	private static SoundType named(String block) {
		return new SoundType(1.0F, 1.0F, event(block, "break"), event(block, "step"), event(block, "place"), event(block, "hit"), event(block, "fall"));
	}

	private static SoundEvent event(String block, String what) {
		return new SoundEvent(new ResourceLocation("minecraft", "block." + block + "." + what));
	}
}
