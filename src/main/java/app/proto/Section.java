/*
 * Protocol buffer nano message with a repeated ErrorLogger field (1) and a string label (2). The
 * size and write passes cover the same fields in field order, skipping null elements and an empty
 * label, so the precomputed size matches the bytes written. mergeFrom appends incoming items after
 * the existing ones and overwrites label each time tag 18 appears.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Section extends MessageNano {
    public static volatile Section[] cache;

    /**
     * The initial value comes from ErrorLogger.emptyArray(); mergeFrom replaces the array instead
     * of writing into it.
     */
    public ErrorLogger[] items = ErrorLogger.emptyArray();
    public String label = "";

    public Section() {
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
                // Null elements add nothing here, matching writeTo, which also skips them.
                if (workflowProgressResource != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(1, workflowProgressResource);
                }
            }
        }

        // label must be non-null, as equals is called on it here and in writeTo.
        return !this.label.equals("") ? i + CodedOutputByteBufferNano.computeStringSize(2, this.label) : i;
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
                // Counts the run of consecutive tag-10 fields without consuming it. Example: 0
                // existing items and 3 in the run give a 3-slot array, where indices 0 and 1 are
                // read in the loop and index 2 after it.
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

                // Between elements the loop consumes the next tag, which the count shows to be 10;
                // the last element leaves the following tag for the outer loop.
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

        super.writeTo(output);
    }
}
