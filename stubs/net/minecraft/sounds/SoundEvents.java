// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod names, registered under their vanilla ids. */
public class SoundEvents {
	/** BEACON_AMBIENT */
	public static final SoundEvent f_11737_ = register("block.beacon.ambient");
	/** FIRE_EXTINGUISH */
	public static final SoundEvent f_11937_ = register("block.fire.extinguish");
	/** HOE_TILL */
	public static final SoundEvent f_11955_ = register("item.hoe.till");
	/** PISTON_CONTRACT */
	public static final SoundEvent f_12311_ = register("block.piston.contract");
	/** PLAYER_ATTACK_SWEEP */
	public static final SoundEvent f_12317_ = register("entity.player.attack.sweep");

	static {
		// sounds the mod looks up by id only
		for (String id : new String[] {"item.armor.equip_netherite", "item.armor.equip_chain", "block.anvil.land", "block.deepslate.break"})
			register(id);
	}

	private static SoundEvent register(String id) {
		ResourceLocation location = new ResourceLocation("minecraft", id);
		SoundEvent sound = new SoundEvent(location);
		ForgeRegistries.SOUND_EVENTS.register(location, sound);
		return sound;
	}
}
