/*
 * Defines protocol buffer nano message types as nested classes of one interface. Each is a mutable
 * class with public fields that encodes itself in writeTo, reports its encoded length in
 * computeSerializedSize and decodes itself in mergeFrom. Writing goes in ascending field number
 * and leaves out most singular fields whose value is at its default, so an absent value and a
 * default value read back the same. Reading loops until readTag returns 0 or parseUnknownField
 * reports an end-group tag. Along the way it overwrites scalars, reads into existing sub-messages,
 * appends to repeated arrays, and skips unknown fields without keeping them. The types nest into
 * one another, and a MediaItem decodes its raw field-2 bytes into one of three Messages types once
 * its record ends. The only shared state is the lazily created zero-length arrays; instance fields
 * are not synchronised.
 */
package proto3;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * IM message protos. Condition is the stored form of one chat message, carried inside the batch
 * and header messages of {@link Messages}.
 */
public interface MessagePb {

    /** The files of one upload: field 1, repeated. */
    final class UploadTask extends MessageNano {
        /**
         * Starts as a fresh zero-length array for each instance, so appending in mergeFrom never
         * touches another object's array. Entries may be null; writeTo and computeSerializedSize
         * both skip null slots, so a null entry simply disappears from the encoding.
         */
        public FileInfo[] files = new FileInfo[0];

        /**
         * This class has no clear(). The field initialisers supply the empty defaults, and setting
         * cachedSize to -1 marks the size as unknown, so the first size query runs
         * computeSerializedSize.
         */
        public UploadTask() {
            cachedSize = -1;
        }

        /**
         * Emits one length-delimited field-1 record per non-null file, in array order. Each record
         * is the nested message's cached size followed by its bytes, so computeSerializedSize must
         * apply the same null test, or a length prefix computed from the size would disagree with
         * the bytes written here.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            for (FileInfo file : files) {
                if (file != null) {
                    output.writeMessage(1, file);
                }
            }
            // The base MessageNano writes no bytes of its own; the call keeps the same shape as
            // every other writeTo in this file.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo exactly. For one file whose own size is 20, computeMessageSize(1,
            // file) is 1 tag byte + 1 length byte + 20 = 22, so two such files give 44.
            int size = super.computeSerializedSize();
            for (FileInfo file : files) {
                if (file != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, file);
                }
            }
            return size;
        }

        /**
         * A tag is (field number << 3) | wire type, so 10 is field 1 with wire type 2
         * (length-delimited). Calling this on an instance that already holds files appends the new
         * ones after them rather than replacing the array.
         */
        @Override
        public UploadTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                if (tag == 10) {
                    // Each record gets its own FileInfo. readMessage bounds the nested mergeFrom
                    // to the record's length, so the nested loop stops with tag 0 at the record's
                    // end.
                    FileInfo file = new FileInfo();
                    input.readMessage(file);
                    // Grows the array by exactly one element per record by copying the old
                    // contents. After three records files.length is 3, in wire order.
                    FileInfo[] grown = java.util.Arrays.copyOf(files, files.length + 1);
                    grown[files.length] = file;
                    files = grown;
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /**
     * One file of an upload: 1 local path, 2 remote URL, 3 whether its upload is complete, 4 how
     * many parts it has, 5 MIME type, 6 the ids of its uploaded parts.
     */
    final class FileInfo extends MessageNano {
        public String localPath = "";
        public String remoteUrl = "";
        public boolean complete;
        public int count;
        public String mimeType = "";
        /**
         * A fresh empty array for each instance. Its values are written one tag each with zero
         * included, unlike the scalar fields above, which are dropped at their defaults.
         */
        public long[] pathIds = new long[0];

        /**
         * The field initialisers set the defaults; cachedSize -1 forces the next size query to
         * recompute.
         */
        public FileInfo() {
            cachedSize = -1;
        }

        /**
         * Writes fields in ascending number and omits any at its default: empty strings, false and
         * 0. A reader therefore sees a FileInfo with count 0 and one with count never set as the
         * same.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (!localPath.isEmpty()) {
                output.writeString(1, localPath);
            }
            if (!remoteUrl.isEmpty()) {
                output.writeString(2, remoteUrl);
            }
            // Only true is written, as tag 24 followed by the value 1, two bytes in all; false
            // costs nothing on the wire.
            if (complete) {
                output.writeBool(3, true);
            }
            // int32 is written as a plain varint, so a negative count is sign-extended to ten
            // bytes. With -1 the field takes 1 tag byte + 10 = 11 bytes; with 5 it takes 2.
            if (count != 0) {
                output.writeInt32(4, count);
            }
            if (!mimeType.isEmpty()) {
                output.writeString(5, mimeType);
            }
            // Each id gets its own tag-48 record (unpacked). The ids [7, 300] encode as tag 48 and
            // 7, then tag 48 and the two-byte varint of 300, five bytes in all.
            for (long id : pathIds) {
                output.writeInt64(6, id);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test exactly what writeTo tests. With localPath "a/b" and nothing else set, the
            // size is 1 tag byte + 1 length byte + 3 = 5.
            int size = super.computeSerializedSize();
            if (!localPath.isEmpty()) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, localPath);
            }
            if (!remoteUrl.isEmpty()) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, remoteUrl);
            }
            if (complete) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(3, true);
            }
            if (count != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(4, count);
            }
            if (!mimeType.isEmpty()) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, mimeType);
            }
            for (long id : pathIds) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(6, id);
            }
            return size;
        }

        /**
         * 10, 18 and 42 are fields 1, 2 and 5 with wire type 2 (42 = 5 << 3 | 2); 24, 32 and 48
         * are fields 3, 4 and 6 as varints. A repeated singular tag overwrites, so the last
         * localPath on the wire wins, while a repeated tag 48 appends.
         */
        @Override
        public FileInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                if (tag == 10) {
                    localPath = input.readString();
                } else if (tag == 18) {
                    remoteUrl = input.readString();
                } else if (tag == 24) {
                    complete = input.readBool();
                } else if (tag == 32) {
                    count = input.readInt32();
                } else if (tag == 42) {
                    mimeType = input.readString();
                } else if (tag == 48) {
                    // Appends one id per record by copying the array, so n ids cause n copies,
                    // each one element longer than the last.
                    long[] grown = java.util.Arrays.copyOf(pathIds, pathIds.length + 1);
                    grown[pathIds.length] = input.readInt64();
                    pathIds = grown;
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }































    /**
     * Has no known fields: it writes zero bytes, its size is 0, and parsing skips every field it
     * meets. Any well-formed bytes therefore parse into it, and all their content is dropped.
     */
    final class ChatSession extends MessageNano {
        /**
         * A zero-length array shared by all callers and created on first use. The volatile field,
         * together with the second null test under InternalNano.LAZY_INIT_LOCK, makes concurrent
         * first callers agree on a single instance.
         */
        private static volatile ChatSession[] _emptyArray;
        public static ChatSession[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new ChatSession[0]; }
                }
            }
            return _emptyArray;
        }


        /**
         * Construction goes through clear(), so a new object and a cleared one start in the same
         * state.
         */
        public ChatSession() { clear(); }

        /**
         * With no fields to reset it only invalidates the cached size. It returns this so calls
         * can be chained.
         */
        public ChatSession clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize();
        }

