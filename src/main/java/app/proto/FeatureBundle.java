/*
 * Protocol-buffer nano message with three fields: repeated ProcessorResult messages as field 1,
 * one EventData header as field 2 and repeated uint32 feature ids as field 3.
 * computeSerializedSize and writeTo must agree, since the nano runtime sizes the output from the
 * first before writing with the second. mergeFrom appends to the repeated arrays and merges into
 * an existing header rather than replacing it. It accepts field 3 both packed and unpacked, while
 * writeTo always emits it unpacked.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class FeatureBundle extends MessageNano {
    public static volatile FeatureBundle[] cachedInstances;
    public ProcessorResult[] entries = ProcessorResult.emptyArray();
    public EventData header = null;
    public int[] featureIds = WireFormatNano.EMPTY_INT_ARRAY;

    public FeatureBundle() {
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int totalSize = super.computeSerializedSize();
        // Null slots in entries are skipped, matching writeTo.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                ProcessorResult entry = entries[i];
                if (entry != null) {
                    totalSize += CodedOutputByteBufferNano.computeMessageSize(1, entry);
                }
            }
        }
        if (header != null) {
            totalSize += CodedOutputByteBufferNano.computeMessageSize(2, header);
        }
        if (featureIds != null && featureIds.length > 0) {
            int sum = 0;
            for (int i = 0; i < featureIds.length; i++) {
                sum += CodedOutputByteBufferNano.computeUInt32SizeNoTag(featureIds[i]);
            }
            totalSize += sum;
            // Each unpacked id carries its own tag, and tag 24 fits in one byte, hence one extra
            // byte per element. Example: ids 1 and 300 take 1 + 2 value bytes plus 2 tag bytes, 5
            // in all.
            totalSize += featureIds.length * 1;
        }
        return totalSize;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited wire type; getRepeatedFieldArrayLength
            // counts how many such tags follow in a row and rewinds, so the array grows once per
            // run.
            if (tag == 10) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int currentLength = entries == null ? 0 : entries.length;
                ProcessorResult[] newArray = new ProcessorResult[currentLength + arrayLength];
                if (currentLength != 0) {
                    System.arraycopy(entries, 0, newArray, 0, currentLength);
                }
                // Every element but the last reads the tag after it, which is the next field-1 tag
                // of the run; the last leaves the following tag to the outer loop. Example: two
                // existing entries and a run of three give an array of 5, with indices 2 and 3
                // read here and 4 below.
                while (currentLength < newArray.length - 1) {
                    newArray[currentLength] = new ProcessorResult();
                    input.readMessage(newArray[currentLength]);
                    input.readTag();
                    currentLength++;
                }
                newArray[currentLength] = new ProcessorResult();
                input.readMessage(newArray[currentLength]);
                entries = newArray;
                continue;
            }
            // Tag 18 is field 2; repeated occurrences merge into the same header object.
            if (tag == 18) {
                if (header == null) {
                    header = new EventData();
                }
                input.readMessage(header);
                continue;
            }
            // Tag 24 is field 3 as a single varint, the unpacked form, read in runs like field 1
            // above.
            if (tag == 24) {
                int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                int currentLength2 = featureIds == null ? 0 : featureIds.length;
                int[] newArray2 = new int[currentLength2 + arrayLength2];
                if (currentLength2 != 0) {
                    System.arraycopy(featureIds, 0, newArray2, 0, currentLength2);
                }
                while (currentLength2 < newArray2.length - 1) {
                    newArray2[currentLength2] = input.readUInt32();
                    input.readTag();
                    currentLength2++;
                }
                newArray2[currentLength2] = input.readUInt32();
                featureIds = newArray2;
                continue;
            }
            // Tag 26 is field 3 in packed form: one length prefix, then varints back to back. The
            // bytes are scanned once to count values, rewound, and read again into an array of
            // exact size.
            if (tag == 26) {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                int startPos = input.getPosition();
                int count = 0;
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt32();
                    count++;
                }
                input.rewindToPosition(startPos);
                int currentLength3 = featureIds == null ? 0 : featureIds.length;
                int[] newArray3 = new int[currentLength3 + count];
                if (currentLength3 != 0) {
                    System.arraycopy(featureIds, 0, newArray3, 0, currentLength3);
                }
                while (currentLength3 < newArray3.length) {
                    newArray3[currentLength3] = input.readUInt32();
                    currentLength3++;
                }
                featureIds = newArray3;
                // Restores the outer limit so the remaining fields are read from the rest of the
                // message.
                input.popLimit(limit);
                continue;
            }
            // Other tags are skipped; parseUnknownField returns false on an end-group tag, which
            // ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                ProcessorResult entry = entries[i];
                if (entry != null) {
                    output.writeMessage(1, entry);
                }
            }
        }
        if (header != null) {
            output.writeMessage(2, header);
        }
        if (featureIds != null && featureIds.length > 0) {
            for (int i = 0; i < featureIds.length; i++) {
                // One tag per id, the unpacked layout that computeSerializedSize counts.
                output.writeUInt32(3, featureIds[i]);
            }
        }
        super.writeTo(output);
    }
}
