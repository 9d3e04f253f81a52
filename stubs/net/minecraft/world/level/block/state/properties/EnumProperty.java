// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.StringRepresentable;

/** A property whose values are some constants of an enum. */
public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	private final List<T> values;

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
		super(name, valueClass);
		if (values.isEmpty())
			throw new IllegalArgumentException("Property " + name + " has no values");
		this.values = Collections.unmodifiableList(new ArrayList<>(values));
	}

	// stand-in plumbing: factories
	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> valueClass) {
		return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
	}

	/** getPossibleValues() */
	@Override
	public Collection<T> m_6908_() {
		return this.values;
	}

	@Override
	public String getName(T value) {
		return value.m_7912_();
	}
}
