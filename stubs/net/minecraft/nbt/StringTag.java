// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String data;

	private StringTag(String data) {
		this.data = data;
	}

	/** valueOf */
	public static StringTag valueOf(String data) {
		if (data == null)
			throw new NullPointerException("Null string not allowed");
		// Makes a new tag on every call, unlike Minecraft, which reuses one shared tag for an
		// empty string.
		return new StringTag(data);
	}

	@Override
	public byte m_7060_() {
		return 8;
	}

	@Override
	public StringTag m_6426_() {
		return this;
	}

	/** getAsString */
	public String m_7916_() {
		return this.data;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof StringTag t && t.data.equals(this.data);
	}

	@Override
	public int hashCode() {
		return this.data.hashCode();
	}
}
