package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * A workflow progress resource entry of a Section or Envelope. Its fields are kept as read (unknown-field data), so it is written back unchanged.
 */
public final class ErrorLogger extends ExtendableMessageNano<ErrorLogger> {
    public static volatile ErrorLogger[] _emptyArray;

    public static ErrorLogger[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ErrorLogger[0];
                }
            }
        }
        return _emptyArray;
    }

    public ErrorLogger() {
        cachedSize = -1;
    }

    @Override
    public ErrorLogger mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
