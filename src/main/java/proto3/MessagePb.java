package proto3;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * IM message protos. Condition is the stored form of one chat message, carried inside the batch
 * and header messages of {@link Messages}.
 */
public interface MessagePb {

    final class Condition extends MessageNano {
        private static volatile Condition[] emptyArray;

        public Condition() {
            cachedSize = -1;
        }

        public static Condition[] getArray() {
            if (emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (emptyArray == null) {
                        emptyArray = new Condition[0];
                    }
                }
            }
            return emptyArray;
        }

        @Override
        public Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
