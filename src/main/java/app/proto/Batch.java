/*
 * Protocol buffer nano message with one repeated message field, number 1, of
 * ImagePreviewFragmentPresenter elements. The constructor points entries at a lazily created,
 * shared zero-length array. mergeFrom appends decoded elements after those already present.
 * computeSerializedSize and writeTo must skip exactly the same elements, because the library sizes
 * the output buffer from the first before the second writes.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Batch extends MessageNano {
    public static volatile Batch[] cache;

    public ImagePreviewFragmentPresenter[] entries;

    public Batch() {
        // Double-checked creation under InternalNano.LAZY_INIT_LOCK: the outer test avoids locking
        // once the array exists, and the inner one keeps two racing constructors from both making
        // it.
        if (ImagePreviewFragmentPresenter.cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ImagePreviewFragmentPresenter.cache == null) {
                    ImagePreviewFragmentPresenter.cache = new ImagePreviewFragmentPresenter[0];
                }
            }
        }

        this.entries = ImagePreviewFragmentPresenter.cache;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        ImagePreviewFragmentPresenter[] entryArr = this.entries;
        int i = size;

        if (entryArr != null && entryArr.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                ImagePreviewFragmentPresenter entry = this.entries[i2];
                // Null slots add nothing here, matching writeTo, which also skips them.
                if (entry != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(1, entry);
                }
            }
        }

        return i;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            int arrayLength;
            if (tag == 10) {
                // Tag 10 is field 1, length-delimited. The run of consecutive tag-10 fields is
                // counted without consuming it, so 2 existing entries and 3 incoming give 5 slots.
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                ImagePreviewFragmentPresenter[] entryArr = this.entries;
                int i;
                if (entryArr == null) {
                    i = 0;
                } else {
                    i = entryArr.length;
                }

                ImagePreviewFragmentPresenter[] entryArr2 = new ImagePreviewFragmentPresenter[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(entryArr, 0, entryArr2, 0, i);
                }

                // Every element but the last also reads the next tag, which the count shows to be
                // 10; the last leaves the following tag for the outer loop.
                while (i < entryArr2.length - 1) {
                    entryArr2[i] = new ImagePreviewFragmentPresenter();
                    input.readMessage(entryArr2[i]);
                    input.readTag();
                    i++;
                }

                entryArr2[i] = new ImagePreviewFragmentPresenter();
                input.readMessage(entryArr2[i]);
                this.entries = entryArr2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        ImagePreviewFragmentPresenter[] entryArr = this.entries;
        if (entryArr != null && entryArr.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ImagePreviewFragmentPresenter entry = this.entries[i];
                if (entry != null) {
                    output.writeMessage(1, entry);
                }
            }
        }

        super.writeTo(output);
    }
}
