/*
 * Protocol buffer nano message with five unsigned counters, numbered 1 to 5: two 64-bit byte
 * totals and three 32-bit counts for packets and errors. A field is sized and written only when it
 * is nonzero. mergeFrom overwrites a field each time its tag appears, so the last occurrence wins.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Counters extends MessageNano {
    public static volatile Counters[] cache;

    public long sentBytes = 0;
    public long receivedBytes = 0;
    public int sentPackets = 0;
    public int receivedPackets = 0;
    public int errors = 0;

    public Counters() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.sentBytes != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.sentBytes);
        }

        if (this.receivedBytes != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.receivedBytes);
        }

        if (this.sentPackets != 0) {
            // Example: sentPackets = 300 costs one tag byte plus a two-byte varint, 3 bytes in
            // all, while a zero field costs nothing.
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.sentPackets);
        }

        if (this.receivedPackets != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.receivedPackets);
        }

        return this.errors != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(5, this.errors) : size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tags 8 to 40 in steps of 8 are fields 1 to 5 with the varint wire type. A counter
            // sent with another wire type falls through to parseUnknownField and is skipped.
            if (tag == 8) {
                this.sentBytes = input.readUInt64();
            } else if (tag == 16) {
                this.receivedBytes = input.readUInt64();
            } else if (tag == 24) {
                this.sentPackets = input.readUInt32();
            } else if (tag == 32) {
                this.receivedPackets = input.readUInt32();
            } else if (tag == 40) {
                this.errors = input.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending number, and they are the same set that computeSerializedSize
        // counted.
        if (this.sentBytes != 0) {
            output.writeUInt64(1, this.sentBytes);
        }

        if (this.receivedBytes != 0) {
            output.writeUInt64(2, this.receivedBytes);
        }

        if (this.sentPackets != 0) {
            output.writeUInt32(3, this.sentPackets);
        }

        if (this.receivedPackets != 0) {
            output.writeUInt32(4, this.receivedPackets);
        }

        if (this.errors != 0) {
            output.writeUInt32(5, this.errors);
        }

        super.writeTo(output);
    }
}
