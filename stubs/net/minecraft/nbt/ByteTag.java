// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	/** valueOf */
	public static ByteTag valueOf(byte data) {
		// Each call makes a new tag in this stub, unlike Minecraft, which returns one cached tag
		// per byte value.
		return new ByteTag(data);
	}

	/** valueOf(boolean): 1 for true, 0 for false. */
	public static ByteTag valueOf(boolean data) {
		return new ByteTag((byte) (data ? 1 : 0));
	}

	@Override
	public byte m_7060_() {
		return 1;
	}

	@Override
	public ByteTag m_6426_() {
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
		return other instanceof ByteTag t && t.data == this.data;
	}

	@Override
	public int hashCode() {
		return Byte.hashCode(this.data);
	}
}
