/*
 * Nano protobuf message classes that each turn a fixed set of numbered fields into bytes and back.
 * In every class, computeSerializedSize adds up the encoded size of each field that differs from
 * its default. writeTo then emits those same fields in ascending field-number order, and mergeFrom
 * reads tags until the end of input (tag 0) or until parseUnknownField returns false. Default
 * values are not written by any class, so a field left at zero, empty or null costs no bytes and
 * reads back as its default. Envelope and Item nest other messages, Bundle2 holds repeated
 * messages, and the remaining classes hold scalars, strings or raw bytes.
 */
package app.proto2;

import app.proto.messages.ProtoMessages;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import common.StampMessages;
import proto3.ProtoMessages.Int32Int64Message;

import java.io.IOException;
import java.util.Arrays;

/**
 * Acts only as a namespace for the nested message classes, which are implicitly public and static.
 */
public interface Messages {
    /**
     * Wraps three optional sub-messages at field numbers 1, 2 and 3; a null reference means the
     * field is absent and is neither sized nor written.
     */
    final class Envelope extends MessageNano {
        public static volatile Envelope[] _emptyArray;

        public StampMessages.Stamp header;
        public proto3.Messages.Meta body;
        public Int32Int64Message footer;

        public Envelope() {
            this.header = null;
            this.body = null;
            this.footer = null;
            // A cachedSize of -1 marks the serialized size as not yet computed, so the nano
            // runtime recomputes it before use; every constructor in this file sets it.
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.header != null) {
                // computeMessageSize counts the field tag, the varint length prefix and the nested
                // message's own size.
                size = size + CodedOutputByteBufferNano.computeMessageSize(1, this.header);
            }
            if (this.body != null) {
                size = size + CodedOutputByteBufferNano.computeMessageSize(2, this.body);
            }
            // The footer check is folded into the return: with no footer, the size is what the
            // header and body produced.
            return this.footer != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, this.footer) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10; tags
                // 18 and 26 are fields 2 and 3 built the same way.
                if (tag == 10) {
                    // An existing header is reused instead of replaced, which gives protobuf merge
                    // behaviour: a second field-1 entry in the input is merged into the first one,
                    // not substituted for it.
                    if (this.header == null) {
                        this.header = new StampMessages.Stamp();
                    }
                    input.readMessage(this.header);
                } else if (tag == 18) {
                    if (this.body == null) {
                        this.body = new proto3.Messages.Meta();
                    }
                    input.readMessage(this.body);
                } else if (tag == 26) {
                    if (this.footer == null) {
                        this.footer = new Int32Int64Message();
                    }
                    input.readMessage(this.footer);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The fields and conditions here must match computeSerializedSize exactly, because
            // buffers and length prefixes are sized from that result and any mismatch would
            // corrupt the output.
            if (this.header != null) {
                output.writeMessage(1, this.header);
            }
            if (this.body != null) {
                output.writeMessage(2, this.body);
            }
            if (this.footer != null) {
                output.writeMessage(3, this.footer);
            }
            // Whatever the base class contributes is written after the known fields.
            super.writeTo(output);
        }
    }

    /**
     * Holds three repeated message fields: RuleEntry titles at field 1, and ReportItem items and
     * extras at fields 2 and 3.
     */
    final class Bundle2 extends MessageNano {
        public static volatile Bundle2[] _emptyArray;

        public ProtoMessages.RuleEntry[] titles;
        public ProtoMessages.ReportItem[] items;
        public ProtoMessages.ReportItem[] extras;

        public Bundle2() {
            super();
            // The arrays start empty rather than null, so the length checks and the append logic
            // in mergeFrom need no special first case.
            this.titles = ProtoMessages.RuleEntry.emptyArray();
            this.items = ProtoMessages.ReportItem.emptyArray();
            this.extras = ProtoMessages.ReportItem.emptyArray();
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots are skipped here and in writeTo alike, so a null element silently drops
            // out of the encoding without breaking the size/write agreement.
            if (this.titles != null && this.titles.length > 0) {
                for (int i = 0; i < this.titles.length; ++i) {
                    ProtoMessages.RuleEntry element = this.titles[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; ++i) {
                    ProtoMessages.ReportItem element2 = this.items[i];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                    }
                }
            }
            if (this.extras != null && this.extras.length > 0) {
                for (int i = 0; i < this.extras.length; ++i) {
                    ProtoMessages.ReportItem element3 = this.extras[i];
                    if (element3 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element3);
                    }
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag == 10) {
                    // Counts how many consecutive field-1 entries follow, including the one whose
                    // tag was just read, and rewinds the input so they can be parsed below.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // New entries are appended after any existing titles. For example, 2 existing
                    // titles and a run of 3 field-1 entries give a 5-slot array: slots 0–1 are
                    // copied and slots 2–4 are parsed.
                    int i = (this.titles == null) ? 0 : this.titles.length;
                    final ProtoMessages.RuleEntry[] newArray = new ProtoMessages.RuleEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.titles, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ProtoMessages.RuleEntry();
                        input.readMessage(newArray[i]);
                        // Consumes the repeated tag between elements. The loop stops one short of
                        // the end, so the tag after the last element is left for the outer
                        // readTag, because it may belong to a different field.
                        input.readTag();
                        ++i;
                    }
                    // The last element of the run is read without consuming a tag after it.
                    newArray[i] = new ProtoMessages.RuleEntry();
                    input.readMessage(newArray[i]);
                    this.titles = newArray;
                }
                else if (tag == 18) {
                    // Same append-and-read-run pattern as titles, for the field-2 items.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = (this.items == null) ? 0 : this.items.length;
                    final ProtoMessages.ReportItem[] newArray2 = new ProtoMessages.ReportItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length - 1) {
                        newArray2[i] = new ProtoMessages.ReportItem();
                        input.readMessage(newArray2[i]);
                        input.readTag();
                        ++i;
                    }
                    newArray2[i] = new ProtoMessages.ReportItem();
                    input.readMessage(newArray2[i]);
                    this.items = newArray2;
                }
                else if (tag == 26) {
                    // Same pattern again for the field-3 extras, which share the ReportItem type
                    // with items.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = (this.extras == null) ? 0 : this.extras.length;
                    final ProtoMessages.ReportItem[] newArray3 = new ProtoMessages.ReportItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.extras, 0, newArray3, 0, i);
                    }
                    while (i < newArray3.length - 1) {
                        newArray3[i] = new ProtoMessages.ReportItem();
                        input.readMessage(newArray3[i]);
                        input.readTag();
                        ++i;
                    }
                    newArray3[i] = new ProtoMessages.ReportItem();
                    input.readMessage(newArray3[i]);
                    this.extras = newArray3;
                }
                else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null element is written with its own tag; repeated message fields are never
            // packed, so three titles produce three separate field-1 entries.
            if (this.titles != null && this.titles.length > 0) {
                for (int i = 0; i < this.titles.length; ++i) {
                    ProtoMessages.RuleEntry element = this.titles[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; ++i) {
                    ProtoMessages.ReportItem element2 = this.items[i];
                    if (element2 != null) {
                        output.writeMessage(2, element2);
                    }
                }
            }
            if (this.extras != null && this.extras.length > 0) {
                for (int i = 0; i < this.extras.length; ++i) {
                    ProtoMessages.ReportItem element3 = this.extras[i];
                    if (element3 != null) {
                        output.writeMessage(3, element3);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Carries one optional Stamp at field 1, encoded like Envelope's header.
     */
    final class Item extends MessageNano {
        public static volatile Item[] _emptyArray;

        public StampMessages.Stamp payload;

        public Item() {
            this.payload = null;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // With no payload, the size is only what the base class contributes.
            return (this.payload != null) ? (size + CodedOutputByteBufferNano.computeMessageSize(1, this.payload)) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                // Tag 10 is field 1, length-delimited; an existing payload is merged into rather
                // than replaced.
                if (tag == 10) {
                    if (this.payload == null) {
                        this.payload = new StampMessages.Stamp();
                    }
                    input.readMessage(this.payload);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.payload != null) {
                output.writeMessage(1, this.payload);
            }
            super.writeTo(output);
        }
    }

    /**
     * Holds a string label (field 1), an int64 timestamp (field 2) and an enum-like int32 kind
     * (field 3).
     */
    final class Record extends MessageNano {
        public static volatile Record[] _emptyArray;

        public String label;
        public long timestamp;
        public int kind;

        public Record() {
            // The label must stay non-null, because both sizing and writing call label.equals on
            // it.
            this.label = "";
            this.timestamp = 0L;
            this.kind = 0;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.label.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
            }
            if (this.timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
            }
            return (this.kind != 0) ? (size + CodedOutputByteBufferNano.computeInt32Size(3, this.kind)) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                // Tag 10 is field 1, length-delimited; tags 16 and 24 are fields 2 and 3 with wire
                // type 0 (varint). A repeated string or scalar simply overwrites, so the last
                // occurrence wins.
                if (tag == 10) {
                    this.label = input.readString();
                }
                else if (tag == 16) {
                    this.timestamp = input.readInt64();
                }
                else if (tag == 24) {
                    final int value = input.readInt32();
                    // unknown enum values are ignored
                    switch (value) {
                        case 0:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8: {
                            this.kind = value;
                        }
                    }
                }
                else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.label.equals("")) {
                output.writeString(1, this.label);
            }
            if (this.timestamp != 0L) {
                output.writeInt64(2, this.timestamp);
            }
            // A kind of 0 is not written, so a Record with kind 0 reads back with the default 0.
            if (this.kind != 0) {
                output.writeInt32(3, this.kind);
            }
            super.writeTo(output);
        }

        /**
         * Builds a fresh Record and merges the whole array into it; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static Record parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Record(), data);
        }
    }

    /**
     * A single string at field 1; an empty text is not written and reads back as empty.
     */
    final class Label extends MessageNano {
        public static volatile Label[] _emptyArray;

        public String text;

        public Label() {
            this.text = "";
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return (!this.text.equals("")) ? (size + CodedOutputByteBufferNano.computeStringSize(1, this.text)) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag == 10) {
                    // Assignment replaces the text, so if field 1 appears twice only the last
                    // value is kept.
                    this.text = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.text.equals("")) {
                output.writeString(1, this.text);
            }
            super.writeTo(output);
        }
    }

    /**
     * A single string at field 1, handled exactly like Label's text.
     */
    final class Comment extends MessageNano {
        public static volatile Comment[] _emptyArray;

        /**
         * Must stay non-null, because sizing and writing call comment.equals on it.
         */
        public String comment;

        public Comment() {
            this.comment = "";
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return (!this.comment.equals("")) ? (size + CodedOutputByteBufferNano.computeStringSize(1, this.comment)) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag == 10) {
                    this.comment = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.comment.equals("")) {
                output.writeString(1, this.comment);
            }
            super.writeTo(output);
        }
    }

    /**
     * A single string at field 1, handled exactly like Label's text.
     */
    final class Title extends MessageNano {
        public static volatile Title[] _emptyArray;

        /**
         * Must stay non-null for the same reason as the other string fields in this file.
         */
        public String title;

        public Title() {
            this.title = "";
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return (!this.title.equals("")) ? (size + CodedOutputByteBufferNano.computeStringSize(1, this.title)) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag == 10) {
                    this.title = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.title.equals("")) {
                output.writeString(1, this.title);
            }
            super.writeTo(output);
        }
    }

    /**
     * Holds an enum-like int32 type (field 1), raw bytes (field 2) and an int64 offset (field 3).
     */
    final class Chunk extends MessageNano {
        public static volatile Chunk[] _emptyArray;

        public int type;
        public byte[] data;
        public long offset;

        public Chunk() {
            this.type = 0;
            // Emptiness is tested by content with Arrays.equals, so any zero-length array counts
            // as unset, not only this constant.
            this.data = WireFormatNano.EMPTY_BYTES;
            this.offset = 0L;
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.data);
            }
            return (this.offset != 0L) ? (size + CodedOutputByteBufferNano.computeInt64Size(3, this.offset)) : size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                // Tag 8 is field 1 as a varint. Only 0 through 14 are accepted; any other value
                // leaves type unchanged after its bytes are read.
                if (tag == 8) {
                    final int value = input.readInt32();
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
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14: {
                            this.type = value;
                        }
                    }
                } else if (tag == 18) {
                    // readBytes replaces data wholesale rather than appending, so a repeated field
                    // 2 keeps only its last value.
                    this.data = input.readBytes();
                } else if (tag == 24) {
                    // Tag 24 is field 3 as a varint; an offset of 0 is not written by writeTo.
                    this.offset = input.readInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes follow the same default checks as computeSerializedSize, in field order 1, 2,
            // 3.
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.data);
            }
            if (this.offset != 0L) {
                output.writeInt64(3, this.offset);
            }
            super.writeTo(output);
        }
    }

    public interface Flags {}

    public interface Codes {}
}
