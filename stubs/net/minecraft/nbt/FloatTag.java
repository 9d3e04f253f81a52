// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	/** valueOf */
	public static FloatTag valueOf(float data) {
		return new FloatTag(data);
	}

	@Override
	public byte m_7060_() {
		return 5;
	}

	@Override
	public FloatTag m_6426_() {
		return this;
	}

	@Override
	public String m_7916_() {
		return String.valueOf(this.data);
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeFloat(this.data);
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
	public float getAsFloat() {
		return (float) this.data;
	}

	@Override
	public byte getAsByte() {
		return (byte) this.data;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof FloatTag t && Float.compare(t.data, this.data) == 0;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(this.data);
	}

	@Override
	public String toString() {
		return this.data + "f";
	}
}
