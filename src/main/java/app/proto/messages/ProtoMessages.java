/*
 * Defines nano protobuf messages that serialize themselves by hand: each class sizes its set
 * fields in computeSerializedSize, writes them in writeTo and reads them back in mergeFrom by
 * switching on wire tags. ReportConfig nests RuleEntry and ReportItem arrays, ReportItem nests a
 * TimestampedRecord, and the wrapper and record embed messages from other packages. Fields equal
 * to their defaults (null, empty, false, zero) are left off the wire, so a reader gets those
 * defaults back. Unrecognised tags go to WireFormatNano.parseUnknownField.
 */
package app.proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

import proto3.ProtoMessages.Int64Message;
import common.StampMessages.Stamp;

public interface ProtoMessages {
    /**
     * Wraps a single optional Int64Message as field 1; a null payload produces a zero-length
     * message.
     */
    public static final class ConfigWrapper extends MessageNano
    {
        public static volatile ConfigWrapper[] _emptyArray;
        public Int64Message payload = null;

        public ConfigWrapper()
        {
            // A cachedSize of -1 means no size has been computed yet; every message class here
            // sets it the same way in its constructor.
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize()  {
            int i = super.computeSerializedSize();

            if (this.payload != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message
                // bytes.
                i += CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
            }

            return i;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano) throws IOException  {
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop.
                int i = paramCodedInputByteBufferNano.readTag();
                switch (i) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10:
                        // An existing payload is reused, so a second occurrence of field 1 merges
                        // into the first instead of replacing it.
                        if (this.payload == null) {
                            this.payload = new Int64Message();
                        }
                        paramCodedInputByteBufferNano.readMessage(this.payload);
                        continue;
                }
                // When parseUnknownField returns false, the message is returned as parsed so far.
                if (!WireFormatNano.parseUnknownField(paramCodedInputByteBufferNano, i)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano paramCodedOutputByteBufferNano) throws IOException  {
            if (this.payload != null) {
                paramCodedOutputByteBufferNano.writeMessage(1, this.payload);
            }

            super.writeTo(paramCodedOutputByteBufferNano);
        }
    }

    /**
     * Top-level report settings: an optional meta message (field 1), repeated rules (2), repeated
     * items (3) and details (4), and two booleans (5, 6). The size and write loops tolerate null
     * arrays and null slots.
     */
    public static final class ReportConfig extends MessageNano
    {
        public static volatile ReportConfig[] _emptyArray;
        public Int64Message meta = null;
        /**
         * rules, items and details start as the shared zero-length arrays from emptyArray, so new
         * instances hold no null arrays.
         */
        public RuleEntry[] rules = RuleEntry.emptyArray();
        public ReportItem[] items = ReportItem.emptyArray();
        public ReportItem[] details = ReportItem.emptyArray();
        /**
         * false equals the wire default, so an unset flag and an explicit false cannot be told
         * apart after a round trip.
         */
        public boolean enabled = false;
        public boolean verbose = false;

