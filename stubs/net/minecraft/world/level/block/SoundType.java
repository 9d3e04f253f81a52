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
	/** WOOL */
	public static final SoundType f_56745_ = named("wool");
	/** GRAVEL */
	public static final SoundType f_56739_ = named("gravel");
	/** NETHERITE_BLOCK */
	public static final SoundType f_56725_ = named("netherite_block");
	/** COPPER */
	public static final SoundType f_154663_ = named("copper");
	/** DEEPSLATE */
	public static final SoundType f_154677_ = named("deepslate");
	/** CHAIN */
	public static final SoundType f_56728_ = named("chain");
	/** LANTERN */
	public static final SoundType f_56762_ = named("lantern");
	/** GLASS */
	public static final SoundType f_56744_ = named("glass");
	/** SAND */
	public static final SoundType f_56746_ = named("sand");
	/** SNOW */
	public static final SoundType f_56747_ = named("snow");
	/** ANVIL */
	public static final SoundType f_56749_ = named("anvil");
	/** BONE_BLOCK */
	public static final SoundType f_56724_ = named("bone_block");
	/** NETHERRACK */
	public static final SoundType f_56720_ = named("netherrack");
	/** EMPTY: no sounds. */
	public static final SoundType f_279557_ = new SoundType(1.0F, 1.0F, null, null, null, null, null);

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

	// stand-in plumbing
	public float getVolume() {
		return this.volume;
	}

	public float getPitch() {
		return this.pitch;
	}

	public SoundEvent getBreakSound() {
		return this.breakSound;
	}

	public SoundEvent getStepSound() {
		return this.stepSound;
	}

	public SoundEvent getPlaceSound() {
		return this.placeSound;
	}

	public SoundEvent getHitSound() {
		return this.hitSound;
	}

	public SoundEvent getFallSound() {
		return this.fallSound;
	}
}
