/*
 * Converts remind bodies to and from FlatBuffers tables. Writing builds each body table first,
 * then a vector of their offsets, which FlatTable.create wraps in the reminder table. Reading
 * walks FlatTable's vector, points a ByteTable at each element and decodes its slots by vtable
 * offset. Slot n on the writing side is read at vtable offset 4 + 2n, so both sides must keep the
 * same slot order.
 */
package app.db.flatbuffer;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

import app.buffer.ByteTable;
import im.message.RemindBody;
import im.message.Reminder;

/**
 * Writes and reads the remind bodies of a stored message or conversation. A remind body is a table
 * of ten slots: conversationType, length, msgId, startIndex, type, targetId, targetName,
 * conversationId, extra, targetRead.
 */
public final class FlatBufferHelper {
    private FlatBufferHelper() {
    }

    /** Writes the bodies as a vector of tables; returns the vector's offset. */
    public static int writeRemindBodies(FlatBufferBuilder builder, List<RemindBody> bodies) {
        // A null list writes an empty vector rather than leaving the slot absent.
        int[] offsets = new int[bodies == null ? 0 : bodies.size()];
        for (int i = 0; i < offsets.length; i++) {
            // Every body table is finished before startVector, since FlatBufferBuilder does not
            // allow building objects while a vector is open.
            offsets[i] = writeRemindBody(builder, bodies.get(i));
        }
        // Element size 4 and alignment 4 because each element is a 4-byte offset.
        builder.startVector(4, offsets.length, 4);
        // The builder writes back to front, so adding offsets last-to-first leaves element 0 first
        // when read.
        for (int i = offsets.length - 1; i >= 0; i--) {
            builder.addOffset(offsets[i]);
        }
        return builder.endVector();
    }

    private static int writeRemindBody(FlatBufferBuilder builder, RemindBody body) {
        // Strings and the byte vector are made before startTable for the same no-nesting reason;
        // null text becomes "" so the slot is still written.
        int targetId = builder.createString(body.targetId == null ? "" : body.targetId);
        int targetName = builder.createString(body.targetName == null ? "" : body.targetName);
        int conversationId = builder.createString(body.conversationId == null ? "" : body.conversationId);
        byte[] extra = body.extra == null ? new byte[0] : body.extra;
        int extraOffset = builder.createByteVector(extra);
        builder.startTable(10);
        // The third argument is the default; the reader's fallback of 0 or false for an absent
        // slot returns the same value as a default left out.
        builder.addInt(0, body.conversationType, 0);
        builder.addInt(1, body.length, 0);
        builder.addLong(2, body.msgId, 0L);
        builder.addInt(3, body.startIndex, 0);
        builder.addInt(4, body.type, 0);
        builder.addOffset(5, targetId, 0);
        builder.addOffset(6, targetName, 0);
        builder.addOffset(7, conversationId, 0);
        builder.addOffset(8, extraOffset, 0);
        builder.addBoolean(9, body.targetRead, false);
        return builder.endTable();
    }

    /** The reminder stored in table; an empty reminder when table is null. */
    public static Reminder readReminder(FlatTable table) {
        List<RemindBody> bodies = new ArrayList<>();
        if (table != null) {
            // A null table yields a Reminder with an empty list.
            for (int j = 0; j < table.bodiesLength(); j++) {
                ByteTable row = new ByteTable();
                row.reset(table.bodyAt(j), table.buffer);
                bodies.add(readRemindBody(row));
            }
        }
        return new Reminder(bodies);
    }

    private static RemindBody readRemindBody(ByteTable row) {
        RemindBody body = new RemindBody();
        // Vtable offset 4 is slot 0, and each later slot is 2 further, so msgId (slot 2) is at 4 +
        // 2 * 2 = 8; fieldOffset gives 0 when the slot is absent.
        int f = row.fieldOffset(4);
        body.conversationType = f != 0 ? row.buffer.getInt(f + row.position) : 0;
        f = row.fieldOffset(6);
        body.length = f != 0 ? row.buffer.getInt(f + row.position) : 0;
        f = row.fieldOffset(8);
        body.msgId = f != 0 ? row.buffer.getLong(f + row.position) : 0L;
        f = row.fieldOffset(10);
        body.startIndex = f != 0 ? row.buffer.getInt(f + row.position) : 0;
        f = row.fieldOffset(12);
        body.type = f != 0 ? row.buffer.getInt(f + row.position) : 0;
        f = row.fieldOffset(14);
        // Absent targetId and conversationId read as null, while an absent targetName reads as "".
        body.targetId = f != 0 ? row.readString(f + row.position) : null;
        f = row.fieldOffset(16);
        body.targetName = f != 0 ? row.readString(f + row.position) : "";
        f = row.fieldOffset(18);
        body.conversationId = f != 0 ? row.readString(f + row.position) : null;
        // Vtable offset 20 is slot 8 (extra), with 1-byte elements; the bytes are copied out so
        // body.extra does not share the source buffer.
        java.nio.ByteBuffer extra = row.vectorAsByteBuffer(20, 1);
        body.extra = new byte[extra.remaining()];
        extra.get(body.extra);
        f = row.fieldOffset(22);
        // Read as one byte; any nonzero value is true, and an absent slot is false, the writer's
        // default.
        body.targetRead = f != 0 && row.buffer.get(f + row.position) != 0;
        return body;
    }
}
