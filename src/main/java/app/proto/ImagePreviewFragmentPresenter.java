/*
 * Declares an empty nano protobuf message whose parser keeps every field it reads as unknown-field
 * data instead of decoding it. The only members are a shared empty array, a constructor and the
 * parse loop.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * An entry message of a Batch. Its fields are kept as read (unknown-field data), so it is written back unchanged.
 */
public final class ImagePreviewFragmentPresenter extends ExtendableMessageNano<ImagePreviewFragmentPresenter> {
    public static volatile ImagePreviewFragmentPresenter[] cache;

    /**
     * Creates the zero-length array on first use. It checks once without the lock and again inside
     * it, so racing threads still share one instance; the volatile field makes that instance
     * visible to all of them.
     */
    public static ImagePreviewFragmentPresenter[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ImagePreviewFragmentPresenter[0];
                }
            }
        }
        return cache;
    }

    public ImagePreviewFragmentPresenter() {
        // A cached size of -1 marks the serialized size as not yet computed, so the library works
        // it out on first request.
        cachedSize = -1;
    }

    @Override
    public ImagePreviewFragmentPresenter mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until readTag gives 0 at end of input, or until storeUnknownField refuses a
        // tag, such as an end-group tag that closes this message inside an outer one.
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
