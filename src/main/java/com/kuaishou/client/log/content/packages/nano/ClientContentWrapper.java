package com.kuaishou.client.log.content.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Client log content messages (javanano).
 */
public interface ClientContentWrapper {

    /** a wrapper around extra content of a log event; no content fields are set yet. Unknown fields are skipped when parsing. */
    final class ContentWrapper extends MessageNano {

        public ContentWrapper() {
            clear();
        }

        public ContentWrapper clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public ContentWrapper mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static ContentWrapper parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ContentWrapper(), data);
        }
    }
}
