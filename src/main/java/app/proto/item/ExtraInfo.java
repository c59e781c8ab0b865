/*
 * Declares a nano protobuf message with no declared fields; its parse loop files everything it
 * reads under unknown fields.
 */
package app.proto.item;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * The detail message of a ContentPayload. Its fields are kept as read (unknown-field data), so it is written back unchanged.
 */
public final class ExtraInfo extends ExtendableMessageNano<ExtraInfo> {
    public static volatile ExtraInfo[] _emptyArray;

    /**
     * Builds the shared empty array at most once. It locks only while the field is still null and
     * checks again under the lock, because another thread may have set it meanwhile.
     */
    public static ExtraInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ExtraInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public ExtraInfo() {
        // Starts with the size cache unset, which the nano runtime marks as -1.
        cachedSize = -1;
    }

    @Override
    public ExtraInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Ends at tag 0, the end of input, or when storeUnknownField declines a tag such as a
        // closing end-group marker.
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
