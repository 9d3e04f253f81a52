// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

/** A piece of chat/GUI text: literal text or a translation key, with appended siblings. */
public interface Component extends FormattedText, Message {
	/** getString: the resolved plain text (translations looked up, siblings appended). */
	@Override
	String getString();

	/** literal(text) */
	static MutableComponent m_237113_(String text) {
		return MutableComponent.literal(text);
	}

	/** translatable(key) */
	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatable(key, new Object[0]);
	}

	/** translatable(key, args): %s / %n$s in the translation are filled with the arguments. */
	static MutableComponent m_237110_(String key, Object... args) {
		return MutableComponent.translatable(key, args);
	}

	/** empty() */
	static MutableComponent m_237119_() {
		return MutableComponent.literal("");
	}
}
