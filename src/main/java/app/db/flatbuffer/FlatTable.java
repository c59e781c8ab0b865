package app.db.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;

import app.buffer.ByteTable;

/** The stored reminder table: one slot, the vector of remind-body tables. */
public class FlatTable extends ByteTable {

    public void init(int offset, java.nio.ByteBuffer buffer) {
        reset(offset, buffer);
    }

    /** Writes a reminder table holding the remind-body vector at bodiesOffset; returns its offset. */
    public static int create(FlatBufferBuilder builder, int bodiesOffset) {
        builder.startTable(1);
        builder.addOffset(0, bodiesOffset, 0);
        return builder.endTable();
    }

    public int bodiesLength() {
        int field = fieldOffset(4);
        return field != 0 ? vectorLength(field) : 0;
    }

    /** The position of the j-th remind-body table. */
    public int bodyAt(int j) {
        int field = fieldOffset(4);
        return indirect(vectorStart(field) + j * 4);
    }
}
