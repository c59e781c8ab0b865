package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A message of the video bundle; no built code reads its fields, so its content is skipped when
 * parsed, so it is written back empty.
 */
public final class Summary extends MessageNano {
    /** Kept in memory only; not written to the wire. */
    public String userId = "";

    public Summary() {
        cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
