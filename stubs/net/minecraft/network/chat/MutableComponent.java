// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.network.chat;

import java.util.Objects;

/** A component: literal text, or a translation key shown as it is. */
public class MutableComponent implements Component {
	private final String text;
	private final String key;

	private MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text == null ? "" : text, null);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(null, key);
	}

	@Override
	public String getString() {
		return this.key == null ? this.text : this.key;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		return other instanceof MutableComponent m && Objects.equals(this.text, m.text) && Objects.equals(this.key, m.key);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.text, this.key);
	}
}
