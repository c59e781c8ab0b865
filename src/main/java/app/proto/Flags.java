/*
 * Protocol buffer nano message carrying seven booleans as fields 1 to 7. Only true values are
 * sized and written, so a message with every flag false produces no bytes of its own, and parsing
 * can only set fields that appear in the input. mergeFrom overwrites a flag each time its tag
 * appears, so repeated occurrences keep the last value.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Flags extends MessageNano {
    public static volatile Flags[] cache;

    public boolean enabled = false;
    public boolean visible = false;
    public boolean locked = false;
    public boolean hidden = false;
    public boolean selected = false;
    public boolean readonly = false;
    public boolean pinned = false;

    public Flags() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.enabled) {
            // Each true flag costs 2 bytes, one tag byte and one value byte, so all seven true
            // gives 14.
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
        }

        if (this.visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, this.visible);
        }

        if (this.locked) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.locked);
        }

        if (this.hidden) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.hidden);
        }

        if (this.selected) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.selected);
        }

        if (this.readonly) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.readonly);
        }

        if (this.pinned) {
            size += CodedOutputByteBufferNano.computeBoolSize(7, this.pinned);
        }

        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            // Tags 8, 16 and so on up to 56 are fields 1 to 7 with the varint wire type. readBool
            // yields true for any nonzero varint, so a value written as 5 reads back as true.
            if (tag == 8) {
                this.enabled = input.readBool();
            } else if (tag == 16) {
                this.visible = input.readBool();
            } else if (tag == 24) {
                this.locked = input.readBool();
            } else if (tag == 32) {
                this.hidden = input.readBool();
            } else if (tag == 40) {
                this.selected = input.readBool();
            } else if (tag == 48) {
                this.readonly = input.readBool();
            } else if (tag == 56) {
                this.pinned = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written in ascending field number, under the same conditions as computeSerializedSize,
        // so the precomputed size matches.
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }

        if (this.visible) {
            output.writeBool(2, this.visible);
        }

        if (this.locked) {
            output.writeBool(3, this.locked);
        }

        if (this.hidden) {
            output.writeBool(4, this.hidden);
        }

        if (this.selected) {
            output.writeBool(5, this.selected);
        }

        if (this.readonly) {
            output.writeBool(6, this.readonly);
        }

        if (this.pinned) {
            output.writeBool(7, this.pinned);
        }

        super.writeTo(output);
    }
}
