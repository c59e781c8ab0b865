/*
 * Four protocol-buffer nano messages that encode to and decode from the protobuf wire format.
 * Snapshot nests lists of Entry, Entry nests lists of Value, and Header carries only the
 * Int64Message that Snapshot also carries. In every class, computeSerializedSize and writeTo visit
 * fields in the same order and skip the same null or default values, so the computed size matches
 * the bytes written. mergeFrom reads tags until the input ends and appends repeated fields onto
 * any existing arrays instead of replacing them, so merging twice accumulates elements.
 */
package protocol;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import proto3.ProtoMessages.Int64Message;
import common.StampMessages.Stamp;

import java.io.IOException;
import java.util.Arrays;

/**
 * Classes nested in an interface are implicitly public and static, so each message is built with
 * new Messages.Snapshot() and needs no enclosing instance.
 */
public interface Messages {
    /**
     * Message with field 1 (Int64Message), fields 2 to 5 (repeated Entry lists, each under its own
     * field number) and field 6 (bool).
     */
    final class Snapshot extends MessageNano {
        public static volatile Snapshot[] defaultArray;

        public Int64Message info;
        public Entry[] primary;
        public Entry[] secondary;
        public Entry[] tertiary;
        public Entry[] extra;
        public boolean flag;

        /**
         * All four lists start as the one zero-length array from Entry.emptyArray(); mergeFrom
         * never writes into it because it always allocates a new array. cachedSize -1 marks the
         * serialized size as not yet computed.
         */
        public Snapshot() {
            this.info = null;
            this.primary = Entry.emptyArray();
            this.secondary = Entry.emptyArray();
            this.tertiary = Entry.emptyArray();
            this.extra = Entry.emptyArray();
            this.flag = false;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            Int64Message info2 = this.info;
            if (info2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, info2);
            }
            // Null slots in a list are skipped here and in writeTo, so they neither count toward
            // the size nor appear on the wire.
            if (this.primary != null && this.primary.length > 0) {
                for (int i = 0; i < this.primary.length; i++) {
                    Entry element = this.primary[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.secondary != null && this.secondary.length > 0) {
                for (int i2 = 0; i2 < this.secondary.length; i2++) {
                    Entry element2 = this.secondary[i2];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                    }
                }
            }
            if (this.tertiary != null && this.tertiary.length > 0) {
                for (int i3 = 0; i3 < this.tertiary.length; i3++) {
                    Entry element3 = this.tertiary[i3];
                    if (element3 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element3);
                    }
                }
            }
            if (this.extra != null && this.extra.length > 0) {
                for (int i4 = 0; i4 < this.extra.length; i4++) {
                    Entry element4 = this.extra[i4];
                    if (element4 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element4);
                    }
                }
            }
            // A false flag is the default and is omitted, matching writeTo, which also writes it
            // only when true.
            if (this.flag) {
                return size + CodedOutputByteBufferNano.computeBoolSize(6, this.flag);
            }
            return size;
        }

        /**
         * Field order and skip rules must mirror computeSerializedSize; any change to one method
         * needs the same change in the other, or the precomputed size will disagree with the
         * output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            Int64Message info2 = this.info;
            if (info2 != null) {
                output.writeMessage(1, info2);
            }
            if (this.primary != null && this.primary.length > 0) {
                for (int i = 0; i < this.primary.length; i++) {
                    Entry element = this.primary[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.secondary != null && this.secondary.length > 0) {
                for (int i2 = 0; i2 < this.secondary.length; i2++) {
                    Entry element2 = this.secondary[i2];
                    if (element2 != null) {
                        output.writeMessage(3, element2);
                    }
                }
            }
            if (this.tertiary != null && this.tertiary.length > 0) {
                for (int i3 = 0; i3 < this.tertiary.length; i3++) {
                    Entry element3 = this.tertiary[i3];
                    if (element3 != null) {
                        output.writeMessage(4, element3);
                    }
                }
            }
            if (this.extra != null && this.extra.length > 0) {
                for (int i4 = 0; i4 < this.extra.length; i4++) {
                    Entry element4 = this.extra[i4];
                    if (element4 != null) {
                        output.writeMessage(5, element4);
                    }
                }
            }
            if (this.flag) {
                output.writeBool(6, this.flag);
            }
            // The base class writes last, after all of this message's own fields.
            super.writeTo(output);
        }

        /**
         * Each tag is field number shifted left by 3 OR wire type: for example 18 = 2<<3 | 2 means
         * field 2, length-delimited.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // 10 = field 1, length-delimited; an existing info is merged into rather than
                    // replaced, so later occurrences update the same object.
                    if (tag == 10) {
                        if (this.info == null) {
                            this.info = new Int64Message();
                        }
                        input.readMessage(this.info);
                    } else if (tag == 18) {
                        // The library counts how many consecutive tag-18 records follow at this
                        // point, including the one whose tag was just read, then leaves the
                        // position unchanged so they can be read below.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries are appended after any already held: with 2 existing and 3
                        // incoming, the new array has 5 slots and slots 0 and 1 are copied over.
                        int i = this.primary == null ? 0 : this.primary.length;
                        Entry[] newArray = new Entry[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.primary, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by a readTag that consumes the
                        // next element's tag of the same field. In the 5-slot example, slots 2 and
                        // 3 are read this way.
                        while (i < newArray.length - 1) {
                            newArray[i] = new Entry();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last element is read without consuming a tag, so the next loop pass
                        // reads the tag of whatever field follows.
                        newArray[i] = new Entry();
                        input.readMessage(newArray[i]);
                        this.primary = newArray;
                    } else if (tag == 26) {
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i3 = this.secondary == null ? 0 : this.secondary.length;
                        Entry[] newArray2 = new Entry[(arrayLength2 + i3)];
                        if (i3 != 0) {
                            System.arraycopy(this.secondary, 0, newArray2, 0, i3);
                        }
                        while (i3 < newArray2.length - 1) {
                            newArray2[i3] = new Entry();
                            input.readMessage(newArray2[i3]);
                            input.readTag();
                            i3++;
                        }
                        newArray2[i3] = new Entry();
                        input.readMessage(newArray2[i3]);
                        this.secondary = newArray2;
                    } else if (tag == 34) {
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i5 = this.tertiary == null ? 0 : this.tertiary.length;
                        Entry[] newArray3 = new Entry[(arrayLength3 + i5)];
                        if (i5 != 0) {
                            System.arraycopy(this.tertiary, 0, newArray3, 0, i5);
                        }
                        while (i5 < newArray3.length - 1) {
                            newArray3[i5] = new Entry();
                            input.readMessage(newArray3[i5]);
                            input.readTag();
                            i5++;
                        }
                        newArray3[i5] = new Entry();
                        input.readMessage(newArray3[i5]);
                        this.tertiary = newArray3;
                    } else if (tag == 42) {
                        int arrayLength4 = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i7 = this.extra == null ? 0 : this.extra.length;
                        Entry[] newArray4 = new Entry[(arrayLength4 + i7)];
                        if (i7 != 0) {
                            System.arraycopy(this.extra, 0, newArray4, 0, i7);
                        }
                        while (i7 < newArray4.length - 1) {
                            newArray4[i7] = new Entry();
                            input.readMessage(newArray4[i7]);
                            input.readTag();
                            i7++;
                        }
                        newArray4[i7] = new Entry();
                        input.readMessage(newArray4[i7]);
                        this.extra = newArray4;
                    } else if (tag == 48) {
                        // 48 = field 6, varint.
                        this.flag = input.readBool();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A tag of 0 means the input has no more bytes.
                    return this;
                }
            }
        }
    }

    /**
     * Message with a single optional Int64Message under field 1, encoded the same way as
     * Snapshot's field 1.
     */
    final class Header extends MessageNano {
        public static volatile Header[] defaultArray;

        public Int64Message info;

        public Header() {
            this.info = null;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            Int64Message info2 = this.info;
            // A null info adds nothing, giving the base size alone.
            return info2 != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, info2) : size;
        }

        /**
         * Tag 10 is field 1, length-delimited, merged into any existing info; all other tags
         * follow the same skip-or-stop rule as Snapshot.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.info == null) {
                            this.info = new Int64Message();
                        }
                        input.readMessage(this.info);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            Int64Message info2 = this.info;
            if (info2 != null) {
                output.writeMessage(1, info2);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with field 1 (Stamp), field 2 (repeated int32) and field 3 (repeated Value).
     */
    final class Entry extends MessageNano {
        public static volatile Entry[] defaultArray;

        /**
         * Double-checked lazy creation of one shared empty array. The volatile field makes the
         * array visible to other threads once assigned, and the lock keeps two threads from each
         * creating one.
         */
        public static Entry[] emptyArray() {
            if (defaultArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (defaultArray == null) {
                        defaultArray = new Entry[0];
                    }
                }
            }
            return defaultArray;
        }

        public Stamp header;
        public int[] values;
        public Value[] children;

        /**
         * The children default is created the same lazy, locked way as Entry.emptyArray, using
         * Value's own field.
         */
        public Entry() {
            this.header = null;
            this.values = WireFormatNano.EMPTY_INT_ARRAY;
            if (Value.defaultArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (Value.defaultArray == null) {
                        Value.defaultArray = new Value[0];
                    }
                }
            }
            this.children = Value.defaultArray;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            Stamp header2 = this.header;
            if (header2 != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, header2);
            }
            // The values are written unpacked, one tag per element, so the size is each element's
            // varint length plus one tag byte apiece.
            int[] values2 = this.values;
            if (values2 != null && values2.length > 0) {
                int dataSize = 0;
                int i = 0;
                int[] iArr;
                while (true) {
                    iArr = this.values;
                    if (i >= iArr.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(iArr[i]);
                    i++;
                }
                // The tag for field 2, varint, is 16, which fits in a single byte, hence 1 per
                // element. For example values {1, 300} give dataSize 1 + 2 = 3, plus 2 tag bytes,
                // for 5; a negative int32 takes a 10-byte varint.
                size = size + dataSize + (iArr.length * 1);
            }
            Value[] children2 = this.children;
            // An empty or null children array returns early without the loop.
            if (children2 == null || children2.length <= 0) {
                return size;
            }
            for (int i2 = 0; i2 < this.children.length; i2++) {
                Value element = this.children[i2];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.header == null) {
                            this.header = new Stamp();
                        }
                        input.readMessage(this.header);
                    } else if (tag == 16) {
                        // 16 = field 2, varint: an unpacked run of single values, counted and
                        // appended the same way as Snapshot's repeated messages.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.values == null ? 0 : this.values.length;
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.values, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readInt32();
                            // Consumes the tag of the next value in the run; the last value below
                            // is read without it.
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.values = newArray;
                    } else if (tag == 18) {
                        // Packed encoding: count the values first, then read them
                        int limit = input.pushLimit(input.readRawVarint32());
                        // The limit pushed above confines reads to the packed payload, so this
                        // loop counts exactly the varints inside it.
                        int arrayLength2 = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength2++;
                        }
                        // Returns to the start of the payload so the values can be read a second
                        // time into an array of the right size.
                        input.rewindToPosition(startPos);
                        int i3 = this.values == null ? 0 : this.values.length;
                        int[] newArray2 = new int[(arrayLength2 + i3)];
                        if (i3 != 0) {
                            System.arraycopy(this.values, 0, newArray2, 0, i3);
                        }
                        // Every slot up to the end is filled here, with no tags in between, since
                        // a packed run has one tag for all values.
                        while (i3 < newArray2.length) {
                            newArray2[i3] = input.readInt32();
                            i3++;
                        }
                        this.values = newArray2;
                        // Restores the outer limit so parsing continues past the packed field.
                        input.popLimit(limit);
                    } else if (tag == 26) {
                        // 26 = field 3, length-delimited; Value children are appended after
                        // existing ones.
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i5 = this.children == null ? 0 : this.children.length;
                        Value[] newArray3 = new Value[(arrayLength3 + i5)];
                        if (i5 != 0) {
                            System.arraycopy(this.children, 0, newArray3, 0, i5);
                        }
                        while (i5 < newArray3.length - 1) {
                            newArray3[i5] = new Value();
                            input.readMessage(newArray3[i5]);
                            input.readTag();
                            i5++;
                        }
                        newArray3[i5] = new Value();
                        input.readMessage(newArray3[i5]);
                        this.children = newArray3;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            Stamp header2 = this.header;
            if (header2 != null) {
                output.writeMessage(1, header2);
            }
            // Values are always written unpacked under field 2, even when they were read in packed
            // form.
            int[] iArr = this.values;
            if (iArr != null && iArr.length > 0) {
                int i = 0;
                while (true) {
                    int[] iArr2 = this.values;
                    if (i >= iArr2.length) {
                        break;
                    }
                    output.writeInt32(2, iArr2[i]);
                    i++;
                }
            }
            Value[] children2 = this.children;
            if (children2 != null && children2.length > 0) {
                for (int i2 = 0; i2 < this.children.length; i2++) {
                    Value element = this.children[i2];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with field 1 (int32), field 2 (bytes) and field 3 (int64). Each field is omitted
     * when it holds its default of zero or empty, so an all-default Value encodes to no bytes of
     * its own.
     */
    final class Value extends MessageNano {
        public static volatile Value[] defaultArray;

        public int count;
        public byte[] data;
        public long timestamp;

        public Value() {
            this.count = 0;
            this.data = WireFormatNano.EMPTY_BYTES;
            this.timestamp = 0L;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int i = this.count;
            // Zero is the default and is skipped here and in writeTo.
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, i);
            }
            // The bytes are compared by content, so any zero-length array counts as default and is
            // omitted.
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
            }
            long j = this.timestamp;
            if (j != 0) {
                return size + CodedOutputByteBufferNano.computeInt64Size(3, j);
            }
            return size;
        }

        /**
         * Tags: 8 is field 1, varint; 18 is field 2, length-delimited; 24 is field 3, varint. A
         * repeated field replaces the earlier value rather than appending.
         */
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.count = input.readInt32();
                    } else if (tag == 18) {
                        this.data = input.readBytes();
                    } else if (tag == 24) {
                        this.timestamp = input.readInt64();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Same order and default checks as computeSerializedSize, so the size cached from it stays
         * valid.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i = this.count;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.data);
            }
            long j = this.timestamp;
            if (j != 0) {
                output.writeInt64(3, j);
            }
            super.writeTo(output);
        }
    }
}
