// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.level.block.state.properties.Property;

/** One combination of property values of an owner (a block); all combinations are made by its StateDefinition. */
public abstract class StateHolder<O, S> {
	protected final O owner;
	private final ImmutableMap<Property<?>, Comparable<?>> values;
	/** All states of the owner by their values, filled by the StateDefinition that made this one. */
	Map<Map<Property<?>, Comparable<?>>, S> siblings;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	/** getValue(property); throws IllegalArgumentException when the owner has no such property. */
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> value = this.values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
		return property.getValueClass().cast(value);
	}

	/** setValue(property, value): the state that differs from this one in that property only. */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		Comparable<?> current = this.values.get(property);
		if (current == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
		if (current.equals(value))
			return (S) this;
		if (value == null || !property.m_6908_().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner + ", it is not an allowed value");
		Map<Property<?>, Comparable<?>> wanted = new HashMap<>(this.values);
		wanted.put(property, value);
		S other = this.siblings.get(wanted);
		if (other == null)
			throw new IllegalStateException("No state of " + this.owner + " with " + wanted);
		return other;
	}

	/** getValues() */
	public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
		return this.values;
	}

	@Override
	public String toString() {
		if (this.values.isEmpty())
			return String.valueOf(this.owner);
		return this.owner + this.values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + nameOf(e.getKey(), e.getValue())).collect(Collectors.joining(",", "[", "]"));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String nameOf(Property property, Comparable value) {
		return property.getName(value);
	}
}