        public ReportConfig()
        {
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize()  {
            int i = super.computeSerializedSize();

            if (this.meta != null) {
                i += CodedOutputByteBufferNano.computeMessageSize(1, this.meta);
            }

            int k;
            // Each non-null element is its own length-delimited record with tag 2; null slots are
            // skipped in both sizing and writing, so the two agree.
            if ((this.rules != null) && (this.rules.length > 0)) {
                k = 0;
                while (k < this.rules.length) {
                    RuleEntry localRuleEntry = this.rules[k];
                    if (localRuleEntry != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(2, localRuleEntry);
                      }

                    k += 1;
                }

            }

            if ((this.items != null) && (this.items.length > 0)) {
                k = 0;
                while (k < this.items.length) {
                    ReportItem localReportItem = this.items[k];
                    if (localReportItem != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(3, localReportItem);
                      }

                    k += 1;
                }

            }

            if ((this.details != null) && (this.details.length > 0)) {
                // Same as the loops above written as a for loop; it adds the field-4 size of each
                // non-null detail.
                for (k = 0; ; k++) {
                    if (k >= this.details.length) {
                        break;
                    }
                    ReportItem localReportItem = this.details[k];
                    if (localReportItem != null) {
                        i += CodedOutputByteBufferNano.computeMessageSize(4, localReportItem);
                      }

                }

            }

            // Booleans are sized only when true, matching writeTo, so false takes no bytes.
            if (this.enabled) {
                i += CodedOutputByteBufferNano.computeBoolSize(5, this.enabled);
            }

            if (this.verbose) {
                i += CodedOutputByteBufferNano.computeBoolSize(6, this.verbose);
            }

            return i;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Every condition here mirrors one in computeSerializedSize; if they differ, the
            // length prefix a parent writes from the cached size no longer matches the bytes
            // written.
            if (this.meta != null) {
                output.writeMessage(1, this.meta);
            }

            int i;
            if ((this.rules != null) && (this.rules.length > 0)) {
                i = 0;
                while (i < this.rules.length) {
                    RuleEntry localRuleEntry = this.rules[i];
                    if (localRuleEntry != null) {
                        output.writeMessage(2, localRuleEntry);
                    }

                    i += 1;
                }

            }

            if ((this.items != null) && (this.items.length > 0)) {
                i = 0;
                while (i < this.items.length) {
                    ReportItem localReportItem = this.items[i];
                    if (localReportItem != null) {
                        output.writeMessage(3, localReportItem);
                    }

                    i += 1;
                }

            }

            if ((this.details != null) && (this.details.length > 0)) {
                i = 0;
                while (i < this.details.length) {
                    ReportItem localReportItem = this.details[i];
                    if (localReportItem != null) {
                        output.writeMessage(4, localReportItem);
                    }

                    i += 1;
                }

            }

            if (this.enabled) {
                output.writeBool(5, this.enabled);
            }

            if (this.verbose) {
                output.writeBool(6, this.verbose);
            }

            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) { 
                int i = input.readTag();
                switch (i) {
                case 0:
                    return this;
                case 10:
                    if (this.meta == null) {
                        this.meta = new Int64Message();
                    }
                    input.readMessage(this.meta);
                    
                    continue;
                case 18:
                    // getRepeatedFieldArrayLength counts how many consecutive records carry tag
                    // 18, starting with the one whose tag was just read, and leaves the input
                    // position where it was.
                    int j = WireFormatNano.getRepeatedFieldArrayLength(input, 18);

                    RuleEntry[] arrayOfRuleEntry = this.rules;

                    int k;
                    if (arrayOfRuleEntry == null) {
                        k = 0;
                    } else {
                        k = arrayOfRuleEntry.length;
                    }
                    // New entries are appended after existing ones; for example, 2 rules already
                    // present and 3 consecutive records give an array of 5, with the old rules at
                    // indices 0 and 1.
                    int m = j + k;
                    RuleEntry[] arrayOfRuleEntry1 = new RuleEntry[m];
                    if (k != 0) {
                        System.arraycopy(arrayOfRuleEntry, 0, arrayOfRuleEntry1, 0, k);
                    }
                    // Each record but the last is followed by a readTag that consumes the next
                    // tag, known to be 18 from the count; the last record is read outside the loop
                    // so the tag after it is left for the outer switch.
                    while (k < m - 1) {
                        arrayOfRuleEntry1[k] = new RuleEntry();
                        input.readMessage(arrayOfRuleEntry1[k]);
                        input.readTag();
                        k++;
                    }

                    arrayOfRuleEntry1[k] = new RuleEntry();
                    input.readMessage(arrayOfRuleEntry1[k]);
                    this.rules = arrayOfRuleEntry1;
                    
                    continue;
                case 26:
                    // Same append pattern as rules, for tag 26 (field 3, length-delimited) into
                    // items.
                    j = WireFormatNano.getRepeatedFieldArrayLength(input, 26);

                    ReportItem[] arrayOfReportItem1 = this.items;

                    if (arrayOfReportItem1 == null) {
                        k = 0;
                    } else {
                        k = arrayOfReportItem1.length;
                    }

                    m = j + k;
                    ReportItem[] arrayOfReportItem2 = new ReportItem[m];
                    if (k != 0) {
                        System.arraycopy(arrayOfReportItem1, 0, arrayOfReportItem2, 0, k);
                    }
                    while (k < m - 1) {
                        arrayOfReportItem2[k] = new ReportItem();
                        input.readMessage(arrayOfReportItem2[k]);
                        input.readTag();
                        k++;
                    }

                    arrayOfReportItem2[k] = new ReportItem();
                    input.readMessage(arrayOfReportItem2[k]);
                    this.items = arrayOfReportItem2;
                    
                    continue;
                case 34:
                    // Same append pattern for tag 34 (field 4) into details; details and items
                    // share the ReportItem type but are separate fields.
                    j = WireFormatNano.getRepeatedFieldArrayLength(input, 34);

                    ReportItem[] arrayOfReportItem3 = this.details;

                    if (arrayOfReportItem3 == null) {
                        k = 0;
                    } else {
                        k = arrayOfReportItem3.length;
                    }

                    m = j + k;
                    ReportItem[] arrayOfReportItem4 = new ReportItem[m];
                    if (k != 0) {
                        System.arraycopy(arrayOfReportItem3, 0, arrayOfReportItem4, 0, k);
                    }
                    while (k < m - 1) {
                        arrayOfReportItem4[k] = new ReportItem();
                        input.readMessage(arrayOfReportItem4[k]);
                        input.readTag();
                        k++;
                    }

                    arrayOfReportItem4[k] = new ReportItem();
                    input.readMessage(arrayOfReportItem4[k]);
                    this.details = arrayOfReportItem4;
                    

                    continue;
                // Tag 40 is field 5 as a varint (5 << 3 = 40); a later occurrence overwrites an
                // earlier one.
                case 40:
                    this.enabled = input.readBool();
                    
                    continue;
                // Tag 48 is field 6 as a varint.
                case 48:
                    this.verbose = input.readBool();
                    
                    continue;
                
                }
                if (!WireFormatNano.parseUnknownField(input, i)) {
                    return this;
                }
            }
        }
    }
    /**
     * Flat record with scalar fields numbered 1 to 8; strings default to empty, data to the shared
     * empty byte array, and the number and flags to zero and false.
     */
    public static final class RuleEntry extends MessageNano {

