package app.db.flatbuffer;

import app.buffer.ByteTable;

/** Reader of a stored message table (the root table of a MessageBytesConverter buffer). */
public class FlatReader extends ByteTable {
    /** The version of the stored layout. */
    public static final int version = 1;
}
