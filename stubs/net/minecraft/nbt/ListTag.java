// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An ordered list of tags, all of one type (the type of the first one added). */
public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type;

	public ListTag() {
	}

	private boolean accepts(Tag tag) {
		if (tag == null || tag.m_7060_() == 0)
			return false;
		if (this.type == 0 || this.list.isEmpty()) {
			this.type = tag.m_7060_();
			return true;
		}
		return this.type == tag.m_7060_();
	}

	private void check(Tag tag) {
		if (!accepts(tag))
			throw new UnsupportedOperationException("Trying to add tag of type " + (tag == null ? "null" : tag.m_7060_()) + " to list of " + this.type);
	}

	@Override
	public Tag get(int index) {
		return this.list.get(index);
	}

	@Override
	public void add(int index, Tag tag) {
		check(tag);
		this.list.add(index, tag);
	}

	@Override
	public int size() {
		return this.list.size();
	}

	/** getCompound(index): the compound there, or a new empty one when it is not a compound. */
	public CompoundTag m_128728_(int index) {
		if (index >= 0 && index < this.list.size() && this.list.get(index) instanceof CompoundTag c)
			return c;
		return new CompoundTag();
	}

	/** Plumbing: the type id of the elements (0 while empty). */
	public byte elementType() {
		return this.list.isEmpty() ? 0 : this.type;
	}

	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag tag : this.list)
			copy.add(tag.m_6426_());
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ListTag t && t.list.equals(this.list);
	}

	@Override
	public int hashCode() {
		return this.list.hashCode();
	}
}
