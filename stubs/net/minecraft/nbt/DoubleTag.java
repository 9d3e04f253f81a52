// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	/** valueOf */
	public static DoubleTag valueOf(double data) {
		return new DoubleTag(data);
	}

	@Override
	public byte m_7060_() {
		return 6;
	}

	@Override
	public DoubleTag m_6426_() {
		return this;
	}

	@Override
	public int m_7047_() {
		// Truncates toward zero, unlike Minecraft's floor: -1.5 gives -1 here and -2 there.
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
		return other instanceof DoubleTag t && Double.compare(t.data, this.data) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(this.data);
	}
}
