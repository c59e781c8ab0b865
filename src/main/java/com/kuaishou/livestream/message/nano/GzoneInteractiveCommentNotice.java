package com.kuaishou.livestream.message.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A comment notice of a game-zone live room (javanano); no fields are read yet. Unknown fields are
 * skipped when parsing.
 */
public final class GzoneInteractiveCommentNotice extends MessageNano {

    public GzoneInteractiveCommentNotice() {
        cachedSize = -1;
    }

    @Override
    public GzoneInteractiveCommentNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
