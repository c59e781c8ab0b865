/*
 * Defines message types that convert between Java fields and protocol buffer wire format through
 * the nano runtime. Every message follows one contract. computeSerializedSize counts exactly the
 * bytes that writeTo emits, and writeTo writes non-default fields in ascending field-number order.
 * mergeFrom reads tags until the input ends, overwriting scalars and merging into nested messages
 * already present. Messages nest: Variant carries one of Tick, Sample, Event, Info or Listing,
 * Listing carries Meta and Attribute lists, and Group carries Detail entries with Flag and Note
 * children. Where a constructor needs an empty repeated field, it lazily creates the element
 * type's static emptyArray under InternalNano.LAZY_INIT_LOCK and shares it across instances.
 */
package proto3;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import session.Session;

import java.io.IOException;

/**
 * Groups the message classes as nested types; as members of an interface they are implicitly
 * public and static, so callers name them as Messages.Task, Messages.Variant and so on without an
 * enclosing instance.
 */
public interface Messages {
    interface Stub {}

    /**
     * Pair of 64-bit values written as fields 1 and 2; zero is the default for each and is left
     * off the wire, so an Interval with both values at zero serializes to no bytes at all.
     */
    final class Interval extends MessageNano {
        /**
         * Static slot for a zero-length Interval array; volatile so that a value assigned under
         * InternalNano.LAZY_INIT_LOCK by one thread is visible to readers on other threads without
         * locking.
         */
        public static volatile Interval[] emptyArray;
        public long start;
        public long end;

        public Interval() {
            start = 0;
            end = 0;
            // A negative cached size marks the serialized size as unknown, so the next size
            // request runs computeSerializedSize again instead of reusing a stale count.
            cachedSize = -1;
        }

        /**
         * Adds one tag byte plus the varint length of each nonzero value; start = 300 costs 1 + 2
         * = 3 bytes, and any negative value costs 1 + 10 bytes because int64 varints carry the
         * full two's-complement bits.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (start != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, start);
            }
            if (end != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, end);
            }
            return size;
        }

        /**
         * Each tag is the field number shifted left three bits plus the wire type, so 8 is field 1
         * as a varint and 16 is field 2 as a varint. A zero tag means the input is exhausted; any
         * other tag is skipped by parseUnknownField, which returns false only on an end-group tag
         * and so ends this message.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // A repeated occurrence of the same field overwrites the earlier value, so the
                    // last one on the wire wins.
                    case 8: start = input.readInt64(); break;
                    case 16: end = input.readInt64(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        /**
         * Writes under exactly the conditions computeSerializedSize counts; the two must stay in
         * step, because toByteArray sizes its output buffer from the computed count before calling
         * writeTo.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (start != 0) output.writeInt64(1, start);
            if (end != 0) output.writeInt64(2, end);
            super.writeTo(output);
        }
    }

    /**
     * Task record with a title, enum-style integers, two timestamps, owner and parent links, a
     * list of children and a level; label, parent, children and level use field numbers 21 to 24,
     * whose tags need two varint bytes.
     */
    final class Task extends MessageNano {
        public static volatile Task[] emptyArray;
        public String title = "";
        /**
         * mergeFrom keeps only 0, 1 or 2 for this field; other values read from the wire are
         * dropped.
         */
        public int priority = 0;
        /**
         * mergeFrom accepts 0 through 9 here and ignores anything else.
         */
        public int status = 0;
        public long createdAt = 0;
        public long updatedAt = 0;
        /**
         * Optional nested message, field 6; null means absent, and then nothing is counted or
         * written for it.
         */
        public ProtoMessages.Int32Int64Message owner = null;
        /**
         * mergeFrom accepts only 0, 1 or 2 for this field.
         */
        public int kind = 0;
        public String label = "";
        public ProtoMessages.Int32Int64Message parent = null;
        /**
         * Repeated field 23; mergeFrom replaces this reference with a longer array rather than
         * writing into the existing one.
         */
        public ProtoMessages.Int32Int64Message[] children = ProtoMessages.Int32Int64Message.getArray();
        public int level = 0;

        /**
         * Field initializers run before this body, so only the cached size needs resetting here.
         */
        public Task() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Strings are compared with the empty string, which is the default and is omitted; a
            // null title would throw a NullPointerException here, so string fields must hold a
            // value, at least the empty string.
            if (!title.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, title);
            if (priority != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, priority);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            if (createdAt != 0) size += CodedOutputByteBufferNano.computeInt64Size(4, createdAt);
            if (updatedAt != 0) size += CodedOutputByteBufferNano.computeInt64Size(5, updatedAt);
            if (owner != null) size += CodedOutputByteBufferNano.computeMessageSize(6, owner);
            if (kind != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, kind);
            // Field 21 with wire type 2 gives tag value 170, above 127, so the tag takes two
            // varint bytes; a label of "ab" costs 2 + 1 + 2 = 5 bytes.
            if (!label.equals("")) size += CodedOutputByteBufferNano.computeStringSize(21, label);
            if (parent != null) size += CodedOutputByteBufferNano.computeMessageSize(22, parent);
            // Each non-null child is counted as its own tagged, length-prefixed entry; null slots
            // are skipped here and in writeTo alike, so they vanish after a round trip.
            if (children != null && children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    if (children[i] != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(23, children[i]);
                    }
                }
            }
            if (level != 0) size += CodedOutputByteBufferNano.computeInt32Size(24, level);
            return size;
        }

