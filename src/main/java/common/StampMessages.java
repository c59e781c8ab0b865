/*
 * Declares a nano-protobuf message with no fields of its own: parsing reads and skips each tag
 * until the input ends or the unknown-field parser stops.
 */
package common;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Stamp protos: the header message that protocol entries carry.
 */
public interface StampMessages {

    final class Stamp extends MessageNano {
        public Stamp() {
            // -1 marks the serialized size as not yet computed.
            cachedSize = -1;
        }

        @Override
        public Stamp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                // Tag 0 means the input ended; parseUnknownField skips the field and returns false
                // on an end-group tag, which also ends this message.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
