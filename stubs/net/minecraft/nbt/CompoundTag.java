// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

import javax.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named tags, by key. The getters answer 0 / "" / false / an empty tag when the key is absent or of another type. */
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	/** put(key, tag): stores the tag; returns the tag that was there before, or null. */
	@Nullable
	public Tag m_128365_(String key, Tag tag) {
		if (tag == null)
			throw new NullPointerException("Invalid null NBT value with key " + key);
		return this.tags.put(key, tag);
	}

	/** putByte */
	public void m_128344_(String key, byte value) {
		this.tags.put(key, ByteTag.valueOf(value));
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		this.tags.put(key, IntTag.m_128679_(value));
	}

	/** putLong */
	public void m_128356_(String key, long value) {
		this.tags.put(key, LongTag.valueOf(value));
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		this.tags.put(key, DoubleTag.valueOf(value));
	}

	/** putString */
	public void m_128359_(String key, String value) {
		this.tags.put(key, StringTag.valueOf(value));
	}

	/** putBoolean: kept as a byte 1 / 0. */
	public void m_128379_(String key, boolean value) {
		this.tags.put(key, ByteTag.valueOf(value));
	}

	/** get(key): the tag, or null. */
	@Nullable
	public Tag m_128423_(String key) {
		return this.tags.get(key);
	}

	/** contains(key) */
	public boolean m_128441_(String key) {
		return this.tags.containsKey(key);
	}

	@Nullable
	private NumericTag number(String key) {
		return this.tags.get(key) instanceof NumericTag n ? n : null;
	}

	/** getByte */
	public byte m_128445_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.getAsByte();
	}

	/** getInt */
	public int m_128451_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7047_();
	}

	/** getLong */
	public long m_128454_(String key) {
		NumericTag n = number(key);
		return n == null ? 0L : n.getAsLong();
	}

	/** getDouble */
	public double m_128459_(String key) {
		NumericTag n = number(key);
		return n == null ? 0.0D : n.getAsDouble();
	}

	/** getString: the string, or "" when absent or not a string. */
	public String m_128461_(String key) {
		return this.tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	/** getBoolean: a number other than 0. */
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	/** getCompound: the compound there, or a new empty one (not stored). */
	public CompoundTag m_128469_(String key) {
		return this.tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** getList(key, elementType): the list there when its elements have that type (or it is empty), else a new empty one. */
	public ListTag m_128437_(String key, int elementType) {
		if (this.tags.get(key) instanceof ListTag list && (list.isEmpty() || list.elementType() == elementType))
			return list;
		return new ListTag();
	}

	/** remove(key) */
	public void m_128473_(String key) {
		this.tags.remove(key);
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	/** copy: a deep copy. */
	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		for (Map.Entry<String, Tag> e : this.tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().m_6426_());
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag c && c.tags.equals(this.tags);
	}

	@Override
	public int hashCode() {
		return this.tags.hashCode();
	}
}
