/*
 * Protocol buffer nano message holding a signed 64-bit expiry (field 1) and a string value (field
 * 2), each sized and written only when it is not zero or empty. Parsing overwrites a field on
 * every occurrence of its tag.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Token extends MessageNano {
    public static volatile Token[] cache;

    public long expiry = 0;
    public String value = "";

    public Token() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.expiry != 0) {
            // Example: expiry 100 costs 2 bytes, while any negative expiry costs 11, since int64
            // uses a 10-byte varint for negatives.
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.expiry);
        }

        return !this.value.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.value) : size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tag 8 is field 1 as a varint and tag 18 is field 2, length-delimited; anything else
            // is skipped.
            if (tag == 8) {
                this.expiry = input.readInt64();
            } else if (tag == 18) {
                this.value = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.expiry != 0) {
            output.writeInt64(1, this.expiry);
        }

        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }

        super.writeTo(output);
    }
}
