/*
 * Defines a nano-protobuf message with four optional fields: two nested messages, an int32 and a
 * bytes body. writeTo and computeSerializedSize skip fields that hold their defaults, under the
 * same conditions and in the same order. mergeFrom reads tags until the input ends and merges
 * nested messages into any instances already present.
 */
package passthrough;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import proto3.MessagePb;
import proto3.ProtoMessages;

/** The IM pass-through push: a message the server hands through to one business unchanged. */
public interface PassThroughPb {

    final class PassThroughMsg extends MessageNano {
        /** The stamp of the business message (id, status, target). */
        public MessagePb.Stamp bizType;
        /** The user it concerns (app id and uid). */
        public ProtoMessages.Int32Int64Message payload;
        /** The pass-through type. */
        public int extra;
        /** The message body. */
        public byte[] timestamp;

        /**
         * These defaults are exactly what writeTo leaves out; cachedSize -1 marks the serialized
         * size as not yet computed.
         */
        public PassThroughMsg() {
            this.bizType = null;
            this.payload = null;
            this.extra = 0;
            this.timestamp = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.bizType != null) {
                output.writeMessage(1, this.bizType);
            }
            if (this.payload != null) {
                output.writeMessage(2, this.payload);
            }
            if (this.extra != 0) {
                output.writeInt32(3, this.extra);
            }
            // An empty body is never written, so after parsing an empty body and an absent one
            // look the same.
            if (this.timestamp.length > 0) {
                output.writeBytes(4, this.timestamp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each branch mirrors a condition in writeTo; if the two drift apart, the computed
            // length no longer matches the bytes actually written.
            int size = super.computeSerializedSize();
            if (this.bizType != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.bizType);
            }
            if (this.payload != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
            }
            if (this.extra != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.extra);
            }
            if (this.timestamp.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.timestamp);
            }
            return size;
        }

        @Override
        public PassThroughMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input has ended.
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // A second field 1 in the input merges into the existing Stamp instead of
                    // replacing it.
                    if (this.bizType == null) {
                        this.bizType = new MessagePb.Stamp();
                    }
                    input.readMessage(this.bizType);
                } else if (tag == 18) {
                    if (this.payload == null) {
                        this.payload = new ProtoMessages.Int32Int64Message();
                    }
                    input.readMessage(this.payload);
                } else if (tag == 24) {
                    this.extra = input.readInt32();
                } else if (tag == 34) {
                    this.timestamp = input.readBytes();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
