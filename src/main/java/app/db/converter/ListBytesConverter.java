/*
 * A greenDAO converter that stores a RemindBody list as a FlatBuffers buffer. On write,
 * FlatBufferHelper writes the bodies, a FlatTable wraps them, and that table is finished as the
 * root. On read, the converter finds the root table, passes it to FlatBufferHelper.readReminder,
 * and returns the reminder's bodies sorted in place.
 */
package app.db.converter;

import com.google.flatbuffers.FlatBufferBuilder;
import app.db.flatbuffer.FlatBufferHelper;
import app.db.flatbuffer.FlatTable;
import im.message.Reminder;
import im.message.RemindBody;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListBytesConverter implements PropertyConverter<List<RemindBody>, byte[]> {
    @Override
    public byte[] convertToDatabaseValue(List<RemindBody> remindBodies) {
        // 200 is only the starting capacity; FlatBufferBuilder grows its buffer as needed.
        FlatBufferBuilder builder = new FlatBufferBuilder(200);
        int offset = FlatBufferHelper.writeRemindBodies(builder, remindBodies);
        offset = FlatTable.create(builder, offset);
        builder.finish(offset);
        return builder.sizedByteArray();
    }

    @Override
    public List<RemindBody> convertToEntityProperty(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return Collections.emptyList();
        }
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            FlatTable flatTable = new FlatTable();
            // FlatBuffers data is little-endian. The first four bytes hold the root table's
            // offset, which is added to position() to reach the table. Any decoding exception
            // yields an empty immutable list.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            int offset = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
            flatTable.init(offset, byteBuffer);
            Reminder reminder = FlatBufferHelper.readReminder(flatTable);
            Collections.sort(reminder.remindBodies);
            return reminder.remindBodies;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