        /**
         * Mirrors computeSerializedSize field for field, so any field added to one method must be
         * added to the other with the same condition and field number.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!title.equals("")) output.writeString(1, title);
            if (priority != 0) output.writeInt32(2, priority);
            if (status != 0) output.writeInt32(3, status);
            if (createdAt != 0) output.writeInt64(4, createdAt);
            if (updatedAt != 0) output.writeInt64(5, updatedAt);
            if (owner != null) output.writeMessage(6, owner);
            if (kind != 0) output.writeInt32(7, kind);
            if (!label.equals("")) output.writeString(21, label);
            if (parent != null) output.writeMessage(22, parent);
            if (children != null && children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    if (children[i] != null) {
                        output.writeMessage(23, children[i]);
                    }
                }
            }
            if (level != 0) output.writeInt32(24, level);
            super.writeTo(output);
        }

        /**
         * Dispatches on full tag values: 10 is field 1 length-delimited, 16, 24 and 56 are varints
         * for fields 2, 3 and 7, 50 and 178 are nested messages 6 and 22, 170 is field 21, 186 is
         * field 23 and 192 is field 24.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: title = input.readString(); break;
                    // Enum-style fields are read as int32 and kept only when in the accepted set;
                    // an unlisted value such as 3 is still consumed from the input but leaves
                    // priority at whatever it held before.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2: priority = value; break;
                            default: break;
                        }
                        break;
                    }
                    case 24: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9: status = value; break;
                            default: break;
                        }
                        break;
                    }
                    case 32: createdAt = input.readInt64(); break;
                    case 40: updatedAt = input.readInt64(); break;
                    // A second occurrence merges into the existing owner instead of replacing it,
                    // so fields set by the first copy survive unless the second copy overrides
                    // them.
                    case 50: {
                        if (owner == null) owner = new ProtoMessages.Int32Int64Message();
                        input.readMessage(owner);
                        break;
                    }
                    case 56: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2: kind = value; break;
                            default: break;
                        }
                        break;
                    }
                    case 170: label = input.readString(); break;
                    case 178: {
                        if (parent == null) parent = new ProtoMessages.Int32Int64Message();
                        input.readMessage(parent);
                        break;
                    }
                    // getRepeatedFieldArrayLength counts how many consecutive entries carry this
                    // same tag, starting with the one just read, then rewinds the input. With two
                    // children already stored and three in a row on the wire, the new array has 5
                    // slots and indices 2 to 4 are filled.
                    case 186: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                        int oldLength = children == null ? 0 : children.length;
                        // Existing elements are copied first, so merging a second buffer appends
                        // to the list instead of replacing it.
                        ProtoMessages.Int32Int64Message[] newArray = new ProtoMessages.Int32Int64Message[oldLength + arrayLength];
                        if (oldLength != 0) {
                            System.arraycopy(children, 0, newArray, 0, oldLength);
                        }
                        // Each pass reads one message and then consumes the repeat tag that
                        // precedes the next one; the last element is read after the loop without
                        // consuming a tag, so the outer readTag sees the following field.
                        for (int i = oldLength; i < newArray.length - 1; i++) {
                            newArray[i] = new ProtoMessages.Int32Int64Message();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[newArray.length - 1] = new ProtoMessages.Int32Int64Message();
                        input.readMessage(newArray[newArray.length - 1]);
                        // The field is swapped only after every element is read, so an exception
                        // partway through leaves children as it was.
                        children = newArray;
                        break;
                    }
                    // Field 24 as a varint has tag value 192; unlike priority or kind, level is
                    // stored without a range check.
                    case 192: level = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    /**
     * Record with an id, a name and raw payload bytes as fields 1 to 3, each omitted when it holds
     * its default.
     */
    final class Record extends MessageNano {
        public static volatile Record[] emptyArray;
        public long id;
        public String name;
        public byte[] payload;

