/*
 * A greenDAO converter that packs a MsgContent into a FlatBuffers table of 16 slots and unpacks it
 * field by field. The writer must create every string, byte vector and the nested reminder table
 * before startTable, because FlatBufferBuilder cannot build nested objects while a table is open.
 * The reader locates the root table and its vtable by hand on a FlatReader. It then reads each
 * slot through its vtable offset, so the writer's slot numbers and the reader's offsets must
 * change together.
 */
package app.db.converter;

import app.buffer.ByteTable;
import com.google.flatbuffers.FlatBufferBuilder;
import app.db.flatbuffer.FlatBufferHelper;
import app.db.flatbuffer.FlatReader;
import app.db.flatbuffer.FlatTable;
import util.StringUtils;
import com.kwai.imsdk.internal.util.ValueWrapper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageBytesConverter implements PropertyConverter<MsgContent, byte[]> {
    @Override
    public byte[] convertToDatabaseValue(MsgContent msgContent) {
        FlatBufferBuilder builder = new FlatBufferBuilder(0);
        // Each string is created here, before startTable, and its offset is stored later in slot
        // 1, 7, 8 or 13.
        int sender = builder.createString(StringUtils.nullToEmpty(msgContent.getSender()));
        int text = builder.createString(StringUtils.nullToEmpty(msgContent.getText()));
        int unknownTips = builder.createString(StringUtils.nullToEmpty(msgContent.getUnknownTips()));
        int target = builder.createString(StringUtils.nullToEmpty(msgContent.getTarget()));

        byte[] extra = ValueWrapper.ofNullable(msgContent.getExtra()).orElse(new byte[0]);
        int start = FlatReader.version;
        // startVector(1, n, 1) opens a vector of n one-byte elements. Bytes are added from last to
        // first because FlatBufferBuilder writes back to front, so the stored vector keeps the
        // original order.
        builder.startVector(1, extra.length, 1);
        for (int i = extra.length - 1; i >= 0; i--) {
            builder.addByte(extra[i]);
        }
        int extraOffset = builder.endVector();

        byte[] contentBytes = ValueWrapper.ofNullable(msgContent.getContentBytes()).orElse(new byte[0]);
        builder.startVector(1, contentBytes.length, 1);
        for (int i = contentBytes.length - 1; i >= 0; i--) {
            builder.addByte(contentBytes[i]);
        }
        int content = builder.endVector();

        // The reminder's bodies, or an empty list when reminder is null, are written and wrapped
        // in a FlatTable, so slot 11 points to a nested table.
        int reminder = FlatTable.create(builder, FlatBufferHelper.writeRemindBodies(builder, msgContent.reminder != null ? msgContent.reminder.remindBodies : Collections.emptyList()));

        builder.startTable(16);
        // addLong and addInt do not store a scalar equal to its default of 0, and the reader maps
        // an absent slot back to 0, so the value survives the round trip either way.
        builder.addLong(0, msgContent.getId(), 0L);
        builder.addOffset(1, sender, 0);
        builder.addLong(2, msgContent.getSeq(), 0L);
        builder.addLong(3, msgContent.getClientSeq(), 0L);
        builder.addInt(4, msgContent.getMsgType(), 0);
        builder.addInt(5, msgContent.getReadStatus(), 0);
        builder.addInt(6, msgContent.getOutboundStatus(), 0);
        builder.addOffset(7, text, 0);
        builder.addOffset(8, unknownTips, 0);
        builder.addOffset(9, content, 0);
        builder.addLong(10, msgContent.getSentTime(), 0L);
        builder.addOffset(11, reminder, 0);
        builder.addOffset(12, extraOffset, 0);
        builder.addOffset(13, target, 0);
        builder.addInt(14, msgContent.getTargetType(), 0);
        builder.addInt(15, msgContent.receiptRequired, 0);
        builder.finish(builder.endTable());
        return builder.sizedByteArray();
    }

    @Override
    public MsgContent convertToEntityProperty(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        ByteTable reader = new FlatReader();
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first little-endian int is the root offset. The table's first int is a signed
        // distance back to its vtable, and the vtable's first short, its size, goes into
        // vtableSize.
        int pos = byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position();
        reader.position = pos;
        reader.buffer = byteBuffer;
        reader.vtableStart = pos - byteBuffer.getInt(pos);
        reader.vtableSize = reader.buffer.getShort(reader.vtableStart);
        MsgContent msgContent = new MsgContent();
        // Vtable offsets run 4 + 2 × slot: slot 0 (id) is 4, slot 1 (sender) is 6, and slot 15
        // (receiptRequired) is 34. A result of 0 means the slot is absent, and the default is
        // used.
        int idField = reader.fieldOffset(4);
        msgContent.id = idField != 0 ? reader.buffer.getLong(idField + reader.position) : 0;
        int senderField = reader.fieldOffset(6);
        msgContent.sender = senderField != 0 ? reader.readString(senderField + reader.position) : null;
        int seqField = reader.fieldOffset(8);
        msgContent.seq = seqField != 0 ? reader.buffer.getLong(seqField + reader.position) : 0;

        int clientSeqField = reader.fieldOffset(10);
        msgContent.clientSeq = clientSeqField != 0 ? reader.buffer.getLong(clientSeqField + reader.position) : 0;
        int msgTypeField = reader.fieldOffset(12);
        msgContent.msgType = msgTypeField != 0 ? reader.buffer.getInt(msgTypeField + reader.position) : 0;
        int readStatusField = reader.fieldOffset(14);
        msgContent.readStatus = readStatusField != 0 ? reader.buffer.getInt(readStatusField + reader.position) : 0;
        int outboundStatusField = reader.fieldOffset(16);
        msgContent.outboundStatus = outboundStatusField != 0 ? reader.buffer.getInt(outboundStatusField + reader.position) : 0;
        int textField = reader.fieldOffset(18);
        msgContent.text = textField != 0 ? reader.readString(textField + reader.position) : null;
        int unknownTipsField = reader.fieldOffset(20);
        msgContent.unknownTips = unknownTipsField != 0 ? reader.readString(unknownTipsField + reader.position) : null;
        int contentField = reader.fieldOffset(22);
        // An absent content vector gives a zero-length array. vectorAsByteBuffer is called with
        // the vtable offset 22 itself, unlike the scalar reads, which add reader.position.
        int contentLength = contentField != 0 ? reader.vectorLength(contentField) : 0;
        byte[] contentBytes = new byte[contentLength];
        reader.vectorAsByteBuffer(22, 1).get(contentBytes);
        msgContent.contentBytes = contentBytes;
        int sentTimeField = reader.fieldOffset(24);
        msgContent.sentTime = sentTimeField != 0 ? reader.buffer.getLong(sentTimeField + reader.position) : 0;


        int reminderField = reader.fieldOffset(26);
        FlatTable table = null;
        if (reminderField != 0) {
            table = new FlatTable();
            // The nested table's position comes from reader.indirect on the slot position. When
            // slot 11 is absent, table stays null and readReminder receives null.
            int tableOffset = reader.indirect(reminderField + reader.position);
            table.init(tableOffset, reader.buffer);
        }
        msgContent.reminder = FlatBufferHelper.readReminder(table);


        int extraField = reader.fieldOffset(28);
        int extraLength = extraField != 0 ? reader.vectorLength(extraField) : 0;
        byte[] extra = new byte[extraLength];
        reader.vectorAsByteBuffer(28, 1).get(extra);
        msgContent.extra = extra;
        int targetField = reader.fieldOffset(30);
        msgContent.target = targetField != 0 ? reader.readString(targetField + reader.position) : null;
        int targetTypeField = reader.fieldOffset(32);
        msgContent.targetType = targetTypeField != 0 ? reader.buffer.getInt(targetTypeField + reader.position) : 0;
        int receiptField = reader.fieldOffset(34);
        // receiptRequired is read as an int, matching the addInt in slot 15.
        msgContent.receiptRequired = receiptField != 0 ? reader.buffer.getInt(receiptField + reader.position) : 0;
        return msgContent;
    }
}
