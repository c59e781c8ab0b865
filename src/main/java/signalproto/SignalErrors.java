/*
 * Nano protobuf message with two int32 fields, code (field 1) and delaySeconds (field 2). writeTo
 * and computeSerializedSize both leave out zero values, and mergeFrom reads tags until the input
 * ends.
 */
package signalproto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The IM signal error protos: the error a failed signal request is answered with. */
public interface SignalErrors {

    /** A server error: its code and after how many seconds the client may report it again. */
    final class ErrorInfo extends MessageNano {
        public int code;
        public int delaySeconds;

        public ErrorInfo() {
            this.code = 0;
            this.delaySeconds = 0;
            // A cachedSize of -1 is MessageNano's mark for a size that has not been computed yet.
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A zero value is the proto default, so it is not written; a reader that finds no
            // field 1 also gets 0.
            if (this.code != 0) {
                output.writeInt32(1, this.code);
            }
            if (this.delaySeconds != 0) {
                output.writeInt32(2, this.delaySeconds);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must skip exactly the fields that writeTo skips, or the computed size will not
            // match the bytes written.
            if (this.code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
            }
            if (this.delaySeconds != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.delaySeconds);
            }
            return size;
        }

        @Override
        public ErrorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input, and that ends the merge.
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    this.code = input.readInt32();
                } else if (tag == 16) {
                    this.delaySeconds = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
