// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	private final long data;

	private LongTag(long data) {
		this.data = data;
	}

	/** valueOf */
	public static LongTag valueOf(long data) {
		// Each call makes a new tag, unlike Minecraft, which reuses cached tags for -128 to 1024.
		return new LongTag(data);
	}

	@Override
	public byte m_7060_() {
		return 4;
	}

	@Override
	public LongTag m_6426_() {
		return this;
	}

	@Override
	public int m_7047_() {
		return (int) this.data;
	}

	@Override
	public long getAsLong() {
		return (long) this.data;
	}

	@Override
	public double getAsDouble() {
		return this.data;
	}

	@Override
	public byte getAsByte() {
		return (byte) this.data;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof LongTag t && t.data == this.data;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.data);
	}
}
