// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.nbt;

import javax.annotation.Nullable;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Plumbing: the binary form of tags, as FriendlyByteBuf.m_130079_ / m_130260_ carry them. */
public class NbtIo {
	private NbtIo() {
	}

	/** Writes a compound (or the end marker 0 for null). */
	public static void write(@Nullable CompoundTag tag, DataOutput out) throws IOException {
		if (tag == null) {
			out.writeByte(0);
			return;
		}
		out.writeByte(10);
		tag.write(out);
	}

	/** Reads what write wrote: a compound, or null. */
	@Nullable
	public static CompoundTag read(DataInput in) throws IOException {
		byte id = in.readByte();
		if (id == 0)
			return null;
		if (id != 10)
			throw new IOException("Root tag must be a compound, found type " + id);
		return (CompoundTag) readPayload(id, in, 0);
	}

	private static Tag readPayload(byte id, DataInput in, int depth) throws IOException {
		if (depth > 512)
			throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		switch (id) {
			case 1:
				return ByteTag.valueOf(in.readByte());
			case 3:
				return IntTag.m_128679_(in.readInt());
			case 4:
				return LongTag.valueOf(in.readLong());
			case 5:
				return FloatTag.valueOf(in.readFloat());
			case 6:
				return DoubleTag.valueOf(in.readDouble());
			case 8:
				return StringTag.valueOf(in.readUTF());
			case 9: {
				byte type = in.readByte();
				int size = in.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < size; i++)
					list.add(readPayload(type, in, depth + 1));
				return list;
			}
			case 10: {
				CompoundTag tag = new CompoundTag();
				byte type;
				while ((type = in.readByte()) != 0) {
					String key = in.readUTF();
					tag.m_128365_(key, readPayload(type, in, depth + 1));
				}
				return tag;
			}
			default:
				throw new IOException("Unknown tag type " + id);
		}
	}
}
