/*
 * Protocol buffer nano message with a repeated EventData field (1), two strings (2, 3) and two
 * enum-like ints, kind (4) and status (5). The constructor points parts at a lazily created,
 * shared zero-length array and sets every other field to its default. The size and write passes
 * emit the same fields in field order, leaving out null elements and default values. mergeFrom
 * appends parts, overwrites the rest, and accepts only 0, 1 or 2 for kind and status.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Session extends MessageNano {
    public static volatile Session[] cache;

    public EventData[] parts;
    public String title;
    public String summary;
    public int kind;
    public int status;

    public Session() {
        if (EventData.cache == null) {
            // Double-checked initialization under InternalNano.LAZY_INIT_LOCK: the outer test
            // skips locking once the array exists, and the inner one keeps two racing constructors
            // from both creating it.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EventData.cache == null) {
                    EventData.cache = new EventData[0];
                }
            }
        }

        // parts shares the single EventData.cache array; mergeFrom allocates a new array rather
        // than writing into it.
        this.parts = EventData.cache;
        this.title = "";
        this.summary = "";
        this.kind = 0;
        this.status = 0;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        EventData[] eventDataArr = this.parts;
        int i = size;
        if (eventDataArr != null && eventDataArr.length > 0) {
            for (int i2 = 0; i2 < this.parts.length; i2++) {
                EventData eventData = this.parts[i2];
                if (eventData != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(1, eventData);
                }
            }
        }

        if (!this.title.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }

        if (!this.summary.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(3, this.summary);
        }

        // Example: kind 1 adds 2 bytes, one tag byte and one value byte.
        if (this.kind != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(4, this.kind);
        }

        return this.status != 0 ? i + CodedOutputByteBufferNano.computeInt32Size(5, this.status) : i;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A zero tag means the input is exhausted, and the else branch answers it by
            // returning.
            if (tag != 0) {
                int arrayLength;
                if (tag == 10) {
                    // Tag 10 is field 1, length-delimited. The run of consecutive tag-10 fields is
                    // counted without consuming it, so 2 existing parts and 2 incoming give 4
                    // slots, with indices 2 and 3 filled.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    EventData[] eventDataArr = this.parts;
                    int i;
                    if (eventDataArr == null) {
                        i = 0;
                    } else {
                        i = eventDataArr.length;
                    }

                    EventData[] eventDataArr2 = new EventData[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(eventDataArr, 0, eventDataArr2, 0, i);
                    }

                    // Each element but the last also reads the next tag, which the count
                    // guarantees is 10; the last leaves the following tag unread for the outer
                    // loop.
                    while (i < eventDataArr2.length - 1) {
                        eventDataArr2[i] = new EventData();
                        input.readMessage(eventDataArr2[i]);
                        input.readTag();
                        i++;
                    }

                    eventDataArr2[i] = new EventData();
                    input.readMessage(eventDataArr2[i]);
                    this.parts = eventDataArr2;
                } else if (tag == 18) {
                    this.title = input.readString();
                } else if (tag == 26) {
                    this.summary = input.readString();
                } else if (tag == 32) {
                    // Tag 32 is field 4 as a varint; a rejected value keeps kind as it was.
                    int value = input.readInt32();
                    // values outside the enum are ignored
                    if (value == 0 || value == 1 || value == 2) {
                        this.kind = value;
                    }
                } else if (tag == 40) {
                    // Tag 40 is field 5; as with kind, only 0 to 2 replace status.
                    int value = input.readInt32();
                    // values outside the enum are ignored
                    if (value == 0 || value == 1 || value == 2) {
                        this.status = value;
                    }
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
        EventData[] eventDataArr = this.parts;
        if (eventDataArr != null && eventDataArr.length > 0) {
            for (int i = 0; i < this.parts.length; i++) {
                EventData eventData = this.parts[i];
                if (eventData != null) {
                    output.writeMessage(1, eventData);
                }
            }
        }

        if (!this.title.equals("")) {
            output.writeString(2, this.title);
        }

        if (!this.summary.equals("")) {
            output.writeString(3, this.summary);
        }

        if (this.kind != 0) {
            output.writeInt32(4, this.kind);
        }

        if (this.status != 0) {
            output.writeInt32(5, this.status);
        }

        super.writeTo(output);
    }
}
