/*
 * Nano protobuf message with seven scalar fields that uses proto3-style defaults: an empty label,
 * zeros and false are left out of both the size and the output. mergeFrom sets each field from its
 * tag, so a field seen twice keeps its last value, and fields never seen keep whatever the object
 * already held.
 */
package app.proto.item;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ItemInfo extends MessageNano {
    /**
     * Shared zero-length array that ItemList creates lazily and uses as its default items.
     */
    public static volatile ItemInfo[] emptyArray;
    public String label;
    public int type;
    public int status;
    public int level;
    public long timestamp;
    public int sortOrder;
    public boolean enabled;

    /**
     * These defaults are exactly the values that serialization omits, so a fresh object
     * contributes no bytes for its own fields.
     */
    public ItemInfo() {
        this.label = "";
        this.type = 0;
        this.status = 0;
        this.level = 0;
        this.timestamp = 0;
        this.sortOrder = 0;
        this.enabled = false;
        cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int n = super.computeSerializedSize();
        // label must be non-null, because equals is called on it here and in writeTo.
        if (!this.label.equals("")) {
            n += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.type != 0) {
            // For int32 fields a negative value is encoded as a ten-byte varint, so a small
            // negative number costs more than a large positive one.
            n += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }
        if (this.status != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
        }
        if (this.level != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(4, this.level);
        }
        if (this.timestamp != 0) {
            // timestamp uses int64 encoding; values beyond the int32 range round-trip intact.
            n += CodedOutputByteBufferNano.computeInt64Size(5, this.timestamp);
        }
        if (this.sortOrder != 0) {
            n += CodedOutputByteBufferNano.computeInt32Size(6, this.sortOrder);
        }
        if (this.enabled) {
            // Only true reaches this line, so enabled always costs two bytes: tag 56, which fits
            // in one byte, and a value byte.
            n += CodedOutputByteBufferNano.computeBoolSize(7, this.enabled);
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int readTag = codedInputByteBufferNano.readTag();
            // readTag returns 0 at the end of input.
            if (readTag == 0) {
                break;
            }
            // Tags follow field<<3|wire type. 10 is field 1, length-delimited; 16 through 56 are
            // fields 2 to 7 as varints, for example 48 = 6<<3|0 for sortOrder.
            if (readTag == 10) {
                this.label = codedInputByteBufferNano.readString();
            } else if (readTag == 16) {
                this.type = codedInputByteBufferNano.readInt32();
            } else if (readTag == 24) {
                this.status = codedInputByteBufferNano.readInt32();
            } else if (readTag == 32) {
                this.level = codedInputByteBufferNano.readInt32();
            } else if (readTag == 40) {
                this.timestamp = codedInputByteBufferNano.readInt64();
            } else if (readTag == 48) {
                this.sortOrder = codedInputByteBufferNano.readInt32();
            } else if (readTag == 56) {
                this.enabled = codedInputByteBufferNano.readBool();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return (MessageNano)this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // The write order and the skip conditions mirror computeSerializedSize field for field.
        // Changing one without the other breaks the length that a parent message writes in front
        // of this one.
        if (!this.label.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.label);
        }
        if (this.type != 0) {
            codedOutputByteBufferNano.writeInt32(2, this.type);
        }
        if (this.status != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.status);
        }
        if (this.level != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.level);
        }
        if (this.timestamp != 0) {
            codedOutputByteBufferNano.writeInt64(5, this.timestamp);
        }
        if (this.sortOrder != 0) {
            codedOutputByteBufferNano.writeInt32(6, this.sortOrder);
        }
        if (this.enabled) {
            codedOutputByteBufferNano.writeBool(7, this.enabled);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
