// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	/** valueOf(int) */
	public static IntTag m_128679_(int data) {
		// Each call makes a new tag, unlike Minecraft, which reuses cached tags for -128 to 1024.
		return new IntTag(data);
	}

	@Override
	public byte m_7060_() {
		return 3;
	}

	@Override
	public IntTag m_6426_() {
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
		return other instanceof IntTag t && t.data == this.data;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.data);
	}
}
