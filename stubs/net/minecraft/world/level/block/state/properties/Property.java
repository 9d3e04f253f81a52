// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

/** A named block-state property with a fixed set of possible values. */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	/** getName() */
	public String m_61708_() {
		return this.name;
	}

	/** getPossibleValues() */
	public abstract Collection<T> m_6908_();

	// stand-in plumbing
	public Class<T> getValueClass() {
		return this.valueClass;
	}

	/** The text form of a value, as in block-state files ("north", "true", "3"). */
	public abstract String getName(T value);

	/** Parses the text form of a value; empty when it is not one of the possible values. */
	public Optional<T> getValue(String text) {
		for (T value : m_6908_())
			if (getName(value).equals(text))
				return Optional.of(value);
		return Optional.empty();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{name=" + this.name + ", values=" + m_6908_() + "}";
	}
}
