/*
 * Nano protobuf message that pairs a request (field 1) with a response (field 2). writeTo,
 * computeSerializedSize and mergeFrom must agree on the same field numbers and wire types. A field
 * left null is neither written nor counted. Parsing creates a submessage only when its tag
 * appears, and a repeated tag merges into the existing one.
 */
package channel;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import proto3.ProtoMessages;

/** The IM channel basic-info push: a channel request and the server's answer to it. */
public interface ChannelInfoPb {

    final class ChannelInfo extends MessageNano {
        public ProtoMessages.Request data;
        public ProtoMessages.Response type;

        public ChannelInfo() {
            this.data = null;
            this.type = null;
            // A cachedSize of -1 marks the size as not yet computed, so getSerializedSize calls
            // computeSerializedSize first.
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.data != null) {
                output.writeMessage(1, this.data);
            }
            if (this.type != null) {
                output.writeMessage(2, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.data != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.data);
            }
            if (this.type != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.type);
            }
            return size;
        }

        @Override
        public ChannelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input has run out.
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.data == null) {
                        this.data = new ProtoMessages.Request();
                    }
                    input.readMessage(this.data);
                } else if (tag == 18) {
                    if (this.type == null) {
                        this.type = new ProtoMessages.Response();
                    }
                    input.readMessage(this.type);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
