/*
 * Nano protobuf message holding one repeated ItemInfo field, number 1. The constructor points
 * items at a shared empty array, size and write both skip null entries, and mergeFrom appends each
 * run of consecutive field-1 entries to the items already held.
 */
package app.proto.item;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ItemList extends MessageNano {
    public static volatile ItemList[] emptyArray;
    public ItemInfo[] items;

    public ItemList() {
        // Double-checked lazy init: the volatile field and the lock together create the shared
        // zero-length array once across threads. Sharing it is harmless, because a zero-length
        // array has no slots to change.
        if (ItemInfo.emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ItemInfo.emptyArray == null) {
                    ItemInfo.emptyArray = new ItemInfo[0];
                }
            }
        }
        this.items = ItemInfo.emptyArray;
        cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int n = super.computeSerializedSize();
        // Null entries in items are skipped here and in writeTo alike, so the counted size stays
        // in step with the output.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final ItemInfo itemInfo = this.items[i];
                if (itemInfo != null) {
                    n += CodedOutputByteBufferNano.computeMessageSize(1, (MessageNano)itemInfo);
                }
            }
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            }
            if (readTag == 10) {
                // Counts how many field-1 tags follow in a row, including the one just read, and
                // leaves the input position where it was.
                final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                final int n = this.items == null ? 0 : this.items.length;
                // Merging appends. With 2 existing items and a run of 3 entries, the new array has
                // 5 slots: the old items are copied to slots 0 and 1, and the new ones are read
                // into slots 2 to 4.
                final ItemInfo[] array = new ItemInfo[n + repeatedFieldArrayLength];
                if (n != 0) {
                    System.arraycopy(this.items, 0, array, 0, n);
                }
                int i = n;
                // After each element but the last, readTag consumes the next field-1 tag. The last
                // element is read without it, so the outer loop's readTag sees whatever follows
                // the run.
                while (i < array.length - 1) {
                    array[i] = new ItemInfo();
                    codedInputByteBufferNano.readMessage((MessageNano)array[i]);
                    codedInputByteBufferNano.readTag();
                    ++i;
                }
                array[i] = new ItemInfo();
                codedInputByteBufferNano.readMessage((MessageNano)array[i]);
                // Calling mergeFrom again on the same bytes appends a second copy rather than
                // replacing items.
                this.items = array;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return (MessageNano)this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final ItemInfo itemInfo = this.items[i];
                if (itemInfo != null) {
                    codedOutputByteBufferNano.writeMessage(1, (MessageNano)itemInfo);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
