package com.kuaishou.livestream.message.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Live room common notice messages (javanano).
 */
public interface LiveCommonNoticeMessages {

    /** A broadcast notice pinned at the top of a live room; no fields are read yet. Unknown fields are skipped when parsing. */
    final class SCTopBroadcastNotice extends MessageNano {

        public SCTopBroadcastNotice() {
            cachedSize = -1;
        }

        @Override
        public SCTopBroadcastNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
