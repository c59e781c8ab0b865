/*
 * Protocol buffer nano message with a repeated ErrorLogger field (1), a string label (2) and an
 * enum-like int mode (3). The size and write passes emit the same fields in field order, leaving
 * out null elements, an empty label and a zero mode. mergeFrom appends incoming items to the
 * existing array, overwrites label, and accepts only mode values 0 to 3.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Envelope extends MessageNano {
    public static volatile Envelope[] cache;

    /**
     * Starts from the array ErrorLogger.emptyArray() returns; mergeFrom never writes into it but
     * builds a replacement.
     */
    public ErrorLogger[] items = ErrorLogger.emptyArray();
    public String label = "";
    public int mode = 0;

    public Envelope() {
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        ErrorLogger[] workflowProgressResources = this.items;
        int i = size;
        if (workflowProgressResources != null && workflowProgressResources.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                ErrorLogger workflowProgressResource = this.items[i2];
                if (workflowProgressResource != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(1, workflowProgressResource);
                }
            }
        }

        // label must be non-null for this test and the one in writeTo, since equals is called on
        // it.
        if (!this.label.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }

        // Example: mode 2 adds one tag byte and one value byte, 2 in all. A negative mode set
        // directly would cost a 10-byte varint, because int32 sign-extends.
        return this.mode != 0 ? i + CodedOutputByteBufferNano.computeInt32Size(3, this.mode) : i;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            int arrayLength;
            if (tag == 10) {
                // Consecutive tag-10 fields are counted ahead without being consumed, and the
                // array grows by that count: 1 existing item plus 4 incoming gives 5 slots, filled
                // from index 1.
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                ErrorLogger[] workflowProgressResourceArr = this.items;
                int i;
                if (workflowProgressResourceArr == null) {
                    i = 0;
                } else {
                    i = workflowProgressResourceArr.length;
                }

                ErrorLogger[] workflowProgressResourceArr2 = new ErrorLogger[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(workflowProgressResourceArr, 0, workflowProgressResourceArr2, 0, i);
                }

                // All but the final element also read the following tag, which the counting step
                // showed to be another 10; the final one leaves the next tag for the outer loop.
                while (i < workflowProgressResourceArr2.length - 1) {
                    workflowProgressResourceArr2[i] = new ErrorLogger();
                    input.readMessage(workflowProgressResourceArr2[i]);
                    input.readTag();
                    i++;
                }

                workflowProgressResourceArr2[i] = new ErrorLogger();
                input.readMessage(workflowProgressResourceArr2[i]);
                this.items = workflowProgressResourceArr2;
            } else if (tag == 18) {
                this.label = input.readString();
            } else if (tag == 24) {
                // Tag 24 is field 3 with the varint wire type; a rejected value leaves mode at
                // whatever it held before.
                int enumValue = input.readInt32();
                // values outside the enum are ignored
                if (enumValue == 0 || enumValue == 1 || enumValue == 2 || enumValue == 3) {
                    this.mode = enumValue;
                }
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ErrorLogger[] workflowProgressResourceArr = this.items;
        if (workflowProgressResourceArr != null && workflowProgressResourceArr.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ErrorLogger workflowProgressResource = this.items[i];
                if (workflowProgressResource != null) {
                    output.writeMessage(1, workflowProgressResource);
                }
            }
        }

        if (!this.label.equals("")) {
            output.writeString(2, this.label);
        }

        if (this.mode != 0) {
            output.writeInt32(3, this.mode);
        }

        super.writeTo(output);
    }
}
