package session;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Session protos. Credentials is the notice that a session carries to its target.
 */
public interface Session {

    final class Credentials extends MessageNano {
        public Credentials() {
            cachedSize = -1;
        }

        @Override
        public Credentials mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