        /**
         * Shared zero-length array handed out by emptyArray.
         */
        public static volatile RuleEntry[] cache;

        public String title = "";
        public String description = "";
        public byte[] data = WireFormatNano.EMPTY_BYTES;
        public boolean flag = false;
        public String tag = "";
        public int count = 0;
        public boolean enabled = false;
        public boolean hidden = false;


        public static RuleEntry[] emptyArray()
        {
            // Double-checked lazy init: the volatile field makes the array visible to other
            // threads once set, and the lock on InternalNano.LAZY_INIT_LOCK keeps two threads from
            // both creating it.
            if (cache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cache == null) {
                        cache = new RuleEntry[0];
                    }
                }
            }

            return cache;
        }

        public RuleEntry()
        {
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize()  {
            int i = super.computeSerializedSize();
            // Strings are compared with equals against the empty string, so any empty string
            // counts as unset and is omitted; these fields must not be null, since equals is
            // called on them.
            if (!this.title.equals(""))
                i += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            if (!this.description.equals(""))
                i += CodedOutputByteBufferNano.computeStringSize(2, this.description);
            // Arrays.equals compares contents, so any zero-length data array is treated as unset,
            // not only EMPTY_BYTES itself.
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES))
                i += CodedOutputByteBufferNano.computeBytesSize(3, this.data);
            if (this.flag)
                i += CodedOutputByteBufferNano.computeBoolSize(4, this.flag);
            if (!this.tag.equals(""))
                i += CodedOutputByteBufferNano.computeStringSize(5, this.tag);
            // count is sized as int32, where a negative value takes ten bytes on the wire.
            if (this.count != 0)
                i += CodedOutputByteBufferNano.computeInt32Size(6, this.count);
            if (this.enabled)
                i += CodedOutputByteBufferNano.computeBoolSize(7, this.enabled);
            if (this.hidden)
                i += CodedOutputByteBufferNano.computeBoolSize(8, this.hidden);
            return i;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = paramCodedInputByteBufferNano.readTag();
                switch (i) {
                    case 0:
                        return this;
                    case 10:
                        // Repeated occurrences of a scalar field such as title keep only the last
                        // value read.
                        this.title = paramCodedInputByteBufferNano.readString();
                        continue;
                    case 18:
                        this.description = paramCodedInputByteBufferNano.readString();
                        continue;
                    case 26:
                        // readBytes replaces data outright, unlike nested messages, which merge.
                        this.data = paramCodedInputByteBufferNano.readBytes();
                        continue;
                    // Tag 32 is field 4 as a varint, while tag 42 below is field 5
                    // length-delimited: (5 << 3) | 2.
                    case 32:
                        this.flag = paramCodedInputByteBufferNano.readBool();
                        continue;
                    case 42:
                        this.tag = paramCodedInputByteBufferNano.readString();
                        continue;
                    case 48:
                        // readInt32 reads a varint and keeps its low 32 bits.
                        this.count = paramCodedInputByteBufferNano.readInt32();
                        continue;
                    case 56:
                        this.enabled = paramCodedInputByteBufferNano.readBool();
                        continue;
                    case 64:
                        this.hidden = paramCodedInputByteBufferNano.readBool();
                        continue;
                }
                if (!WireFormatNano.parseUnknownField(paramCodedInputByteBufferNano, i)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano paramCodedOutputByteBufferNano) throws IOException {
            // Writes fields in order 1 to 8 under the same conditions used for sizing.
            if (!this.title.equals(""))
                paramCodedOutputByteBufferNano.writeString(1, this.title);
            if (!this.description.equals(""))
                paramCodedOutputByteBufferNano.writeString(2, this.description);
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES))
                paramCodedOutputByteBufferNano.writeBytes(3, this.data);
            if (this.flag)
                paramCodedOutputByteBufferNano.writeBool(4, this.flag);
            if (!this.tag.equals(""))
                paramCodedOutputByteBufferNano.writeString(5, this.tag);
            if (this.count != 0)
                paramCodedOutputByteBufferNano.writeInt32(6, this.count);
            if (this.enabled)
                paramCodedOutputByteBufferNano.writeBool(7, this.enabled);
            if (this.hidden)
                paramCodedOutputByteBufferNano.writeBool(8, this.hidden);
            super.writeTo(paramCodedOutputByteBufferNano);
        }
    }

    /**
     * Pairs an optional Stamp message (field 1) with a 64-bit timestamp (field 2); a timestamp of
     * 0 is not written and reads back as 0.
     */
    public static final class TimestampedRecord extends MessageNano {
        public static volatile TimestampedRecord[] _emptyArray;
        public Stamp meta = null;
        public long timestamp = 0L;


        public TimestampedRecord()
        {
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize()  {
            int s = super.computeSerializedSize();
            if (this.meta != null)
                s += CodedOutputByteBufferNano.computeMessageSize(1, this.meta);
            // computeInt64Size uses varint length, so a positive value takes one to nine bytes and
            // a negative one takes ten.
            if (this.timestamp != 0L)
                s += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
            return s;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano paramCodedOutputByteBufferNano) throws IOException {
            if (this.meta != null)
                paramCodedOutputByteBufferNano.writeMessage(1, this.meta);
            if (this.timestamp != 0L)
                paramCodedOutputByteBufferNano.writeInt64(2, this.timestamp);
            super.writeTo(paramCodedOutputByteBufferNano);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = paramCodedInputByteBufferNano.readTag();
                switch (i) {
                    case 0:
                        return this;
                    case 10:
                        // An existing meta is reused, so repeated field-1 records merge into one
                        // Stamp.
                        if (this.meta == null)
                            this.meta = new Stamp();
                        paramCodedInputByteBufferNano.readMessage(this.meta);
                        continue;
                    // Tag 16 is field 2 as a varint: (2 << 3) | 0.
                    case 16:
                        this.timestamp = paramCodedInputByteBufferNano.readInt64();
                        continue;
                }
                if (!WireFormatNano.parseUnknownField(paramCodedInputByteBufferNano, i)) {
                    return this;
                }
            }
        }

    }

    /**
     * Labelled entry holding an optional TimestampedRecord; ReportConfig uses it for both its
     * items and details arrays.
     */
    public static final class ReportItem extends MessageNano {

        public static volatile ReportItem[] cache;

        public TimestampedRecord info = null;
        public String label = "";

        public ReportItem()
        {
            this.cachedSize = -1;
        }

        /**
         * Same lazy shared empty array as RuleEntry.emptyArray, used to initialise ReportConfig's
         * items and details.
         */
        public static ReportItem[] emptyArray()
        {
            if (cache == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cache == null) {
                        cache = new ReportItem[0];
                    }
                }
            }

            return cache;
        }

        @Override
        public int computeSerializedSize() {
            int i = super.computeSerializedSize();
            if (this.info != null)
                i += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
            // label follows the same empty-string rule as RuleEntry's strings and must not be
            // null.
            if (!this.label.equals(""))
                i += CodedOutputByteBufferNano.computeStringSize(2, this.label);
            return i;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputByteBufferNano) throws IOException {
            while (true) {
                int i = paramCodedInputByteBufferNano.readTag();
                switch (i) {
                    case 0:
                        return this;
                    case 10:
                        // A second field-1 record merges into the existing info rather than
                        // replacing it, and that record's nested meta merges the same way.
                        if (this.info == null)
                            this.info = new TimestampedRecord();
                        paramCodedInputByteBufferNano.readMessage(this.info);
                        continue;
                    case 18:
                        this.label = paramCodedInputByteBufferNano.readString();
                        continue;
                }
                if (!WireFormatNano.parseUnknownField(paramCodedInputByteBufferNano, i)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano paramCodedOutputByteBufferNano) throws IOException {
            // Field 1 is written before field 2, under the same conditions as
            // computeSerializedSize.
            if (this.info != null)
                paramCodedOutputByteBufferNano.writeMessage(1, this.info);
            if (!this.label.equals(""))
                paramCodedOutputByteBufferNano.writeString(2, this.label);
            super.writeTo(paramCodedOutputByteBufferNano);
        }
    }

    interface Marker2 {}

}
