// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

/** A piece of chat/GUI text: literal text or a translation key (shown as the key: no language files are read). */
public interface Component extends FormattedText, Message {
	/** getString: the plain text (a translatable component's key). */
	@Override
	String getString();

	/** literal(text) */
	static MutableComponent m_237113_(String text) {
		return MutableComponent.literal(text);
	}

	/** translatable(key) */
	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatable(key);
	}
}
