package app.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A table read from a FlatBuffers buffer: its position, its vtable, and readers of its slots
 * (offsets, strings, vectors, nested tables). Slots are addressed by vtable byte offset (4 + 2n).
 */
public class ByteTable {
    public int position;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableSize;

    /** Points this table at the table starting at offset in buffer. */
    public void reset(int offset, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = offset;
            this.vtableStart = offset - buffer.getInt(offset);
            this.vtableSize = buffer.getShort(vtableStart);
        } else {
            this.position = 0;
            this.vtableStart = 0;
            this.vtableSize = 0;
        }
    }

    /** The slot's offset from the table start, 0 when the slot is absent. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    /** The absolute position of what the relative offset stored at offset points to. */
    public int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }

    /** The string that the offset stored at offset points to. */
    public String readString(int offset) {
        offset += buffer.getInt(offset);
        int length = buffer.getInt(offset);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(offset + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The length of the vector in the slot at field offset (from the table start). */
    public int vectorLength(int fieldOffset) {
        int offset = fieldOffset + position;
        offset += buffer.getInt(offset);
        return buffer.getInt(offset);
    }

    /** The position of the first element of the vector in the slot at field offset. */
    public int vectorStart(int fieldOffset) {
        int offset = fieldOffset + position;
        return offset + buffer.getInt(offset) + 4;
    }

    /** The vector in the slot at vtable offset as a buffer; empty when the slot is absent. */
    public ByteBuffer vectorAsByteBuffer(int vtableOffset, int elementSize) {
        int fieldOffset = fieldOffset(vtableOffset);
        if (fieldOffset == 0) {
            return ByteBuffer.allocate(0);
        }
        ByteBuffer slice = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int start = vectorStart(fieldOffset);
        slice.position(start);
        slice.limit(start + vectorLength(fieldOffset) * elementSize);
        return slice;
    }
}