        public Record() {
            id = 0;
            name = "";
            // EMPTY_BYTES is the shared zero-length array used as the default for bytes fields.
            payload = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, id);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            // Compares contents, so any zero-length payload, not only the shared EMPTY_BYTES
            // instance, counts as the default and is left out.
            if (!java.util.Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, payload);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: id = input.readInt64(); break;
                    case 18: name = input.readString(); break;
                    // A later payload entry replaces the whole array rather than being
                    // concatenated onto the earlier bytes.
                    case 26: payload = input.readBytes(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        /**
         * Same order and conditions as computeSerializedSize: id, then name, then payload.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (id != 0) output.writeInt64(1, id);
            if (!name.equals("")) output.writeString(2, name);
            if (!java.util.Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, payload);
            }
            super.writeTo(output);
        }
    }

    /**
     * Versioned list of Item entries followed by a signature byte array, fields 1 to 3.
     */
    final class Bundle2 extends MessageNano {
        public static volatile Bundle2[] emptyArray;
        public String version = "";
        public Item[] items;
        public byte[] signature = WireFormatNano.EMPTY_BYTES;

        public Bundle2() {
            // Double-checked lazy creation of the shared empty Item array: the unlocked read
            // avoids the lock once the array exists, and the second check under LAZY_INIT_LOCK
            // stops two threads from each creating one. Every new Bundle2 then points items at
            // this same zero-length array.
            if (Item.emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Item.emptyArray == null) {
                        Item.emptyArray = new Item[0];
                    }
                }
            }
            items = Item.emptyArray;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!version.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, version);
            // Each non-null item is counted as a separate field 2 entry with its own tag and
            // length prefix.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    if (items[i] != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, items[i]);
                    }
                }
            }
            if (!java.util.Arrays.equals(signature, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, signature);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!version.equals("")) output.writeString(1, version);
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    if (items[i] != null) {
                        output.writeMessage(2, items[i]);
                    }
                }
            }
            if (!java.util.Arrays.equals(signature, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, signature);
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: version = input.readString(); break;
                    // Appends a run of consecutive Item entries using the same counting scheme as
                    // Task children; a run of one allocates oldLength + 1 slots, skips the loop
                    // and reads only the last slot.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                        int oldLength = items == null ? 0 : items.length;
                        Item[] newArray = new Item[oldLength + arrayLength];
                        if (oldLength != 0) {
                            System.arraycopy(items, 0, newArray, 0, oldLength);
                        }
                        for (int i = oldLength; i < newArray.length - 1; i++) {
                            newArray[i] = new Item();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[newArray.length - 1] = new Item();
                        input.readMessage(newArray[newArray.length - 1]);
                        items = newArray;
                        break;
                    }
                    // A later signature entry replaces the earlier one.
                    case 26: signature = input.readBytes(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        /**
         * Entry with a timestamp, title and description strings, an enum-style kind, an optional
         * Tag and a checksum, fields 1 to 6.
         */
        public static final class Item extends MessageNano {
            public static volatile Item[] emptyArray;
            public long timestamp;
            public String title;
            public String description;
            public int kind;
            public Tag detail;
            public byte[] checksum;

            public Item() {
                timestamp = 0;
                title = "";
                description = "";
                kind = 0;
                detail = null;
                checksum = WireFormatNano.EMPTY_BYTES;
                cachedSize = -1;
            }

            /**
             * Counts each non-default field; timestamp = 1 costs 2 bytes, while a title of "abc"
             * costs 1 tag byte + 1 length byte + 3 = 5 bytes.
             */
            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (timestamp != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
                }
                if (!title.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, title);
                }
                if (!description.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, description);
                }
                if (kind != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, kind);
                }
                if (detail != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, detail);
                }
                if (!java.util.Arrays.equals(checksum, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(6, checksum);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                for (;;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 8: timestamp = input.readInt64(); break;
                        case 18: title = input.readString(); break;
                        case 26: description = input.readString(); break;
                        // Values outside 0 to 2 are read and dropped; with no default branch,
                        // control simply falls out of the inner switch and kind keeps its previous
                        // value.
                        case 32: {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2: kind = value; break;
                            }
                            break;
                        }
                        // Reuses an existing detail so a second field 5 entry merges its strings
                        // into the first.
                        case 42: {
                            if (detail == null) detail = new Tag();
                            input.readMessage(detail);
                            break;
                        }
                        case 50: checksum = input.readBytes(); break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                            break;
                    }
                }
            }

            /**
             * Writes the fields in ascending order, as computeSerializedSize counts them.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (timestamp != 0) output.writeInt64(1, timestamp);
                if (!title.equals("")) output.writeString(2, title);
                if (!description.equals("")) output.writeString(3, description);
                if (kind != 0) output.writeInt32(4, kind);
                if (detail != null) output.writeMessage(5, detail);
                if (!java.util.Arrays.equals(checksum, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(6, checksum);
                }
                super.writeTo(output);
            }

            /**
             * Three independent strings as fields 1 to 3; each is written only when non-empty, so
             * an all-empty Tag has a nested length of zero.
             */
            public static final class Tag extends MessageNano {
                public static volatile Tag[] emptyArray;
                public String key = "";
                public String value = "";
                public String source = "";

                public Tag() {
                    cachedSize = -1;
                }

                @Override
                public int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (!key.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, key);
                    if (!value.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, value);
                    if (!source.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, source);
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if (!key.equals("")) output.writeString(1, key);
                    if (!value.equals("")) output.writeString(2, value);
                    if (!source.equals("")) output.writeString(3, source);
                    super.writeTo(output);
                }

                /**
                 * Tags 10, 18 and 26 are fields 1 to 3 with wire type 2; the last copy of each
                 * string wins.
                 */
                @Override
                public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    for (;;) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: return this;
                            case 10: key = input.readString(); break;
                            case 18: value = input.readString(); break;
                            case 26: source = input.readString(); break;
                            default:
                                if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                                break;
                        }
                    }
                }
            }

            public interface Marker2 {
            }
        }
    }

    /**
     * Record with an id, a list of Detail entries and a name; Flag and Note are nested here
     * because Detail refers to them.
     */
    final class Group extends MessageNano {
        public static volatile Group[] emptyArray;
        public long id;
        public Detail[] entries;
        public String name;

        public Group() {
            id = 0;
            // Same double-checked lazy creation as in Bundle2, here for the shared empty Detail
            // array that new Groups start with.
            if (Detail.emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Detail.emptyArray == null) {
                        Detail.emptyArray = new Detail[0];
                    }
                }
            }
            entries = Detail.emptyArray;
            name = "";
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, id);
            }
            // Non-null entries each add a tagged, length-prefixed message; an array of length zero
            // adds nothing.
            if (entries != null && entries.length > 0) {
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i] != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, entries[i]);
                    }
                }
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, name);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: id = input.readInt64(); break;
                    // Appends the run of consecutive field 2 entries to entries, reading each as a
                    // fresh Detail; entries is reassigned only after the whole run is read.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                        int oldLength = entries == null ? 0 : entries.length;
                        Detail[] newArray = new Detail[oldLength + arrayLength];
                        if (oldLength != 0) {
                            System.arraycopy(entries, 0, newArray, 0, oldLength);
                        }
                        for (int i = oldLength; i < newArray.length - 1; i++) {
                            newArray[i] = new Detail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[newArray.length - 1] = new Detail();
                        input.readMessage(newArray[newArray.length - 1]);
                        entries = newArray;
                        break;
                    }
                    case 26: name = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (id != 0) output.writeInt64(1, id);
            if (entries != null && entries.length > 0) {
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i] != null) {
                        output.writeMessage(2, entries[i]);
                    }
                }
            }
            if (!name.equals("")) output.writeString(3, name);
            super.writeTo(output);
        }

        /**
         * Boolean switch with a note; enabled is written only when true, because false is the
         * default.
         */
        public static final class Flag extends MessageNano {
            public static volatile Flag[] emptyArray;
            public boolean enabled;
            public String note;

            public Flag() {
                enabled = false;
                note = "";
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (enabled) {
                    // A true flag costs 1 tag byte + 1 value byte = 2 bytes.
                    size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
                }
                if (!note.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, note);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                for (;;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        // Any nonzero varint reads as true, so a value of 2 on the wire still
                        // yields enabled = true.
                        case 8: enabled = input.readBool(); break;
                        case 18: note = input.readString(); break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                            break;
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (enabled) output.writeBool(1, enabled);
                if (!note.equals("")) output.writeString(2, note);
                super.writeTo(output);
            }
        }

        /**
         * Title, body and priority; priority here is stored as read, with no range check.
         */
        public static final class Note extends MessageNano {
            public static volatile Note[] emptyArray;
            public String title;
            public String body;
            public int priority;

            public Note() {
                title = "";
                body = "";
                priority = 0;
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!title.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, title);
                }
                if (!body.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, body);
                }
                // A negative priority is sign-extended to ten varint bytes, so priority = -1 costs
                // 11 bytes in total.
                if (priority != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, priority);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                for (;;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: title = input.readString(); break;
                        case 18: body = input.readString(); break;
                        case 24: priority = input.readInt32(); break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                            break;
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!title.equals("")) output.writeString(1, title);
                if (!body.equals("")) output.writeString(2, body);
                if (priority != 0) output.writeInt32(3, priority);
                super.writeTo(output);
            }
        }

        /**
         * Largest nested record: three strings, a level, an active flag, a repeated Flag list as
         * field 6, a summary and an optional Note as field 8.
         */
        public static final class Detail extends MessageNano {
            public static volatile Detail[] emptyArray;
            public String name;
            public String label;
            public String code;
            public int level;
            public boolean active;
            public Flag[] flags;
            public String summary;
            public Note note;

            public Detail() {
                name = "";
                label = "";
                code = "";
                level = 0;
                active = false;
                // Same lazy pattern as the containing class uses, applied to the shared empty Flag
                // array that flags starts as.
                if (Flag.emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (Flag.emptyArray == null) {
                            Flag.emptyArray = new Flag[0];
                        }
                    }
                }
                flags = Flag.emptyArray;
                summary = "";
                note = null;
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!name.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, name);
                if (!label.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, label);
                if (!code.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, code);
                if (level != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, level);
                if (active) size += CodedOutputByteBufferNano.computeBoolSize(5, active);
                // Each non-null Flag is counted separately; a Flag with enabled false and an empty
                // note still counts 2 bytes, one tag and a zero length.
                if (flags != null && flags.length > 0) {
                    for (int i = 0; i < flags.length; i++) {
                        if (flags[i] != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(6, flags[i]);
                        }
                    }
                }
                if (!summary.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, summary);
                if (note != null) size += CodedOutputByteBufferNano.computeMessageSize(8, note);
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!name.equals("")) output.writeString(1, name);
                if (!label.equals("")) output.writeString(2, label);
                if (!code.equals("")) output.writeString(3, code);
                if (level != 0) output.writeInt32(4, level);
                if (active) output.writeBool(5, active);
                if (flags != null && flags.length > 0) {
                    for (int i = 0; i < flags.length; i++) {
                        if (flags[i] != null) {
                            output.writeMessage(6, flags[i]);
                        }
                    }
                }
                if (!summary.equals("")) output.writeString(7, summary);
                if (note != null) output.writeMessage(8, note);
                super.writeTo(output);
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                for (;;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: name = input.readString(); break;
                        case 18: label = input.readString(); break;
                        case 26: code = input.readString(); break;
                        case 32: level = input.readInt32(); break;
                        case 40: active = input.readBool(); break;
                        // Run-length append of consecutive Flag entries, following the same
                        // read-then-consume-tag pattern as the other repeated message fields.
                        case 50: {
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                            int oldLength = flags == null ? 0 : flags.length;
                            Flag[] newArray = new Flag[oldLength + arrayLength];
                            if (oldLength != 0) {
                                System.arraycopy(flags, 0, newArray, 0, oldLength);
                            }
                            for (int i = oldLength; i < newArray.length - 1; i++) {
                                newArray[i] = new Flag();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[newArray.length - 1] = new Flag();
                            input.readMessage(newArray[newArray.length - 1]);
                            flags = newArray;
                            break;
                        }
                        case 58: summary = input.readString(); break;
                        // note is created on first sight and merged into on later occurrences.
                        case 66: {
                            if (note == null) note = new Note();
                            input.readMessage(note);
                            break;
                        }
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Single-string message; an empty text serializes to zero bytes.
     */
    final class Caption extends MessageNano {
        public static volatile Caption[] emptyArray;
        public String text;

        public Caption() {
            text = "";
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, text);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // The last text entry on the wire wins.
                    case 10: text = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!text.equals("")) {
                output.writeString(1, text);
            }
            super.writeTo(output);
        }
    }

    /**
     * Binary content with a MIME type, an enum-style encoding, data bytes, a modification time and
     * a digest, fields 1 to 5.
     */
    final class Blob extends MessageNano {
        public static volatile Blob[] emptyArray;
        public String mimeType;
        public int encoding;
        public byte[] data;
        public long modified;
        public byte[] digest;

        public Blob() {
            mimeType = "";
            encoding = 0;
            data = WireFormatNano.EMPTY_BYTES;
            modified = 0;
            digest = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!mimeType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, mimeType);
            }
            if (encoding != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, encoding);
            }
            // Content comparison against EMPTY_BYTES means an empty data array is never written,
            // whichever instance it is.
            if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, data);
            }
            if (modified != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, modified);
            }
            if (!java.util.Arrays.equals(digest, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, digest);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: mimeType = input.readString(); break;
                    // Only encodings 0 through 5 are stored; other values are consumed and
                    // ignored.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: encoding = value; break;
                        }
                        break;
                    }
                    case 26: data = input.readBytes(); break;
                    case 32: modified = input.readInt64(); break;
                    // Tag 42 is field 5 with wire type 2; a later digest replaces the earlier one.
                    case 42: digest = input.readBytes(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!mimeType.equals("")) output.writeString(1, mimeType);
            if (encoding != 0) output.writeInt32(2, encoding);
            if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) output.writeBytes(3, data);
            if (modified != 0) output.writeInt64(4, modified);
            if (!java.util.Arrays.equals(digest, WireFormatNano.EMPTY_BYTES)) output.writeBytes(5, digest);
            super.writeTo(output);
        }

        public interface Hook {
        }
    }

    /**
     * List of Condition records plus a cursor string, fields 1 and 2.
     */
    final class Batch extends MessageNano {
        public static volatile Batch[] emptyArray;
        public MessagePb.Condition[] records = MessagePb.Condition.emptyArray();
        public String cursor;

        public Batch() {
            cursor = "";
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts each non-null record as its own field 1 entry.
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    if (records[i] != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, records[i]);
                    }
                }
            }
            if (!cursor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, cursor);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Appends consecutive field 1 entries to records as new Condition messages;
                    // existing records are copied over first.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                        int oldLength = records == null ? 0 : records.length;
                        MessagePb.Condition[] newArray = new MessagePb.Condition[oldLength + arrayLength];
                        if (oldLength != 0) {
                            System.arraycopy(records, 0, newArray, 0, oldLength);
                        }
                        for (int i = oldLength; i < newArray.length - 1; i++) {
                            newArray[i] = new MessagePb.Condition();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[newArray.length - 1] = new MessagePb.Condition();
                        input.readMessage(newArray[newArray.length - 1]);
                        records = newArray;
                        break;
                    }
                    case 18: cursor = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    if (records[i] != null) {
                        output.writeMessage(1, records[i]);
                    }
                }
            }
            if (!cursor.equals("")) {
                output.writeString(2, cursor);
            }
            super.writeTo(output);
        }
    }

    /**
     * Optional Condition header and optional Payload body; either may be null and is then left off
     * the wire.
     */
    final class Wrapper extends MessageNano {
        public static volatile Wrapper[] emptyArray;
        public MessagePb.Condition header = null;
        public Payload body = null;

        public Wrapper() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (header != null) size += CodedOutputByteBufferNano.computeMessageSize(1, header);
            if (body != null) size += CodedOutputByteBufferNano.computeMessageSize(2, body);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (header != null) output.writeMessage(1, header);
            if (body != null) output.writeMessage(2, body);
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Both nested fields are created on first sight and merged into on later
                    // occurrences, so split header entries combine.
                    case 10: {
                        if (header == null) header = new MessagePb.Condition();
                        input.readMessage(header);
                        break;
                    }
                    case 18: {
                        if (body == null) body = new Payload();
                        input.readMessage(body);
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        /**
         * Count and data bytes; with both at their defaults the nested message has zero length.
         */
        public static final class Payload extends MessageNano {
            public static volatile Payload[] emptyArray;
            public int count;
            public byte[] data;

            public Payload() {
                count = 0;
                data = WireFormatNano.EMPTY_BYTES;
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (count != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, count);
                }
                if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                    size += CodedOutputByteBufferNano.computeBytesSize(2, data);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                for (;;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        // count is stored as read; a negative count costs 11 bytes when written
                        // back.
                        case 8: count = input.readInt32(); break;
                        case 18: data = input.readBytes(); break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                            break;
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (count != 0) output.writeInt32(1, count);
                if (!java.util.Arrays.equals(data, WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, data);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Name, version, author and license strings plus a 64-bit fileSize, fields 1 to 5.
     */
    final class Info extends MessageNano {
        public static volatile Info[] emptyArray;
        public String name;
        public String version;
        public String author;
        public String license;
        public long fileSize;

        public Info() {
            name = "";
            version = "";
            author = "";
            license = "";
            fileSize = 0;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name);
            }
            if (!version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, version);
            }
            if (!author.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, author);
            }
            if (!license.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, license);
            }
            // fileSize = 1,000,000 lies between 2^14 and 2^21, so it takes 3 varint bytes plus 1
            // tag byte.
            if (fileSize != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, fileSize);
            }
            return size;
        }

        /**
         * Tags 10 to 34 step by 8 because each field number adds 8 to the tag; 40 is field 5 as a
         * varint.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: name = input.readString(); break;
                    case 18: version = input.readString(); break;
                    case 26: author = input.readString(); break;
                    case 34: license = input.readString(); break;
                    case 40: fileSize = input.readInt64(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!name.equals("")) output.writeString(1, name);
            if (!version.equals("")) output.writeString(2, version);
            if (!author.equals("")) output.writeString(3, author);
            if (!license.equals("")) output.writeString(4, license);
            if (fileSize != 0) output.writeInt64(5, fileSize);
            super.writeTo(output);
        }
    }

    /**
     * Page of items with name, title, description, category, a Meta list, offset, limit and an
     * Attribute list, fields 1 to 8.
     */
    final class Listing extends MessageNano {
        public static volatile Listing[] emptyArray;
        public String name;
        public String title;
        public String description;
        public int category;
        public Meta[] items;
        public int offset;
        public int limit;
        public Attribute[] details;

        public Listing() {
            name = "";
            title = "";
            description = "";
            category = 0;
            // Each list gets its own lazily created shared empty array, Meta first, then
            // Attribute, both under the same lock.
            if (Meta.emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Meta.emptyArray == null) {
                        Meta.emptyArray = new Meta[0];
                    }
                }
            }
            items = Meta.emptyArray;
            offset = 0;
            limit = 0;
            if (Attribute.emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Attribute.emptyArray == null) {
                        Attribute.emptyArray = new Attribute[0];
                    }
                }
            }
            details = Attribute.emptyArray;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!name.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, name);
            if (!title.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, title);
            if (!description.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, description);
            if (category != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, category);
            // The two repeated fields are counted in field-number order, items as field 5 before
            // details as field 8, between the scalar fields around them.
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    if (items[i] != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, items[i]);
                    }
                }
            }
            if (offset != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, offset);
            if (limit != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, limit);
            if (details != null && details.length > 0) {
                for (int i = 0; i < details.length; i++) {
                    if (details[i] != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(8, details[i]);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!name.equals("")) output.writeString(1, name);
            if (!title.equals("")) output.writeString(2, title);
            if (!description.equals("")) output.writeString(3, description);
            if (category != 0) output.writeInt32(4, category);
            if (items != null && items.length > 0) {
                for (int i = 0; i < items.length; i++) {
                    if (items[i] != null) {
                        output.writeMessage(5, items[i]);
                    }
                }
            }
            if (offset != 0) output.writeInt32(6, offset);
            if (limit != 0) output.writeInt32(7, limit);
            if (details != null && details.length > 0) {
                for (int i = 0; i < details.length; i++) {
                    if (details[i] != null) {
                        output.writeMessage(8, details[i]);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: name = input.readString(); break;
                    case 18: title = input.readString(); break;
                    case 26: description = input.readString(); break;
                    // Categories 0 to 5 are stored; others are consumed and ignored.
                    case 32: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: category = value; break;
                        }
                        break;
                    }
                    // Appends consecutive field 5 entries as new Meta messages.
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                        int oldLength = items == null ? 0 : items.length;
                        Meta[] newArray = new Meta[oldLength + arrayLength];
                        if (oldLength != 0) {
                            System.arraycopy(items, 0, newArray, 0, oldLength);
                        }
                        for (int i = oldLength; i < newArray.length - 1; i++) {
                            newArray[i] = new Meta();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[newArray.length - 1] = new Meta();
                        input.readMessage(newArray[newArray.length - 1]);
                        items = newArray;
                        break;
                    }
                    // offset and limit take no range check, so negative values are kept as read.
                    case 48: offset = input.readInt32(); break;
                    case 56: limit = input.readInt32(); break;
                    // Appends consecutive field 8 entries as new Attribute messages, leaving items
                    // untouched.
                    case 66: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                        int oldLength = details == null ? 0 : details.length;
                        Attribute[] newArray = new Attribute[oldLength + arrayLength];
                        if (oldLength != 0) {
                            System.arraycopy(details, 0, newArray, 0, oldLength);
                        }
                        for (int i = oldLength; i < newArray.length - 1; i++) {
                            newArray[i] = new Attribute();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[newArray.length - 1] = new Attribute();
                        input.readMessage(newArray[newArray.length - 1]);
                        details = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public interface Cursor2 {
        }

        /**
         * Key with a list of string values; values is repeated field 2.
         */
        public static final class Attribute extends MessageNano {
            public static volatile Attribute[] emptyArray;
            public String key = "";
            /**
             * EMPTY_STRING_ARRAY serves as the shared empty default for the values list.
             */
            public String[] values = WireFormatNano.EMPTY_STRING_ARRAY;

            public Attribute() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!key.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, key);
                // Counts only non-null strings: each adds its length-prefixed bytes plus one tag
                // byte, since tag 18 fits in one byte. For values {"a", null, "bc"} that is (1+1)
                // + (1+2) = 5 data bytes plus 2 tag bytes, 7 in all.
                if (values != null && values.length > 0) {
                    int dataSize = 0;
                    int dataCount = 0;
                    for (int i = 0; i < values.length; i++) {
                        String element = values[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    size += dataSize;
                    size += 1 * dataCount;
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!key.equals("")) output.writeString(1, key);
                if (values != null && values.length > 0) {
                    // Each string is written with its own tag; strings can't be packed, so there
                    // is no shared length prefix for the list.
                    for (int i = 0; i < values.length; i++) {
                        String element = values[i];
                        if (element != null) {
                            output.writeString(2, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                for (;;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: key = input.readString(); break;
                        // Same run-counting append as the message lists, but each element is read
                        // directly as a string, with no message object.
                        case 18: {
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                            int oldLength = values == null ? 0 : values.length;
                            String[] newArray = new String[oldLength + arrayLength];
                            if (oldLength != 0) {
                                System.arraycopy(values, 0, newArray, 0, oldLength);
                            }
                            for (int i = oldLength; i < newArray.length - 1; i++) {
                                newArray[i] = input.readString();
                                input.readTag();
                            }
                            newArray[newArray.length - 1] = input.readString();
                            values = newArray;
                            break;
                        }
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Name, value, unit and description strings, fields 1 to 4, each omitted when empty.
     */
    final class Meta extends MessageNano {
        public static volatile Meta[] emptyArray;
        public String name = "";
        public String value = "";
        public String unit = "";
        public String description = "";

        public Meta() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name);
            }
            if (!value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, value);
            }
            if (!unit.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, unit);
            }
            if (!description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, description);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: name = input.readString(); break;
                    case 18: value = input.readString(); break;
                    case 26: unit = input.readString(); break;
                    case 34: description = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!name.equals("")) output.writeString(1, name);
            if (!value.equals("")) output.writeString(2, value);
            if (!unit.equals("")) output.writeString(3, unit);
            if (!description.equals("")) output.writeString(4, description);
            super.writeTo(output);
        }
    }

    /**
     * Labeled integer score with a unit and a 64-bit recording time.
     */
    final class Sample extends MessageNano {
        public static volatile Sample[] emptyArray;
        public String label = "";
        public int score = 0;
        public String unit = "";
        public long recordedAt = 0;

        public Sample() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!label.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, label);
            }
            // A negative score is sign-extended, costing 1 tag byte + 10 value bytes.
            if (score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, score);
            }
            if (!unit.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, unit);
            }
            if (recordedAt != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, recordedAt);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: label = input.readString(); break;
                    case 16: score = input.readInt32(); break;
                    case 26: unit = input.readString(); break;
                    case 32: recordedAt = input.readInt64(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!label.equals("")) output.writeString(1, label);
            if (score != 0) output.writeInt32(2, score);
            if (!unit.equals("")) output.writeString(3, unit);
            if (recordedAt != 0) output.writeInt64(4, recordedAt);
            super.writeTo(output);
        }
    }

    /**
     * Title, start and end hours, day of week, location, organizer and a timestamp, fields 1 to 7.
     */
    final class Event extends MessageNano {
        public static volatile Event[] emptyArray;
        public String title = "";
        public int startHour = 0;
        public int endHour = 0;
        public int dayOfWeek = 0;
        public String location = "";
        public String organizer = "";
        public long timestamp = 0;

        public Event() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, title);
            }
            if (startHour != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, startHour);
            }
            if (endHour != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, endHour);
            }
            if (dayOfWeek != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, dayOfWeek);
            }
            if (!location.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, location);
            }
            if (!organizer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, organizer);
            }
            if (timestamp != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, timestamp);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: title = input.readString(); break;
                    // Hours and day are plain int32 values with no range check; whatever arrives
                    // is stored.
                    case 16: startHour = input.readInt32(); break;
                    case 24: endHour = input.readInt32(); break;
                    case 32: dayOfWeek = input.readInt32(); break;
                    case 42: location = input.readString(); break;
                    case 50: organizer = input.readString(); break;
                    case 56: timestamp = input.readInt64(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!title.equals("")) output.writeString(1, title);
            if (startHour != 0) output.writeInt32(2, startHour);
            if (endHour != 0) output.writeInt32(3, endHour);
            if (dayOfWeek != 0) output.writeInt32(4, dayOfWeek);
            if (!location.equals("")) output.writeString(5, location);
            if (!organizer.equals("")) output.writeString(6, organizer);
            if (timestamp != 0) output.writeInt64(7, timestamp);
            super.writeTo(output);
        }
    }

    /**
     * Name, seconds, nanos and a 64-bit offset, plus an optional nested Counter as field 5.
     */
    final class Tick extends MessageNano {
        public static volatile Tick[] emptyArray;
        public String name;
        public int seconds;
        public int nanos;
        public long offset;
        public Counter next = null;

        public Tick() {
            name = "";
            seconds = 0;
            nanos = 0;
            offset = 0;
            next = null;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name);
            }
            if (seconds != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, seconds);
            }
            if (nanos != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, nanos);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, offset);
            }
            if (next != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, next);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: name = input.readString(); break;
                    case 16: seconds = input.readInt32(); break;
                    case 24: nanos = input.readInt32(); break;
                    case 32: offset = input.readInt64(); break;
                    // next is created on first sight and merged into afterwards, so split Counter
                    // entries combine their fields.
                    case 42: {
                        if (next == null) next = new Counter();
                        input.readMessage(next);
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!name.equals("")) output.writeString(1, name);
            if (seconds != 0) output.writeInt32(2, seconds);
            if (nanos != 0) output.writeInt32(3, nanos);
            if (offset != 0) output.writeInt64(4, offset);
            if (next != null) output.writeMessage(5, next);
            super.writeTo(output);
        }

        /**
         * Label with count, total and a 64-bit lastSeen, fields 1 to 4, each omitted at zero or
         * empty.
         */
        public static final class Counter extends MessageNano {
            public static volatile Counter[] emptyArray;
            public String label = "";
            public int count = 0;
            public int total = 0;
            public long lastSeen = 0;

            public Counter() {
                cachedSize = -1;
            }

            @Override
            public int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!label.equals("")) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, label);
                }
                if (count != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, count);
                }
                if (total != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, total);
                }
                if (lastSeen != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, lastSeen);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                for (;;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: return this;
                        case 10: label = input.readString(); break;
                        case 16: count = input.readInt32(); break;
                        case 24: total = input.readInt32(); break;
                        case 32: lastSeen = input.readInt64(); break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                            break;
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!label.equals("")) output.writeString(1, label);
                if (count != 0) output.writeInt32(2, count);
                if (total != 0) output.writeInt32(3, total);
                if (lastSeen != 0) output.writeInt64(4, lastSeen);
                super.writeTo(output);
            }
        }
    }

    /**
     * Single-string message holding value as field 1.
     */
    final class Token extends MessageNano {
        public static volatile Token[] emptyArray;
        public String value;

        public Token() {
            value = "";
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, value);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: value = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!value.equals("")) {
                output.writeString(1, value);
            }
            super.writeTo(output);
        }

        /**
         * Parses the whole array into a fresh Token; MessageNano.mergeFrom throws
         * InvalidProtocolBufferNanoException when the bytes are malformed or truncated.
         */
        public static Token parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Token(), data);
        }
    }

    /**
     * Optional Condition with a boolean flag; flagged is written only when true.
     */
    final class Pair2 extends MessageNano {
        public static volatile Pair2[] emptyArray;
        public MessagePb.Condition first = null;
        public boolean flagged;

        public Pair2() {
            first = null;
            flagged = false;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (first != null) size += CodedOutputByteBufferNano.computeMessageSize(1, first);
            if (flagged) size += CodedOutputByteBufferNano.computeBoolSize(2, flagged);
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        if (first == null) first = new MessagePb.Condition();
                        input.readMessage(first);
                        break;
                    }
                    case 16: flagged = input.readBool(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (first != null) output.writeMessage(1, first);
            if (flagged) output.writeBool(2, flagged);
            super.writeTo(output);
        }
    }

    /**
     * Three optional nested messages of three different types; each is counted, written and merged
     * only when present.
     */
    final class Link extends MessageNano {
        public static volatile Link[] emptyArray;
        public MessagePb.Condition source = null;
        public Session.Credentials target = null;
        public ProtoMessages.Int32Int64Message meta = null;

        public Link() {
            source = null;
            target = null;
            meta = null;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (source != null) size += CodedOutputByteBufferNano.computeMessageSize(1, source);
            if (target != null) size += CodedOutputByteBufferNano.computeMessageSize(2, target);
            if (meta != null) size += CodedOutputByteBufferNano.computeMessageSize(3, meta);
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        if (source == null) source = new MessagePb.Condition();
                        input.readMessage(source);
                        break;
                    }
                    // target is created on first sight and merged into on later field 2 entries,
                    // like the other two links.
                    case 18: {
                        if (target == null) target = new Session.Credentials();
                        input.readMessage(target);
                        break;
                    }
                    case 26: {
                        if (meta == null) meta = new ProtoMessages.Int32Int64Message();
                        input.readMessage(meta);
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (source != null) output.writeMessage(1, source);
            if (target != null) output.writeMessage(2, target);
            if (meta != null) output.writeMessage(3, meta);
            super.writeTo(output);
        }
    }


    /**
     * Holds at most one of five message types in value, with weight, text and label as independent
     * fields 20 to 22.
     */
    final class Variant extends MessageNano {
        public static volatile Variant[] emptyArray;
        // Field number (1..5) of the message currently held in value; 0 when none is set.
        public int kind = 0;
        /**
         * Must be a non-null MessageNano whenever kind is 1 to 5, because the size and write paths
         * cast and serialize it directly; mergeFrom stores a Tick, Sample, Event, Info or Listing
         * for kind 1 to 5 respectively.
         */
        public Object value = null;
        public int weight = 0;
        public String text = "";
        public String label = "";

        public Variant() {
            kind = 0;
            value = null;
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // At most one branch matches, so exactly one message is counted when kind is 1 to 5
            // and none for any other kind, such as 0.
            if (kind == 1) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, (MessageNano) value);
            }
            if (kind == 2) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) value);
            }
            if (kind == 3) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) value);
            }
            if (kind == 4) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) value);
            }
            if (kind == 5) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) value);
            }
            // Field 20 as a varint has tag value 160, which needs two tag bytes.
            if (weight != 0) size += CodedOutputByteBufferNano.computeInt32Size(20, weight);
            if (!text.equals("")) size += CodedOutputByteBufferNano.computeStringSize(21, text);
            if (!label.equals("")) size += CodedOutputByteBufferNano.computeStringSize(22, label);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (kind == 1) {
                output.writeMessage(1, (MessageNano) value);
            }
            if (kind == 2) {
                output.writeMessage(2, (MessageNano) value);
            }
            if (kind == 3) {
                output.writeMessage(3, (MessageNano) value);
            }
            if (kind == 4) {
                output.writeMessage(4, (MessageNano) value);
            }
            if (kind == 5) {
                output.writeMessage(5, (MessageNano) value);
            }
            if (weight != 0) output.writeInt32(20, weight);
            if (!text.equals("")) output.writeString(21, text);
            if (!label.equals("")) output.writeString(22, label);
            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // When a Tick is already held, a second field 1 entry merges into it;
                    // otherwise any held value is dropped for a fresh Tick, so the last member
                    // seen decides kind. Reading a Sample and then a Tick leaves kind 1 and
                    // discards the Sample.
                    case 10: {
                        if (kind != 1) {
                            value = new Tick();
                        }
                        input.readMessage((MessageNano) value);
                        kind = 1;
                        break;
                    }
                    case 18: {
                        if (kind != 2) {
                            value = new Sample();
                        }
                        input.readMessage((MessageNano) value);
                        kind = 2;
                        break;
                    }
                    case 26: {
                        if (kind != 3) {
                            value = new Event();
                        }
                        input.readMessage((MessageNano) value);
                        kind = 3;
                        break;
                    }
                    case 34: {
                        if (kind != 4) {
                            value = new Info();
                        }
                        input.readMessage((MessageNano) value);
                        kind = 4;
                        break;
                    }
                    // Same replace-or-merge rule for Listing; switching kind discards the previous
                    // message entirely.
                    case 42: {
                        if (kind != 5) {
                            value = new Listing();
                        }
                        input.readMessage((MessageNano) value);
                        kind = 5;
                        break;
                    }
                    // These three fields sit outside the kind selection and are kept whichever
                    // message is held.
                    case 160: weight = input.readInt32(); break;
                    case 170: text = input.readString(); break;
                    case 178: label = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    /**
     * Titled list of MediaItem groups with a footer; defaults are set in clear() and the shared
     * empty array comes from the emptyArray() accessor.
     */
    final class Catalog extends MessageNano {
        private static volatile Catalog[] _emptyArray;
        /**
         * Returns the shared zero-length Catalog array, creating it once with double-checked
         * locking on the volatile field.
         */
        public static Catalog[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) { _emptyArray = new Catalog[0]; }
                }
            }
            return _emptyArray;
        }

        public String title;
        public MessagePb.MediaItem[] groups;
        public String footer;

        /**
         * Delegates to clear so construction and reset share one set of default values.
         */
        public Catalog() { clear(); }

        /**
         * Resets every field to its default and invalidates the cached size, then returns this so
         * calls can be chained.
         */
        public Catalog clear() {
            title = "";
            groups = MessagePb.MediaItem.emptyArray();
            footer = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!title.equals("")) { output.writeString(1, title); }
            // There is no length check, but an empty array loops zero times, so the effect matches
            // the other repeated fields; null elements are skipped.
            if (groups != null) { for (int i = 0; i < groups.length; i++) { if (groups[i] != null) { output.writeMessage(2, groups[i]); } } }
            if (!footer.equals("")) { output.writeString(3, footer); }
            super.writeTo(output);
        }

        /**
         * Kept protected; callers go through getSerializedSize, which stores the result in
         * cachedSize.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!title.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(1, title); }
            if (groups != null) { for (int i = 0; i < groups.length; i++) { if (groups[i] != null) { size += CodedOutputByteBufferNano.computeMessageSize(2, groups[i]); } } }
            if (!footer.equals("")) { size += CodedOutputByteBufferNano.computeStringSize(3, footer); }
            return size;
        }

        /**
         * Returns Catalog rather than MessageNano, a covariant override, so callers can chain
         * without a cast.
         */
        @Override
        public Catalog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: title = input.readString(); break;
                    // Each group entry grows the array by one through Arrays.copyOf and reads into
                    // the new last slot, so three entries take it from 0 to 1 to 2 to 3 elements;
                    // a null groups field is treated as empty first.
                    case 18: { MessagePb.MediaItem[] old = groups == null ? MessagePb.MediaItem.emptyArray() : groups; MessagePb.MediaItem[] grown = java.util.Arrays.copyOf(old, old.length + 1); grown[old.length] = new MessagePb.MediaItem(); input.readMessage(grown[old.length]); groups = grown; break; }
                    case 26: footer = input.readString(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) { return this; } break;
                }
            }
        }

        /**
         * Parses the whole array into a fresh Catalog; malformed or truncated bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static Catalog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Catalog(), data);
        }
    }
}
