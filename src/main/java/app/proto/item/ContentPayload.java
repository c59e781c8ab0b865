/*
 * Nano protobuf message with three optional sub-message fields, numbered 1 to 3, each sent only
 * when it is non-null. computeSerializedSize and writeTo walk the same fields in the same order,
 * and mergeFrom reads each field into a new or an existing sub-message.
 */
package app.proto.item;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ContentPayload extends MessageNano {
    public static volatile ContentPayload[] emptyArray;
    public LocationInfo location;
    public app.proto.item.ExtraInfo detail;
    public ItemList itemList;

    public ContentPayload() {
        this.location = null;
        this.detail = null;
        this.itemList = null;
        // -1 marks the serialized size as not yet computed, so MessageNano works it out on demand.
        cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.location != null) {
            // computeMessageSize counts the tag, the length prefix and the nested body. The null
            // checks here must match those in writeTo, or the length prefix a parent writes would
            // disagree with the bytes that follow.
            n += CodedOutputByteBufferNano.computeMessageSize(1, (MessageNano)this.location);
        }
        if (this.detail != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano)this.detail);
        }
        if (this.itemList != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano)this.itemList);
        }
        return n;
    }

    @Override
    public MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int readTag = codedInputByteBufferNano.readTag();
            // readTag returns 0 at the end of input, and that ends the merge.
            if (readTag == 0) {
                break;
            }
            // A tag is the field number shifted left by three, ORed with the wire type. So 10 =
            // 1<<3|2, 18 = 2<<3|2 and 26 = 3<<3|2, all length-delimited messages.
            if (readTag == 10) {
                // An existing sub-message is reused, so a second occurrence of the field merges
                // into it rather than replacing it.
                if (this.location == null) {
                    this.location = new LocationInfo();
                }
                codedInputByteBufferNano.readMessage((MessageNano)this.location);
            } else if (readTag == 18) {
                if (this.detail == null) {
                    this.detail = new app.proto.item.ExtraInfo();
                }
                codedInputByteBufferNano.readMessage((MessageNano)this.detail);
            } else if (readTag == 26) {
                if (this.itemList == null) {
                    this.itemList = new ItemList();
                }
                codedInputByteBufferNano.readMessage((MessageNano)this.itemList);
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return (MessageNano)this;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending number order, matching the order used for the size.
        if (this.location != null) {
            codedOutputByteBufferNano.writeMessage(1, (MessageNano)this.location);
        }
        if (this.detail != null) {
            codedOutputByteBufferNano.writeMessage(2, (MessageNano)this.detail);
        }
        if (this.itemList != null) {
            codedOutputByteBufferNano.writeMessage(3, (MessageNano)this.itemList);
        }
        // The base class writes after the known fields, mirroring the base size that
        // computeSerializedSize starts from.
        super.writeTo(codedOutputByteBufferNano);
    }
}
