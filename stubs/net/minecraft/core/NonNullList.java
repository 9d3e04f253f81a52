// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.core;

import javax.annotation.Nullable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A list that refuses null. m_122780_ makes a fixed-size list filled with a default (set works, add/remove do not;
 * clear refills it with the default); m_122779_ makes an empty growable one.
 */
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	@Nullable
	private final E defaultValue;

	protected NonNullList(List<E> list, @Nullable E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}

	/** create(): an empty list that can grow. */
	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>(new ArrayList<>(), null);
	}

	/** withSize(size, fill): a fixed-size list with every place holding fill. */
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		Objects.requireNonNull(fill);
		Object[] items = new Object[size];
		Arrays.fill(items, fill);
		@SuppressWarnings("unchecked")
		List<E> fixed = (List<E>) Arrays.asList(items);
		return new NonNullList<>(fixed, fill);
	}

	@Override
	public E get(int index) {
		return this.list.get(index);
	}

	@Override
	public E set(int index, E value) {
		Objects.requireNonNull(value);
		return this.list.set(index, value);
	}

	@Override
	public void add(int index, E value) {
		Objects.requireNonNull(value);
		this.list.add(index, value);
	}

	@Override
	public E remove(int index) {
		return this.list.remove(index);
	}

	@Override
	public int size() {
		return this.list.size();
	}

	/** clear(): a fixed-size list is refilled with its default; a growable one is emptied. */
	@Override
	public void clear() {
		if (this.defaultValue == null) {
			this.list.clear();
			return;
		}
		for (int i = 0; i < size(); i++)
			set(i, this.defaultValue);
	}
}
