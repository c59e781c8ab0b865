package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * The header message of a FeatureBundle. Its fields are kept as read (unknown-field data), so it is written back unchanged.
 */
public final class EventData extends ExtendableMessageNano<EventData> {
    public static volatile EventData[] cache;

    public static EventData[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new EventData[0];
                }
            }
        }
        return cache;
    }

    public EventData() {
        cachedSize = -1;
    }

    @Override
    public EventData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
