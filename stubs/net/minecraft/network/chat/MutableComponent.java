// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Objects;

/** A component that can have siblings appended. */
public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	private MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text == null ? "" : text, null, null);
	}

	static MutableComponent translatable(String key, Object[] args) {
		return new MutableComponent(null, key, args);
	}

	/** append(component): adds a sibling; returns this. */
	public MutableComponent m_7220_(Component sibling) {
		this.siblings.add(sibling);
		return this;
	}

	/** append(text) */
	public MutableComponent m_130946_(String text) {
		return m_7220_(literal(text));
	}

	/** Plumbing: the translation key, or null for literal text. */
	public String key() {
		return this.key;
	}

	private String own() {
		if (this.key == null)
			return this.text;
		String template = Translations.get(this.key);
		if (this.args == null || this.args.length == 0)
			return template;
		Object[] shown = new Object[this.args.length];
		for (int i = 0; i < this.args.length; i++)
			shown[i] = this.args[i] instanceof Component c ? c.getString() : this.args[i];
		try {
			return String.format(template, shown);
		} catch (IllegalFormatException e) {
			return template;
		}
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(own());
		for (Component c : this.siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		return other instanceof MutableComponent m && Objects.equals(this.text, m.text) && Objects.equals(this.key, m.key)
				&& Arrays.equals(this.args, m.args) && this.siblings.equals(m.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.text, this.key, Arrays.hashCode(this.args), this.siblings);
	}

	@Override
	public String toString() {
		return getString();
	}
}
