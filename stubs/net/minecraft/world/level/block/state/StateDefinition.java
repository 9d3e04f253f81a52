// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.world.level.block.state.properties.Property;

/** The properties of an owner and every state (combination of values) they allow. */
public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final Map<String, Property<?>> propertiesByName;
	private final ImmutableList<S> states;

	private StateDefinition(O owner, Map<String, Property<?>> propertiesByName, Factory<O, S> factory) {
		this.owner = owner;
		this.propertiesByName = propertiesByName;
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : propertiesByName.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> partial : combinations) {
				for (Comparable<?> value : property.m_6908_()) {
					Map<Property<?>, Comparable<?>> more = new LinkedHashMap<>(partial);
					more.put(property, value);
					next.add(more);
				}
			}
			combinations = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
		ImmutableList.Builder<S> list = ImmutableList.builder();
		for (Map<Property<?>, Comparable<?>> values : combinations) {
			S state = factory.create(owner, ImmutableMap.copyOf(values));
			byValues.put(values, state);
			list.add(state);
		}
		for (S state : byValues.values())
			state.siblings = byValues;
		this.states = list.build();
	}

	/** getProperty(name); null when the owner has no property of that name. */
	@Nullable
	public Property<?> m_61081_(String name) {
		return this.propertiesByName.get(name);
	}

	/** any(): the first state, each property at its first value. */
	public S m_61090_() {
		return this.states.get(0);
	}

	/** Makes one state of the owner from its values. */
	public interface Factory<O, S> {
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	/** Collects the properties of an owner (a block's createBlockStateDefinition fills it). */
	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/** add(properties...) */
		public StateDefinition.Builder<O, S> m_61104_(Property<?>... toAdd) {
			for (Property<?> property : toAdd) {
				if (this.properties.containsKey(property.m_61708_()))
					throw new IllegalArgumentException(this.owner + " has two properties named " + property.m_61708_());
				if (property.m_6908_().size() <= 1)
					throw new IllegalArgumentException(this.owner + " attempted use property " + property.m_61708_() + " with <= 1 possible values");
				this.properties.put(property.m_61708_(), property);
			}
			return this;
		}

		// stand-in plumbing
		public StateDefinition<O, S> create(Factory<O, S> factory) {
			return new StateDefinition<>(this.owner, new LinkedHashMap<>(this.properties), factory);
		}
	}
}