        /**
         * The loop ends on tag 0 at the end of input, or when parseUnknownField returns false for
         * an end-group tag. Every other tag is skipped and discarded.
         */
        @Override
        public ChatSession mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Builds a fresh instance and reads the whole array into it. MessageNano.mergeFrom raises
         * InvalidProtocolBufferNanoException for malformed data, including input that stops on an
         * end-group tag instead of at its end.
         */
        public static ChatSession parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChatSession(), data);
        }
    }


    /**
     * Has the same empty layout as ChatSession: zero bytes out and every input field skipped, so
     * bytes of either type parse as the other.
     */
    final class CreateSessionResponse extends MessageNano {
        private static volatile CreateSessionResponse[] _emptyArray;
        public static CreateSessionResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new CreateSessionResponse[0]; }
                }
            }
            return _emptyArray;
        }


        public CreateSessionResponse() { clear(); }

        public CreateSessionResponse clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize();
        }

        @Override
        public CreateSessionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static CreateSessionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateSessionResponse(), data);
        }
    }


























































































































    /**
     * Field 1 is a 64-bit varint and field 2 is a string, both omitted at their defaults. An
     * all-default Sender writes zero bytes, yet nested in Condition under tag 178 it still takes 3
     * bytes: a two-byte tag and a zero length.
     */
    final class Sender extends MessageNano {
        private static volatile Sender[] _emptyArray;
        public static Sender[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Sender[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Written as int64, so a negative uid takes ten bytes plus its tag.
         */
        public long uid;
        /**
         * Must be non-null whenever writeTo or computeSerializedSize runs, since both call
         * name.equals. clear() sets it to the empty string, and parsing stores only what
         * readString returns.
         */
        public String name;

        public Sender() { clear(); }

        /**
         * Returns both fields to the values writeTo treats as absent and invalidates the cached
         * size; the constructor and parseFrom rely on this empty starting state.
         */
        public Sender clear() {
            uid = 0L;
            name = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) { output.writeInt64(1, uid); }
            if (!name.equals("")) { output.writeString(2, name); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, uid); }
            if (!name.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, name); }
            return size;
        }

        /**
         * Tag 8 is field 1 as a varint and tag 18 is field 2, length-delimited. A later occurrence
         * of either overwrites the earlier one.
         */
        @Override
        public Sender mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: uid = input.readInt64(); break;
                    case 18: name = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static Sender parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Sender(), data);
        }
    }

    /**
     * Seven singular fields numbered 1 to 7. mergeFrom reads tags 8, 16, 24 and 32 as varint
     * fields 1 to 4, tags 42 and 50 as length-delimited fields 5 and 6, and tag 56 as field 7.
     */
    final class ReminderItem extends MessageNano {
        private static volatile ReminderItem[] _emptyArray;
        public static ReminderItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new ReminderItem[0]; }
                }
            }
            return _emptyArray;
        }

        public int type;
        public long targetId;
        public int startIndex;
        public int length;
        public String targetName;
        /**
         * Opaque bytes, stored as read. Defaults to WireFormatNano.EMPTY_BYTES, and field 6 is
         * written only when the array has at least one byte.
         */
        public byte[] extra;
        public long msgId;

        public ReminderItem() { clear(); }

        /**
         * This is what the constructor runs. Every field returns to the value writeTo leaves out,
         * so a cleared item encodes to nothing.
         */
        public ReminderItem clear() {
            type = 0;
            targetId = 0L;
            startIndex = 0;
            length = 0;
            targetName = "";
            extra = WireFormatNano.EMPTY_BYTES;
            msgId = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) { output.writeInt32(1, type); }
            if (targetId != 0L) { output.writeInt64(2, targetId); }
            if (startIndex != 0) { output.writeInt32(3, startIndex); }
            if (length != 0) { output.writeInt32(4, length); }
            if (!targetName.equals("")) { output.writeString(5, targetName); }
            // Arrays.equals compares contents, so any zero-length array is omitted, not just
            // EMPTY_BYTES itself. A three-byte array costs 1 tag byte + 1 length byte + 3 = 5
            // bytes.
            if (!java.util.Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(6, extra); }
            if (msgId != 0L) { output.writeInt64(7, msgId); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, type); }
            if (targetId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, targetId); }
            if (startIndex != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, startIndex); }
            if (length != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, length); }
            if (!targetName.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, targetName); }
            if (!java.util.Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(6, extra); }
            if (msgId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(7, msgId); }
            return size;
        }

        /**
         * Field 5 arrives under 42 = 5 << 3 | 2 and field 7 under 56 = 7 << 3 | 0. Any other tag
         * is skipped and not retained.
         */
        @Override
        public ReminderItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: type = input.readInt32(); break;
                    case 16: targetId = input.readInt64(); break;
                    case 24: startIndex = input.readInt32(); break;
                    case 32: length = input.readInt32(); break;
                    case 42: targetName = input.readString(); break;
                    case 50: extra = input.readBytes(); break;
                    case 56: msgId = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static ReminderItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReminderItem(), data);
        }
    }

    /**
     * A single repeated ReminderItem field, number 1. An instance with no items writes nothing,
     * but nested in Condition as field 14 it still costs a tag and a zero length.
     */
    final class Reminders extends MessageNano {
        private static volatile Reminders[] _emptyArray;
        public static Reminders[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Reminders[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * A null array is tolerated: mergeFrom treats it as empty, and writeTo and
         * computeSerializedSize skip it.
         */
        public ReminderItem[] items;

        public Reminders() { clear(); }

        public Reminders clear() {
            // Points at the shared empty array; mergeFrom later assigns a new array instead of
            // modifying this one.
            items = ReminderItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null slots are skipped, so items [a, null, b] writes two records, a and then b.
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { output.writeMessage(1, items[i]); } } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, items[i]); } } }
            return size;
        }

        @Override
        public Reminders mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Appends one ReminderItem per tag-10 record. The new item is filled by
                    // readMessage before items is reassigned, so if reading fails partway, items
                    // still holds the previous array.
                    case 10: { ReminderItem[] old = items == null ? ReminderItem.emptyArray() : items; ReminderItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new ReminderItem(); input.readMessage(grown[old.length]); items = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static Reminders parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Reminders(), data);
        }
    }

    /**
     * Twenty-seven fields numbered 1 to 27, written in that order. Fields 1 to 15 take a one-byte
     * tag and fields 16 to 27 a two-byte tag, because a tag value of 128 or more needs a second
     * varint byte.
     */
    final class Condition extends MessageNano {
        private static volatile Condition[] _emptyArray;
        public static Condition[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Condition[0]; }
                }
            }
            return _emptyArray;
        }

        public long clientSeq;
        public long seq;
        /**
         * Sub-message fields start null and are written only when non-null. Reading creates the
         * object on first sight and reads any later occurrence into that same object.
         */
        public ProtoMessages.Int32Int64Message from;
        public ProtoMessages.Int32Int64Message to;
        public String strTarget;
        public int msgType;
        /**
         * content (field 7) and extra (field 15) are opaque byte arrays; this class does not
         * decode them.
         */
        public byte[] content;
        public String text;
        public String unknownTips;
        public long sentTime;
        public long createTime;
        public int priority;
        public int categoryId;
        public Reminders reminders;
        public byte[] extra;
        public boolean notImpactUnread;
        public boolean receiptRequired;
        public int accountType;
        public int notCreateSession;
        public ProtoMessages.Int32Int64Message realFrom;
        public boolean invisibleInConversationList;
        /**
         * sender and user share the Sender type but are distinct fields, 22 and 23, each written
         * and read on its own.
         */
        public Sender sender;
        public Sender user;
        public String accountId;
        public int contentType;
        public long seqId;
        public String target;

        public Condition() { clear(); }

        /**
         * Resets all 27 fields and the cached size. Strings become empty rather than null, which
         * writeTo and computeSerializedSize depend on because they call equals on them.
         */
        public Condition clear() {
            clientSeq = 0L;
            seq = 0L;
            from = null;
            to = null;
            strTarget = "";
            msgType = 0;
            content = WireFormatNano.EMPTY_BYTES;
            text = "";
            unknownTips = "";
            sentTime = 0L;
            createTime = 0L;
            priority = 0;
            categoryId = 0;
            reminders = null;
            extra = WireFormatNano.EMPTY_BYTES;
            notImpactUnread = false;
            receiptRequired = false;
            accountType = 0;
            notCreateSession = 0;
            realFrom = null;
            invisibleInConversationList = false;
            sender = null;
            user = null;
            accountId = "";
            contentType = 0;
            seqId = 0L;
            target = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Emits each field whose value differs from what clear() sets, in ascending number;
         * booleans go out only when true. Nested messages are length-prefixed with their cached
         * sizes, which MessageNano.toByteArray fills in by computing the size before writing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientSeq != 0L) { output.writeInt64(1, clientSeq); }
            if (seq != 0L) { output.writeInt64(2, seq); }
            if (from != null) { output.writeMessage(3, from); }
            if (to != null) { output.writeMessage(4, to); }
            if (!strTarget.equals("")) { output.writeString(5, strTarget); }
            if (msgType != 0) { output.writeInt32(6, msgType); }
            if (!java.util.Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(7, content); }
            if (!text.equals("")) { output.writeString(8, text); }
            if (!unknownTips.equals("")) { output.writeString(9, unknownTips); }
            if (sentTime != 0L) { output.writeInt64(10, sentTime); }
            if (createTime != 0L) { output.writeInt64(11, createTime); }
            if (priority != 0) { output.writeInt32(12, priority); }
            if (categoryId != 0) { output.writeInt32(13, categoryId); }
            if (reminders != null) { output.writeMessage(14, reminders); }
            if (!java.util.Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(15, extra); }
            // Field 16's tag is 16 << 3 | 0 = 128, a two-byte varint, so a true notImpactUnread
            // costs 3 bytes against 2 for a boolean numbered 15 or lower.
            if (notImpactUnread != false) { output.writeBool(16, notImpactUnread); }
            if (receiptRequired != false) { output.writeBool(17, receiptRequired); }
            if (accountType != 0) { output.writeInt32(18, accountType); }
            if (notCreateSession != 0) { output.writeInt32(19, notCreateSession); }
            if (realFrom != null) { output.writeMessage(20, realFrom); }
            if (invisibleInConversationList != false) { output.writeBool(21, invisibleInConversationList); }
            if (sender != null) { output.writeMessage(22, sender); }
            if (user != null) { output.writeMessage(23, user); }
            if (!accountId.equals("")) { output.writeString(24, accountId); }
            if (contentType != 0) { output.writeInt32(25, contentType); }
            if (seqId != 0L) { output.writeInt64(26, seqId); }
            if (!target.equals("")) { output.writeString(27, target); }
            super.writeTo(output);
        }

        /**
         * Must stay in step with writeTo line for line. With only clientSeq 1 and text "hi" set,
         * the size is 2 + 4 = 6: tag 8 and the value 1, then tag 66, length 2 and two bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, clientSeq); }
            if (seq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, seq); }
            if (from != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, from); }
            if (to != null) { size += CodedOutputByteBufferNano.computeMessageSize(4, to); }
            if (!strTarget.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(5, strTarget); }
            if (msgType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, msgType); }
            if (!java.util.Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(7, content); }
            if (!text.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(8, text); }
            if (!unknownTips.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(9, unknownTips); }
            if (sentTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(10, sentTime); }
            if (createTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(11, createTime); }
            if (priority != 0) { size += CodedOutputByteBufferNano.computeInt32Size(12, priority); }
            if (categoryId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(13, categoryId); }
            if (reminders != null) { size += CodedOutputByteBufferNano.computeMessageSize(14, reminders); }
            if (!java.util.Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(15, extra); }
            if (notImpactUnread != false) { size += CodedOutputByteBufferNano.computeBoolSize(16, notImpactUnread); }
            if (receiptRequired != false) { size += CodedOutputByteBufferNano.computeBoolSize(17, receiptRequired); }
            if (accountType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(18, accountType); }
            if (notCreateSession != 0) { size += CodedOutputByteBufferNano.computeInt32Size(19, notCreateSession); }
            if (realFrom != null) { size += CodedOutputByteBufferNano.computeMessageSize(20, realFrom); }
            if (invisibleInConversationList != false) { size += CodedOutputByteBufferNano.computeBoolSize(21, invisibleInConversationList); }
            if (sender != null) { size += CodedOutputByteBufferNano.computeMessageSize(22, sender); }
            if (user != null) { size += CodedOutputByteBufferNano.computeMessageSize(23, user); }
            if (!accountId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(24, accountId); }
            if (contentType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(25, contentType); }
            if (seqId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(26, seqId); }
            if (!target.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(27, target); }
            return size;
        }

        /**
         * 26 and 34 are fields 3 and 4, length-delimited; 114 is field 14 and 218 is field 27.
         * Calling this on a populated Condition overwrites the singular fields present in the
         * input and keeps all the others.
         */
        @Override
        public Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: clientSeq = input.readInt64(); break;
                    case 16: seq = input.readInt64(); break;
                    // Reads into an existing from object rather than replacing it, so a second
                    // field-3 record goes into the same object.
                    case 26: if (from == null) { from = new ProtoMessages.Int32Int64Message(); } input.readMessage(from); break;
                    case 34: if (to == null) { to = new ProtoMessages.Int32Int64Message(); } input.readMessage(to); break;
                    case 42: strTarget = input.readString(); break;
                    case 48: msgType = input.readInt32(); break;
                    case 58: content = input.readBytes(); break;
                    case 66: text = input.readString(); break;
                    case 74: unknownTips = input.readString(); break;
                    case 80: sentTime = input.readInt64(); break;
                    case 88: createTime = input.readInt64(); break;
                    case 96: priority = input.readInt32(); break;
                    case 104: categoryId = input.readInt32(); break;
                    // A second field-14 record appends its items to the existing Reminders,
                    // because Reminders.mergeFrom grows its array instead of resetting it.
                    case 114: if (reminders == null) { reminders = new Reminders(); } input.readMessage(reminders); break;
                    case 122: extra = input.readBytes(); break;
                    // Tags 128, 136, 144 and 152 are varint fields 16 to 19; readBool treats any
                    // nonzero varint as true.
                    case 128: notImpactUnread = input.readBool(); break;
                    case 136: receiptRequired = input.readBool(); break;
                    case 144: accountType = input.readInt32(); break;
                    case 152: notCreateSession = input.readInt32(); break;
                    case 162: if (realFrom == null) { realFrom = new ProtoMessages.Int32Int64Message(); } input.readMessage(realFrom); break;
                    case 168: invisibleInConversationList = input.readBool(); break;
                    // user, at 186 = 23 << 3 | 2, is a Sender separate from this one at 178; each
                    // is created only when its own tag appears.
                    case 178: if (sender == null) { sender = new Sender(); } input.readMessage(sender); break;
                    case 186: if (user == null) { user = new Sender(); } input.readMessage(user); break;
                    case 194: accountId = input.readString(); break;
                    case 200: contentType = input.readInt32(); break;
                    case 208: seqId = input.readInt64(); break;
                    case 218: target = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Builds a cleared Condition and reads the whole array into it; malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static Condition parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Condition(), data);
        }
    }

    /**
     * A repeated Condition at field 1, a string at 2 and an int at 3. Field 1 has the same shape
     * as ProtoMessageList's only field, so BatchSendRequest bytes parse as a ProtoMessageList,
     * with fields 2 and 3 skipped.
     */
    final class BatchSendRequest extends MessageNano {
        private static volatile BatchSendRequest[] _emptyArray;
        public static BatchSendRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new BatchSendRequest[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Like the other repeated message arrays here, null reads as empty during parsing and null
         * slots are skipped when writing.
         */
        public Condition[] messages;
        public String target;
        public int targetType;

        public BatchSendRequest() { clear(); }

        public BatchSendRequest clear() {
            messages = Condition.emptyArray();
            target = "";
            targetType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Messages are written first and in array order, so a reader meets them before target
            // regardless of the order in which the fields were set.
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { output.writeMessage(1, messages[i]); } } }
            if (!target.equals("")) { output.writeString(2, target); }
            if (targetType != 0) { output.writeInt32(3, targetType); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, messages[i]); } } }
            if (!target.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, target); }
            if (targetType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, targetType); }
            return size;
        }

        @Override
        public BatchSendRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Each tag-10 record becomes a new Condition appended at the end; three
                    // records give messages.length 3, in wire order.
                    case 10: { Condition[] old = messages == null ? Condition.emptyArray() : messages; Condition[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Condition(); input.readMessage(grown[old.length]); messages = grown; break; }
                    case 18: target = input.readString(); break;
                    case 24: targetType = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static BatchSendRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchSendRequest(), data);
        }
    }

    /**
     * Fields 1 and 3 are strings and 2 and 4 are int32; this type appears as field 1 of three
     * request types below.
     */
    final class Stamp extends MessageNano {
        private static volatile Stamp[] _emptyArray;
        public static Stamp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Stamp[0]; }
                }
            }
            return _emptyArray;
        }

        public String id;
        public int status;
        public String target;
        public int targetType;

        public Stamp() { clear(); }

        public Stamp clear() {
            id = "";
            status = 0;
            target = "";
            targetType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!id.equals("")) { output.writeString(1, id); }
            if (status != 0) { output.writeInt32(2, status); }
            if (!target.equals("")) { output.writeString(3, target); }
            if (targetType != 0) { output.writeInt32(4, targetType); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!id.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, id); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, status); }
            if (!target.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, target); }
            if (targetType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, targetType); }
            return size;
        }

        /**
         * 10 and 26 are the string fields 1 and 3, and 16 and 32 are the int fields 2 and 4. A
         * negative status sent as ten bytes reads back as the same negative int.
         */
        @Override
        public Stamp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: id = input.readString(); break;
                    case 16: status = input.readInt32(); break;
                    case 26: target = input.readString(); break;
                    case 32: targetType = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static Stamp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Stamp(), data);
        }
    }

    /**
     * A single optional Stamp at field 1. A null stamp is left out, while an empty Stamp is still
     * written as tag 10 and length 0.
     */
    final class CreateSessionRequest extends MessageNano {
        private static volatile CreateSessionRequest[] _emptyArray;
        public static CreateSessionRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new CreateSessionRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public Stamp stamp;

        public CreateSessionRequest() { clear(); }

        public CreateSessionRequest clear() {
            stamp = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (stamp != null) { output.writeMessage(1, stamp); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (stamp != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, stamp); }
            return size;
        }

        @Override
        public CreateSessionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // The Stamp is created only when its record is present, so after parsing,
                    // stamp stays null if field 1 was absent. Message fields keep this
                    // absent-versus-empty distinction; scalar fields do not.
                    case 10: if (stamp == null) { stamp = new Stamp(); } input.readMessage(stamp); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static CreateSessionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CreateSessionRequest(), data);
        }
    }

    /**
     * A string at field 1, an int at 2 and repeated int64 at 3. FindRequest has the identical
     * layout, so bytes of one parse as the other with nothing lost.
     */
    final class DeleteRequest extends MessageNano {
        private static volatile DeleteRequest[] _emptyArray;
        public static DeleteRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new DeleteRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String target;
        public int targetType;
        /**
         * Defaults to WireFormatNano.EMPTY_LONG_ARRAY; zero ids placed in it are still written,
         * one tag each.
         */
        public long[] seqIds;

        public DeleteRequest() { clear(); }

        public DeleteRequest clear() {
            target = "";
            targetType = 0;
            seqIds = WireFormatNano.EMPTY_LONG_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!target.equals("")) { output.writeString(1, target); }
            if (targetType != 0) { output.writeInt32(2, targetType); }
            // Unpacked: the ids [1, 2] cost 2 + 2 = 4 bytes, with tag 24 before each value.
            if (seqIds != null) { for (int i = 0; i < seqIds.length; i++) { output.writeInt64(3, seqIds[i]); } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!target.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, target); }
            if (targetType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, targetType); }
            if (seqIds != null) { for (int i = 0; i < seqIds.length; i++) { size += CodedOutputByteBufferNano.computeInt64Size(3, seqIds[i]); } }
            return size;
        }

        @Override
        public DeleteRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: target = input.readString(); break;
                    case 16: targetType = input.readInt32(); break;
                    // Tag 24 is field 3 as a varint. Each value is appended by copying the array,
                    // and a null array is treated as empty.
                    case 24: { long[] old = seqIds == null ? WireFormatNano.EMPTY_LONG_ARRAY : seqIds; long[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = input.readInt64(); seqIds = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static DeleteRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeleteRequest(), data);
        }
    }

    /**
     * Same fields, numbers and tags as DeleteRequest. Nothing in the bytes tells the two apart, so
     * the class to parse with has to come from context.
     */
    final class FindRequest extends MessageNano {
        private static volatile FindRequest[] _emptyArray;
        public static FindRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new FindRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public String target;
        public int targetType;
        public long[] seqIds;

        public FindRequest() { clear(); }

        public FindRequest clear() {
            target = "";
            targetType = 0;
            seqIds = WireFormatNano.EMPTY_LONG_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!target.equals("")) { output.writeString(1, target); }
            if (targetType != 0) { output.writeInt32(2, targetType); }
            if (seqIds != null) { for (int i = 0; i < seqIds.length; i++) { output.writeInt64(3, seqIds[i]); } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!target.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, target); }
            if (targetType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, targetType); }
            if (seqIds != null) { for (int i = 0; i < seqIds.length; i++) { size += CodedOutputByteBufferNano.computeInt64Size(3, seqIds[i]); } }
            return size;
        }

        @Override
        public FindRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: target = input.readString(); break;
                    case 16: targetType = input.readInt32(); break;
                    case 24: { long[] old = seqIds == null ? WireFormatNano.EMPTY_LONG_ARRAY : seqIds; long[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = input.readInt64(); seqIds = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static FindRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FindRequest(), data);
        }
    }

    /**
     * Holds an int type at field 1 and a field-2 payload kept in two forms: a decoded message or
     * raw bytes. Parsing stores the raw bytes and, once the record ends, decodes them through
     * resolveContent according to type.
     */
    final class MediaItem extends MessageNano {
        private static volatile MediaItem[] _emptyArray;
        public static MediaItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MediaItem[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Selects how resolveContent decodes field 2. Values other than 1, 2 and 3 leave the
         * payload only in its raw byte form.
         */
        public int type;
        /** One of several message types, chosen by the type field; kept as bytes when read. */
        public MessageNano content;
        /**
         * The raw field-2 bytes from the last parse, or null. Unlike the other byte fields in this
         * file it defaults to null, and writeTo treats only null as absent, so an empty array read
         * from the wire is written back as tag 18 with length 0.
         */
        public byte[] contentBytes;
        public String caption;
        public String extra;
        public int position;

        public MediaItem() { clear(); }

        /**
         * Both payload forms reset to null, so a cleared item writes no field 2.
         */
        public MediaItem clear() {
            type = 0;
            content = null;
            contentBytes = null;
            caption = "";
            extra = "";
            position = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) { output.writeInt32(1, type); }
            // content takes precedence over contentBytes. When both are set, as after a parse
            // whose type was 1 to 3, the message is re-encoded and the raw bytes are ignored.
            // Either form goes out under tag 18 as a length-prefixed block, so the wire shape is
            // the same.
            if (content != null) { output.writeMessage(2, content); } else if (contentBytes != null) { output.writeBytes(2, contentBytes); }
            if (!caption.equals("")) { output.writeString(3, caption); }
            if (!extra.equals("")) { output.writeString(4, extra); }
            if (position != 0) { output.writeInt32(5, position); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, type); }
            // Applies the same precedence as writeTo so that the size matches the written bytes.
            if (content != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, content); } else if (contentBytes != null) { size += CodedOutputByteBufferNano.computeBytesSize(2, contentBytes); }
            if (!caption.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, caption); }
            if (!extra.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(4, extra); }
            if (position != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, position); }
            return size;
        }

        /**
         * Field 2 is stored only as bytes while reading; decoding waits for the end because type
         * may follow field 2 on the wire. For tag 18 followed by tag 8 with value 2, contentBytes
         * is set first, type becomes 2 afterwards, and resolveContent then decodes with the type-2
         * class.
         */
        @Override
        public MediaItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Decoding runs here and on the end-group exit below. When the item is nested,
                    // as in MessageInfo, readTag returns 0 at the record's limit, so nested items
                    // are decoded too.
                    case 0: resolveContent(); return this;
                    case 8: type = input.readInt32(); break;
                    // A repeated field 2 replaces the earlier bytes rather than combining with
                    // them.
                    case 18: contentBytes = input.readBytes(); break;
                    case 26: caption = input.readString(); break;
                    case 34: extra = input.readString(); break;
                    case 40: position = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { resolveContent(); return this; } break;
                }
            }
        }

        /** Decodes the content by the item's type: 1 an image, 2 an audio clip, 3 a video. */
        public void resolveContent() throws IOException {
            // With no raw bytes there is nothing to decode and content keeps its value, so calling
            // this on an item whose content was set directly leaves it unchanged.
            if (contentBytes == null) {
                return;
            }
            // Each case replaces content with a fresh message parsed from the whole byte array.
            // Bytes that do not parse as the chosen type throw, and the error propagates out of
            // mergeFrom and parseFrom.
            switch (type) {
                case 1: content = MessageNano.mergeFrom(new Messages.Tick(), contentBytes); break;
                case 2: content = MessageNano.mergeFrom(new Messages.Sample(), contentBytes); break;
                case 3: content = MessageNano.mergeFrom(new Messages.Event(), contentBytes); break;
                // Any other type leaves content unchanged (null for a freshly parsed item), so
                // writeTo falls back to contentBytes and writes the payload exactly as it was
                // read.
                default: break;
            }
        }

        /**
         * resolveContent runs inside mergeFrom, so a payload that fails to decode makes this throw
         * InvalidProtocolBufferNanoException even when the outer bytes are well-formed.
         */
        public static MediaItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MediaItem(), data);
        }
    }

    /**
     * A 64-bit id at field 1, a MediaItem at field 2 and an int64 at field 3. Parsing the
     * MediaItem also decodes its payload, because that item's mergeFrom runs resolveContent at its
     * record's end.
     */
    final class MessageInfo extends MessageNano {
        private static volatile MessageInfo[] _emptyArray;
        public static MessageInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MessageInfo[0]; }
                }
            }
            return _emptyArray;
        }

        public long messageId;
        public MediaItem content;
        public long lastUpdateTime;

        public MessageInfo() { clear(); }

        public MessageInfo clear() {
            messageId = 0L;
            content = null;
            lastUpdateTime = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * A non-null content takes its length from MediaItem.computeSerializedSize, which chooses
         * between content and contentBytes the same way MediaItem.writeTo does.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (messageId != 0L) { output.writeInt64(1, messageId); }
            if (content != null) { output.writeMessage(2, content); }
            if (lastUpdateTime != 0L) { output.writeInt64(3, lastUpdateTime); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (messageId != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, messageId); }
            if (content != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, content); }
            if (lastUpdateTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, lastUpdateTime); }
            return size;
        }

        @Override
        public MessageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: messageId = input.readInt64(); break;
                    // A second field-2 record is read into the same MediaItem. Its mergeFrom
                    // replaces contentBytes and runs resolveContent again, so the later payload
                    // takes over.
                    case 18: if (content == null) { content = new MediaItem(); } input.readMessage(content); break;
                    case 24: lastUpdateTime = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static MessageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MessageInfo(), data);
        }
    }

    /**
     * Four scalar fields, 1 to 4, read under tags 8, 16, 24 and 32; an all-default Meta writes
     * nothing, though as a list entry it still costs a tag and a zero length.
     */
    final class Meta extends MessageNano {
        private static volatile Meta[] _emptyArray;
        public static Meta[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Meta[0]; }
                }
            }
            return _emptyArray;
        }

        public long seq;
        public int readCount;
        public int status;
        public long updatedTime;

        public Meta() { clear(); }

        public Meta clear() {
            seq = 0L;
            readCount = 0;
            status = 0;
            updatedTime = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (seq != 0L) { output.writeInt64(1, seq); }
            if (readCount != 0) { output.writeInt32(2, readCount); }
            if (status != 0) { output.writeInt32(3, status); }
            if (updatedTime != 0L) { output.writeInt64(4, updatedTime); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (seq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, seq); }
            if (readCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, readCount); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, status); }
            if (updatedTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(4, updatedTime); }
            return size;
        }

        @Override
        public Meta mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: seq = input.readInt64(); break;
                    case 16: readCount = input.readInt32(); break;
                    case 24: status = input.readInt32(); break;
                    case 32: updatedTime = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static Meta parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Meta(), data);
        }
    }

    /**
     * A bare repeated Condition at field 1. BatchSendRequest and PullResponse use the same field
     * 1, so their bytes parse as this type, with their other fields skipped.
     */
    final class ProtoMessageList extends MessageNano {
        private static volatile ProtoMessageList[] _emptyArray;
        public static ProtoMessageList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new ProtoMessageList[0]; }
                }
            }
            return _emptyArray;
        }

        /**
         * Each tag-10 record appends, so calling mergeFrom on a list that already holds messages
         * keeps them and adds the new ones after.
         */
        public Condition[] messages;

        public ProtoMessageList() { clear(); }

        public ProtoMessageList clear() {
            messages = Condition.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { output.writeMessage(1, messages[i]); } } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, messages[i]); } } }
            return size;
        }

        @Override
        public ProtoMessageList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: { Condition[] old = messages == null ? Condition.emptyArray() : messages; Condition[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Condition(); input.readMessage(grown[old.length]); messages = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static ProtoMessageList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProtoMessageList(), data);
        }
    }

    /**
     * A repeated Condition at 1, two int64 bounds at 2 and 3, and a boolean at 4.
     */
    final class PullResponse extends MessageNano {
        private static volatile PullResponse[] _emptyArray;
        public static PullResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new PullResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public Condition[] messages;
        public long minSeq;
        public long maxSeq;
        public boolean hasMore;

        public PullResponse() { clear(); }

        public PullResponse clear() {
            messages = Condition.emptyArray();
            minSeq = 0L;
            maxSeq = 0L;
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { output.writeMessage(1, messages[i]); } } }
            if (minSeq != 0L) { output.writeInt64(2, minSeq); }
            if (maxSeq != 0L) { output.writeInt64(3, maxSeq); }
            // Only true is written, so false and absent read back the same.
            if (hasMore != false) { output.writeBool(4, hasMore); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, messages[i]); } } }
            if (minSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, minSeq); }
            if (maxSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, maxSeq); }
            if (hasMore != false) { size += CodedOutputByteBufferNano.computeBoolSize(4, hasMore); }
            return size;
        }

        @Override
        public PullResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Parsing appends. To reuse an instance for a new response, call clear()
                    // first, or the earlier messages stay at the front of the array.
                    case 10: { Condition[] old = messages == null ? Condition.emptyArray() : messages; Condition[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Condition(); input.readMessage(grown[old.length]); messages = grown; break; }
                    case 16: minSeq = input.readInt64(); break;
                    case 24: maxSeq = input.readInt64(); break;
                    case 32: hasMore = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static PullResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PullResponse(), data);
        }
    }

    /**
     * An optional sub-message at field 1 of the same type Condition uses for fields 3, 4 and 20,
     * followed by a string, an int32 and an int64 at 2 to 4.
     */
    final class ReadRequest extends MessageNano {
        private static volatile ReadRequest[] _emptyArray;
        public static ReadRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new ReadRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public ProtoMessages.Int32Int64Message sender;
        public String target;
        public int targetType;
        public long readSeq;

        public ReadRequest() { clear(); }

        public ReadRequest clear() {
            sender = null;
            target = "";
            targetType = 0;
            readSeq = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (sender != null) { output.writeMessage(1, sender); }
            if (!target.equals("")) { output.writeString(2, target); }
            if (targetType != 0) { output.writeInt32(3, targetType); }
            if (readSeq != 0L) { output.writeInt64(4, readSeq); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (sender != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, sender); }
            if (!target.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, target); }
            if (targetType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(3, targetType); }
            if (readSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(4, readSeq); }
            return size;
        }

        @Override
        public ReadRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Reads into an existing sender instead of replacing it, so parsing twice into
                    // one instance targets the same sub-message object.
                    case 10: if (sender == null) { sender = new ProtoMessages.Int32Int64Message(); } input.readMessage(sender); break;
                    case 18: target = input.readString(); break;
                    case 24: targetType = input.readInt32(); break;
                    case 32: readSeq = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static ReadRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReadRequest(), data);
        }
    }

    /**
     * A Stamp at field 1 and repeated int64 at field 2, each value carried under its own tag 16 as
     * an unpacked varint.
     */
    final class ReceiptCountRequest extends MessageNano {
        private static volatile ReceiptCountRequest[] _emptyArray;
        public static ReceiptCountRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new ReceiptCountRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public Stamp stamp;
        public long[] seqIds;

        public ReceiptCountRequest() { clear(); }

        public ReceiptCountRequest clear() {
            stamp = null;
            seqIds = WireFormatNano.EMPTY_LONG_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (stamp != null) { output.writeMessage(1, stamp); }
            if (seqIds != null) { for (int i = 0; i < seqIds.length; i++) { output.writeInt64(2, seqIds[i]); } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (stamp != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, stamp); }
            if (seqIds != null) { for (int i = 0; i < seqIds.length; i++) { size += CodedOutputByteBufferNano.computeInt64Size(2, seqIds[i]); } }
            return size;
        }

        @Override
        public ReceiptCountRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: if (stamp == null) { stamp = new Stamp(); } input.readMessage(stamp); break;
                    // 16 = 2 << 3 | 0, so ids [5, 6] arrive as four bytes: 16, 5, 16, 6.
                    case 16: { long[] old = seqIds == null ? WireFormatNano.EMPTY_LONG_ARRAY : seqIds; long[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = input.readInt64(); seqIds = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static ReceiptCountRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReceiptCountRequest(), data);
        }
    }

    /**
     * A repeated Meta at field 1; parsing appends one Meta per tag-10 record, in wire order.
     */
    final class ReceiptCountResponse extends MessageNano {
        private static volatile ReceiptCountResponse[] _emptyArray;
        public static ReceiptCountResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new ReceiptCountResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public Meta[] metas;

        public ReceiptCountResponse() { clear(); }

        public ReceiptCountResponse clear() {
            metas = Meta.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (metas != null) { for (int i = 0; i < metas.length; i++) { if (metas[i] != null) { output.writeMessage(1, metas[i]); } } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (metas != null) { for (int i = 0; i < metas.length; i++) { if (metas[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, metas[i]); } } }
            return size;
        }

        @Override
        public ReceiptCountResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: { Meta[] old = metas == null ? Meta.emptyArray() : metas; Meta[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Meta(); input.readMessage(grown[old.length]); metas = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static ReceiptCountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReceiptCountResponse(), data);
        }
    }

    /**
     * Seven scalar fields with opaque bytes at 7; the tags run from 8 to 58, with 58 = 7 << 3 | 2.
     * SendStatusDetail uses the same numbers and wire types, so bytes of one parse as the other.
     */
    final class SyncItem extends MessageNano {
        private static volatile SyncItem[] _emptyArray;
        public static SyncItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SyncItem[0]; }
                }
            }
            return _emptyArray;
        }

        public long clientSeq;
        public long seq;
        public long sentTime;
        public int type;
        public int flags;
        public int readStatus;
        public byte[] content;

        public SyncItem() { clear(); }

        public SyncItem clear() {
            clientSeq = 0L;
            seq = 0L;
            sentTime = 0L;
            type = 0;
            flags = 0;
            readStatus = 0;
            content = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientSeq != 0L) { output.writeInt64(1, clientSeq); }
            if (seq != 0L) { output.writeInt64(2, seq); }
            if (sentTime != 0L) { output.writeInt64(3, sentTime); }
            if (type != 0) { output.writeInt32(4, type); }
            if (flags != 0) { output.writeInt32(5, flags); }
            if (readStatus != 0) { output.writeInt32(6, readStatus); }
            // A zero-length content is omitted, so after a round trip content reads back as the
            // empty default that clear() set.
            if (!java.util.Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(7, content); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, clientSeq); }
            if (seq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, seq); }
            if (sentTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, sentTime); }
            if (type != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, type); }
            if (flags != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, flags); }
            if (readStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, readStatus); }
            if (!java.util.Arrays.equals(content, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(7, content); }
            return size;
        }

        @Override
        public SyncItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: clientSeq = input.readInt64(); break;
                    case 16: seq = input.readInt64(); break;
                    case 24: sentTime = input.readInt64(); break;
                    case 32: type = input.readInt32(); break;
                    case 40: flags = input.readInt32(); break;
                    case 48: readStatus = input.readInt32(); break;
                    case 58: content = input.readBytes(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static SyncItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SyncItem(), data);
        }
    }

    /**
     * A repeated SyncItem at field 1. Null slots are skipped when writing, and a null array is
     * treated as empty when reading.
     */
    final class SendResponse extends MessageNano {
        private static volatile SendResponse[] _emptyArray;
        public static SendResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SendResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public SyncItem[] items;

        public SendResponse() { clear(); }

        public SendResponse clear() {
            items = SyncItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { output.writeMessage(1, items[i]); } } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, items[i]); } } }
            return size;
        }

        @Override
        public SendResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: { SyncItem[] old = items == null ? SyncItem.emptyArray() : items; SyncItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new SyncItem(); input.readMessage(grown[old.length]); items = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static SendResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SendResponse(), data);
        }
    }

    /**
     * Twenty-nine fields numbered 1 to 29: repeated ReminderItem at 19 and repeated Condition at
     * 20, singular messages at 3 and 24, raw bytes at 15 and 23, and scalars elsewhere. Fields 16
     * and up take two-byte tags.
     */
    final class SessionInfo extends MessageNano {
        private static volatile SessionInfo[] _emptyArray;
        public static SessionInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SessionInfo[0]; }
                }
            }
            return _emptyArray;
        }

        public int type;
        public String targetId;
        public ProtoMessages.Int32Int64Message key;
        public int flag;
        /**
         * An int32 at field 5, separate from the int64 updatedTime at field 8; neither value is
         * derived from the other.
         */
        public int timestamp;
        public int unreadCount;
        public String conversationId;
        public long updatedTime;
        public int priority;
        public int accountType;
        public long startSeq;
        public long endSeq;
        public int receiveStatus;
        public boolean markUnread;
        public byte[] extra;
        public int bizUnreadCount;
        public long ackSeq;
        public boolean mute;
        /**
         * Holds ReminderItem records directly at field 19, whereas Condition wraps them in
         * Reminders. reminderBytes at 23 is a separate raw field that is not decoded here.
         */
        public ReminderItem[] reminders;
        public Condition[] messages;
        public int categoryId;
        public long seq;
        public byte[] reminderBytes;
        public ProtoMessages.Timestamp timestampInfo;
        public int status;
        public int targetType;
        public int versionCode;
        public long readSeq;
        public long maxSeq;

        public SessionInfo() { clear(); }

        /**
         * Repeated fields reset to the shared empty arrays and byte fields to EMPTY_BYTES, so a
         * cleared SessionInfo encodes to zero bytes.
         */
        public SessionInfo clear() {
            type = 0;
            targetId = "";
            key = null;
            flag = 0;
            timestamp = 0;
            unreadCount = 0;
            conversationId = "";
            updatedTime = 0L;
            priority = 0;
            accountType = 0;
            startSeq = 0L;
            endSeq = 0L;
            receiveStatus = 0;
            markUnread = false;
            extra = WireFormatNano.EMPTY_BYTES;
            bizUnreadCount = 0;
            ackSeq = 0L;
            mute = false;
            reminders = ReminderItem.emptyArray();
            messages = Condition.emptyArray();
            categoryId = 0;
            seq = 0L;
            reminderBytes = WireFormatNano.EMPTY_BYTES;
            timestampInfo = null;
            status = 0;
            targetType = 0;
            versionCode = 0;
            readSeq = 0L;
            maxSeq = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) { output.writeInt32(1, type); }
            if (!targetId.equals("")) { output.writeString(2, targetId); }
            if (key != null) { output.writeMessage(3, key); }
            if (flag != 0) { output.writeInt32(4, flag); }
            if (timestamp != 0) { output.writeInt32(5, timestamp); }
            if (unreadCount != 0) { output.writeInt32(6, unreadCount); }
            if (!conversationId.equals("")) { output.writeString(7, conversationId); }
            if (updatedTime != 0L) { output.writeInt64(8, updatedTime); }
            if (priority != 0) { output.writeInt32(9, priority); }
            if (accountType != 0) { output.writeInt32(10, accountType); }
            if (startSeq != 0L) { output.writeInt64(11, startSeq); }
            if (endSeq != 0L) { output.writeInt64(12, endSeq); }
            if (receiveStatus != 0) { output.writeInt32(13, receiveStatus); }
            if (markUnread != false) { output.writeBool(14, markUnread); }
            if (!java.util.Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(15, extra); }
            if (bizUnreadCount != 0) { output.writeInt32(16, bizUnreadCount); }
            if (ackSeq != 0L) { output.writeInt64(17, ackSeq); }
            if (mute != false) { output.writeBool(18, mute); }
            // reminders and then messages are written after field 18 and before 21, keeping
            // ascending order; null entries in either array are skipped.
            if (reminders != null) { for (int i = 0; i < reminders.length; i++) { if (reminders[i] != null) { output.writeMessage(19, reminders[i]); } } }
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { output.writeMessage(20, messages[i]); } } }
            if (categoryId != 0) { output.writeInt32(21, categoryId); }
            if (seq != 0L) { output.writeInt64(22, seq); }
            if (!java.util.Arrays.equals(reminderBytes, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(23, reminderBytes); }
            if (timestampInfo != null) { output.writeMessage(24, timestampInfo); }
            if (status != 0) { output.writeInt32(25, status); }
            if (targetType != 0) { output.writeInt32(26, targetType); }
            if (versionCode != 0) { output.writeInt32(27, versionCode); }
            if (readSeq != 0L) { output.writeInt64(28, readSeq); }
            if (maxSeq != 0L) { output.writeInt64(29, maxSeq); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) { size += CodedOutputByteBufferNano.computeInt32Size(1, type); }
            if (!targetId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, targetId); }
            if (key != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, key); }
            if (flag != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, flag); }
            if (timestamp != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, timestamp); }
            if (unreadCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, unreadCount); }
            if (!conversationId.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(7, conversationId); }
            if (updatedTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(8, updatedTime); }
            if (priority != 0) { size += CodedOutputByteBufferNano.computeInt32Size(9, priority); }
            if (accountType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(10, accountType); }
            if (startSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(11, startSeq); }
            if (endSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(12, endSeq); }
            if (receiveStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(13, receiveStatus); }
            if (markUnread != false) { size += CodedOutputByteBufferNano.computeBoolSize(14, markUnread); }
            if (!java.util.Arrays.equals(extra, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(15, extra); }
            if (bizUnreadCount != 0) { size += CodedOutputByteBufferNano.computeInt32Size(16, bizUnreadCount); }
            if (ackSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(17, ackSeq); }
            if (mute != false) { size += CodedOutputByteBufferNano.computeBoolSize(18, mute); }
            if (reminders != null) { for (int i = 0; i < reminders.length; i++) { if (reminders[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(19, reminders[i]); } } }
            if (messages != null) { for (int i = 0; i < messages.length; i++) { if (messages[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(20, messages[i]); } } }
            if (categoryId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(21, categoryId); }
            if (seq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(22, seq); }
            if (!java.util.Arrays.equals(reminderBytes, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(23, reminderBytes); }
            if (timestampInfo != null) { size += CodedOutputByteBufferNano.computeMessageSize(24, timestampInfo); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(25, status); }
            if (targetType != 0) { size += CodedOutputByteBufferNano.computeInt32Size(26, targetType); }
            if (versionCode != 0) { size += CodedOutputByteBufferNano.computeInt32Size(27, versionCode); }
            if (readSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(28, readSeq); }
            if (maxSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(29, maxSeq); }
            return size;
        }

        /**
         * Tags of 128 and above encode fields 16 to 29: 154 = 19 << 3 | 2 is a reminder, 162 a
         * Condition, and 232 = 29 << 3 is maxSeq.
         */
        @Override
        public SessionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: type = input.readInt32(); break;
                    case 18: targetId = input.readString(); break;
                    case 26: if (key == null) { key = new ProtoMessages.Int32Int64Message(); } input.readMessage(key); break;
                    case 32: flag = input.readInt32(); break;
                    case 40: timestamp = input.readInt32(); break;
                    case 48: unreadCount = input.readInt32(); break;
                    case 58: conversationId = input.readString(); break;
                    case 64: updatedTime = input.readInt64(); break;
                    case 72: priority = input.readInt32(); break;
                    case 80: accountType = input.readInt32(); break;
                    case 88: startSeq = input.readInt64(); break;
                    case 96: endSeq = input.readInt64(); break;
                    case 104: receiveStatus = input.readInt32(); break;
                    case 112: markUnread = input.readBool(); break;
                    case 122: extra = input.readBytes(); break;
                    case 128: bizUnreadCount = input.readInt32(); break;
                    case 136: ackSeq = input.readInt64(); break;
                    case 144: mute = input.readBool(); break;
                    // Each reminder record appends a new ReminderItem; readMessage fills it before
                    // the grown array replaces the old one.
                    case 154: { ReminderItem[] old = reminders == null ? ReminderItem.emptyArray() : reminders; ReminderItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new ReminderItem(); input.readMessage(grown[old.length]); reminders = grown; break; }
                    case 162: { Condition[] old = messages == null ? Condition.emptyArray() : messages; Condition[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new Condition(); input.readMessage(grown[old.length]); messages = grown; break; }
                    case 168: categoryId = input.readInt32(); break;
                    case 176: seq = input.readInt64(); break;
                    // 186 is field 23, length-delimited, and its bytes are stored as read.
                    case 186: reminderBytes = input.readBytes(); break;
                    case 194: if (timestampInfo == null) { timestampInfo = new ProtoMessages.Timestamp(); } input.readMessage(timestampInfo); break;
                    case 200: status = input.readInt32(); break;
                    case 208: targetType = input.readInt32(); break;
                    case 216: versionCode = input.readInt32(); break;
                    case 224: readSeq = input.readInt64(); break;
                    case 232: maxSeq = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static SessionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SessionInfo(), data);
        }
    }

    /**
     * A repeated SessionInfo at 1, a sub-message at 2, booleans at 3 and 5, and numbers at 4, 6
     * and 7. Both booleans are written only when true.
     */
    final class SessionSyncResponse extends MessageNano {
        private static volatile SessionSyncResponse[] _emptyArray;
        public static SessionSyncResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SessionSyncResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public SessionInfo[] sessions;
        public ProtoMessages.Int64Message syncOffset;
        public boolean clearLocalData;
        public int clientDataStatus;
        public boolean notFullFetch;
        public long serverTime;
        public int categoryId;

        public SessionSyncResponse() { clear(); }

        public SessionSyncResponse clear() {
            sessions = SessionInfo.emptyArray();
            syncOffset = null;
            clearLocalData = false;
            clientDataStatus = 0;
            notFullFetch = false;
            serverTime = 0L;
            categoryId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (sessions != null) { for (int i = 0; i < sessions.length; i++) { if (sessions[i] != null) { output.writeMessage(1, sessions[i]); } } }
            if (syncOffset != null) { output.writeMessage(2, syncOffset); }
            if (clearLocalData != false) { output.writeBool(3, clearLocalData); }
            if (clientDataStatus != 0) { output.writeInt32(4, clientDataStatus); }
            if (notFullFetch != false) { output.writeBool(5, notFullFetch); }
            if (serverTime != 0L) { output.writeInt64(6, serverTime); }
            if (categoryId != 0) { output.writeInt32(7, categoryId); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (sessions != null) { for (int i = 0; i < sessions.length; i++) { if (sessions[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, sessions[i]); } } }
            if (syncOffset != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, syncOffset); }
            if (clearLocalData != false) { size += CodedOutputByteBufferNano.computeBoolSize(3, clearLocalData); }
            if (clientDataStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, clientDataStatus); }
            if (notFullFetch != false) { size += CodedOutputByteBufferNano.computeBoolSize(5, notFullFetch); }
            if (serverTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(6, serverTime); }
            if (categoryId != 0) { size += CodedOutputByteBufferNano.computeInt32Size(7, categoryId); }
            return size;
        }

        @Override
        public SessionSyncResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // A single session record can itself hold many Condition records, and each
                    // level grows its own array one element at a time while parsing.
                    case 10: { SessionInfo[] old = sessions == null ? SessionInfo.emptyArray() : sessions; SessionInfo[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new SessionInfo(); input.readMessage(grown[old.length]); sessions = grown; break; }
                    // syncOffset stays null unless field 2 is present, which lets a caller tell a
                    // missing offset from an empty one.
                    case 18: if (syncOffset == null) { syncOffset = new ProtoMessages.Int64Message(); } input.readMessage(syncOffset); break;
                    case 24: clearLocalData = input.readBool(); break;
                    case 32: clientDataStatus = input.readInt32(); break;
                    case 40: notFullFetch = input.readBool(); break;
                    case 48: serverTime = input.readInt64(); break;
                    case 56: categoryId = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static SessionSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SessionSyncResponse(), data);
        }
    }

    /**
     * A sub-message at field 1, of the same type as SessionSyncResponse's field 2, and an int at
     * field 2. A null offset is left out entirely.
     */
    final class SyncSessionRequest extends MessageNano {
        private static volatile SyncSessionRequest[] _emptyArray;
        public static SyncSessionRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SyncSessionRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public ProtoMessages.Int64Message offset;
        public int foldSessionStatus;

        public SyncSessionRequest() { clear(); }

        public SyncSessionRequest clear() {
            offset = null;
            foldSessionStatus = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (offset != null) { output.writeMessage(1, offset); }
            if (foldSessionStatus != 0) { output.writeInt32(2, foldSessionStatus); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (offset != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, offset); }
            if (foldSessionStatus != 0) { size += CodedOutputByteBufferNano.computeInt32Size(2, foldSessionStatus); }
            return size;
        }

        @Override
        public SyncSessionRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: if (offset == null) { offset = new ProtoMessages.Int64Message(); } input.readMessage(offset); break;
                    case 16: foldSessionStatus = input.readInt32(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static SyncSessionRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SyncSessionRequest(), data);
        }
    }

    /**
     * A sub-message at 1 of the same type as Condition.to, a string at 2, int64 values at 3 and 5,
     * and an int count at 4. A count of 0 is omitted, so a reader cannot tell zero from unset.
     */
    final class MessageRequest extends MessageNano {
        private static volatile MessageRequest[] _emptyArray;
        public static MessageRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new MessageRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public ProtoMessages.Int32Int64Message to;
        public String strTarget;
        public long maxSeq;
        public int count;
        public long sinceSeq;

        public MessageRequest() { clear(); }

        public MessageRequest clear() {
            to = null;
            strTarget = "";
            maxSeq = 0L;
            count = 0;
            sinceSeq = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (to != null) { output.writeMessage(1, to); }
            if (!strTarget.equals("")) { output.writeString(2, strTarget); }
            if (maxSeq != 0L) { output.writeInt64(3, maxSeq); }
            if (count != 0) { output.writeInt32(4, count); }
            if (sinceSeq != 0L) { output.writeInt64(5, sinceSeq); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (to != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, to); }
            if (!strTarget.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(2, strTarget); }
            if (maxSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, maxSeq); }
            if (count != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, count); }
            if (sinceSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(5, sinceSeq); }
            return size;
        }

        @Override
        public MessageRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Reads into an existing target sub-message rather than replacing it, so
                    // reusing an instance without clear() carries the old object forward.
                    case 10: if (to == null) { to = new ProtoMessages.Int32Int64Message(); } input.readMessage(to); break;
                    case 18: strTarget = input.readString(); break;
                    case 24: maxSeq = input.readInt64(); break;
                    case 32: count = input.readInt32(); break;
                    case 40: sinceSeq = input.readInt64(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static MessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MessageRequest(), data);
        }
    }

    /**
     * Seven scalar fields with raw bytes at 7. The numbers and wire types match SyncItem position
     * for position, so either type's bytes parse as the other.
     */
    final class SendStatusDetail extends MessageNano {
        private static volatile SendStatusDetail[] _emptyArray;
        public static SendStatusDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SendStatusDetail[0]; }
                }
            }
            return _emptyArray;
        }

        public long seq;
        public long serverSeq;
        public long createdTime;
        public int status;
        public int code;
        public int flags;
        public byte[] payload;

        public SendStatusDetail() { clear(); }

        public SendStatusDetail clear() {
            seq = 0L;
            serverSeq = 0L;
            createdTime = 0L;
            status = 0;
            code = 0;
            flags = 0;
            payload = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (seq != 0L) { output.writeInt64(1, seq); }
            if (serverSeq != 0L) { output.writeInt64(2, serverSeq); }
            if (createdTime != 0L) { output.writeInt64(3, createdTime); }
            if (status != 0) { output.writeInt32(4, status); }
            if (code != 0) { output.writeInt32(5, code); }
            if (flags != 0) { output.writeInt32(6, flags); }
            if (!java.util.Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) { output.writeBytes(7, payload); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (seq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, seq); }
            if (serverSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(2, serverSeq); }
            if (createdTime != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(3, createdTime); }
            if (status != 0) { size += CodedOutputByteBufferNano.computeInt32Size(4, status); }
            if (code != 0) { size += CodedOutputByteBufferNano.computeInt32Size(5, code); }
            if (flags != 0) { size += CodedOutputByteBufferNano.computeInt32Size(6, flags); }
            if (!java.util.Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) { size += CodedOutputByteBufferNano.computeBytesSize(7, payload); }
            return size;
        }

        @Override
        public SendStatusDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: seq = input.readInt64(); break;
                    case 16: serverSeq = input.readInt64(); break;
                    case 24: createdTime = input.readInt64(); break;
                    case 32: status = input.readInt32(); break;
                    case 40: code = input.readInt32(); break;
                    case 48: flags = input.readInt32(); break;
                    case 58: payload = input.readBytes(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static SendStatusDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SendStatusDetail(), data);
        }
    }

    /**
     * clientSeq at 1, a boolean at 2 and an optional detail at 3. hasDetail is stored and sent on
     * its own and is never set from detail, so keeping the two consistent is up to whoever fills
     * them.
     */
    final class SendStatusItem extends MessageNano {
        private static volatile SendStatusItem[] _emptyArray;
        public static SendStatusItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new SendStatusItem[0]; }
                }
            }
            return _emptyArray;
        }

        public long clientSeq;
        public boolean hasDetail;
        public SendStatusDetail detail;

        public SendStatusItem() { clear(); }

        public SendStatusItem clear() {
            clientSeq = 0L;
            hasDetail = false;
            detail = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (clientSeq != 0L) { output.writeInt64(1, clientSeq); }
            if (hasDetail != false) { output.writeBool(2, hasDetail); }
            if (detail != null) { output.writeMessage(3, detail); }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientSeq != 0L) { size += CodedOutputByteBufferNano.computeInt64Size(1, clientSeq); }
            if (hasDetail != false) { size += CodedOutputByteBufferNano.computeBoolSize(2, hasDetail); }
            if (detail != null) { size += CodedOutputByteBufferNano.computeMessageSize(3, detail); }
            return size;
        }

        @Override
        public SendStatusItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: clientSeq = input.readInt64(); break;
                    case 16: hasDetail = input.readBool(); break;
                    // detail is created on first sight and later records are read into it; this
                    // branch does not touch hasDetail.
                    case 26: if (detail == null) { detail = new SendStatusDetail(); } input.readMessage(detail); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static SendStatusItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SendStatusItem(), data);
        }
    }

    /**
     * Same layout as ReceiptCountRequest, a Stamp at 1 and unpacked int64 values at 2, so nothing
     * in the bytes distinguishes the two.
     */
    final class QuerySendStatusRequest extends MessageNano {
        private static volatile QuerySendStatusRequest[] _emptyArray;
        public static QuerySendStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new QuerySendStatusRequest[0]; }
                }
            }
            return _emptyArray;
        }

        public Stamp stamp;
        public long[] seqs;

        public QuerySendStatusRequest() { clear(); }

        public QuerySendStatusRequest clear() {
            stamp = null;
            seqs = WireFormatNano.EMPTY_LONG_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (stamp != null) { output.writeMessage(1, stamp); }
            if (seqs != null) { for (int i = 0; i < seqs.length; i++) { output.writeInt64(2, seqs[i]); } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (stamp != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, stamp); }
            if (seqs != null) { for (int i = 0; i < seqs.length; i++) { size += CodedOutputByteBufferNano.computeInt64Size(2, seqs[i]); } }
            return size;
        }

        @Override
        public QuerySendStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: if (stamp == null) { stamp = new Stamp(); } input.readMessage(stamp); break;
                    case 16: { long[] old = seqs == null ? WireFormatNano.EMPTY_LONG_ARRAY : seqs; long[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = input.readInt64(); seqs = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static QuerySendStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QuerySendStatusRequest(), data);
        }
    }

    /**
     * A repeated SendStatusItem at field 1, appended in wire order; each item's detail is read
     * through the nested readMessage calls.
     */
    final class QuerySendStatusResponse extends MessageNano {
        private static volatile QuerySendStatusResponse[] _emptyArray;
        public static QuerySendStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new QuerySendStatusResponse[0]; }
                }
            }
            return _emptyArray;
        }

        public SendStatusItem[] items;

        public QuerySendStatusResponse() { clear(); }

        public QuerySendStatusResponse clear() {
            items = SendStatusItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { output.writeMessage(1, items[i]); } } }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (items != null) { for (int i = 0; i < items.length; i++) { if (items[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(1, items[i]); } } }
            return size;
        }

        @Override
        public QuerySendStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Each tag-10 record becomes a new SendStatusItem at the end of the array; a
                    // null array is treated as empty.
                    case 10: { SendStatusItem[] old = items == null ? SendStatusItem.emptyArray() : items; SendStatusItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new SendStatusItem(); input.readMessage(grown[old.length]); items = grown; break; }
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        public static QuerySendStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QuerySendStatusResponse(), data);
        }
    }
}
