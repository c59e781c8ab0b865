/*
 * Protocol buffer nano message with four string fields numbered 1 to 4. A field is sized and
 * written only when it is not the empty string, and the size and write passes test the same
 * conditions so they agree. Parsing overwrites a field each time its tag appears.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Record extends MessageNano {
    public static volatile Record[] cache;

    /**
     * All four strings must stay non-null, because both passes call equals on them.
     */
    public String name = "";
    public String title = "";
    public String description = "";
    public String url = "";

    public Record() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: a name of 5 UTF-8 bytes costs 1 tag byte, 1 length byte and 5 data bytes, 7 in
        // all.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }

        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }

        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.description);
        }

        return !this.url.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.url) : size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tags 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire type.
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 18) {
                this.title = input.readString();
            } else if (tag == 26) {
                this.description = input.readString();
            } else if (tag == 34) {
                this.url = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }

        if (!this.title.equals("")) {
            output.writeString(2, this.title);
        }

        if (!this.description.equals("")) {
            output.writeString(3, this.description);
        }

        if (!this.url.equals("")) {
            output.writeString(4, this.url);
        }

        super.writeTo(output);
    }
}
