package com.kuaishou.livestream.message.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Live ad social messages (javanano).
 */
public interface LiveAdSocialMessages {

    /** A conversion task of a live room's ad; no fields are read yet. Unknown fields are skipped when parsing. */
    final class LiveAdSocialConversionTask extends MessageNano {

        public LiveAdSocialConversionTask() {
            cachedSize = -1;
        }

        @Override
        public LiveAdSocialConversionTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A conversion notice shown over a live room's ad; no fields are read yet. Unknown fields are skipped when parsing. */
    final class LiveAdSocialConversionNotice extends MessageNano {

        public LiveAdSocialConversionNotice() {
            cachedSize = -1;
        }

        @Override
        public LiveAdSocialConversionNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The feed a conversion task belongs to; no fields are read yet. Unknown fields are skipped when parsing. */
    final class LiveAdSocialConversionFeed extends MessageNano {

        public LiveAdSocialConversionFeed() {
            cachedSize = -1;
        }

        @Override
        public LiveAdSocialConversionFeed mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
