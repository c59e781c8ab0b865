/*
 * Declares a nano protobuf message with no declared fields, so parsing stores every field it meets
 * in the unknown-field data.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * An entry message of a FeatureBundle. Its fields are kept as read (unknown-field data), so it is written back unchanged.
 */
public final class ProcessorResult extends ExtendableMessageNano<ProcessorResult> {
    public static volatile ProcessorResult[] _emptyArray;

    /**
     * Double-checked lazy creation under the library's shared lock, so every caller gets the same
     * zero-length array; the volatile field makes a finished array visible to other threads.
     */
    public static ProcessorResult[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ProcessorResult[0];
                }
            }
        }
        return _emptyArray;
    }

    public ProcessorResult() {
        // -1 tells the nano runtime that the serialized size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public ProcessorResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // A tag of 0 means the input is used up. A false result from storeUnknownField, for
        // example at an end-group tag, ends this message's part of the stream.
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
