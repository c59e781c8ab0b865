/*
 * Defines a protobuf nano message holding optional sub-messages in fields 3 to 12, two of them
 * repeated: nested Bundle2 children in field 8 and Segment2 entries in field 11.
 * computeSerializedSize and writeTo walk the fields in the same ascending order with the same null
 * and empty checks, so the size computed for a message matches the bytes written for it. mergeFrom
 * reads tags until the input runs out. It merges into singular sub-messages that already exist and
 * appends to the two arrays. New instances start with empty arrays shared by every instance, each
 * created once under the library's lazy-init lock.
 */
package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Bundle2 extends
        MessageNano {
    /**
     * Shared zero-length array used as the starting value of children. It is volatile so that the
     * double-checked creation in the constructor publishes it to other threads.
     */
    public static volatile Bundle2[] _emptyArray;

    /**
     * Singular sub-message fields stay null until set or parsed, and a null field is left out of
     * the encoding entirely.
     */
    public video.proto.Summary summary = null;

    public video.proto.VirtualizerTypes.Attribution attribution = null;

    public video.proto.ThumbnailTypes.Thumbnail thumbnail = null;

    public video.proto.DownloaderTypes.Playback playback = null;

    public video.proto.OptionTypes.Options options = null;

    /**
     * Nested messages of this same type, so a Bundle2 can form a tree. It starts as the shared
     * empty array, and null elements are skipped when sizing and writing.
     */
    public video.proto.Bundle2[] children;

    public video.proto.TimingTypes.Timing timing = null;

    public video.proto.BadgeTypes.Badge badge;

    /**
     * Repeated field 11. Like children, it starts as a shared empty array, and mergeFrom grows it
     * by copying into a larger array.
     */
    public video.proto.Segment2[] segments;

    public Trailer trailer;

    public Bundle2() {
        // shared empty arrays are created lazily, once
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating their own array.
                if (_emptyArray == null) {
                    _emptyArray = new Bundle2[0];
                }
            }
        }
        children = _emptyArray;
        badge = null;
        if (Segment2._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Segment2._emptyArray == null) {
                    Segment2._emptyArray = new Segment2[0];
                }
            }
        }
        segments = Segment2._emptyArray;
        trailer = null;
        // -1 marks the serialized size as not yet computed, so it is worked out on first use
        // instead of reusing a stale value.
        cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the base class size, so any bytes the base contributes are counted together
        // with the fields below.
        int size = super.computeSerializedSize();
        if (this.summary != null) {
            // computeMessageSize counts the tag, the length prefix and the nested body. Every
            // check here must match writeTo, or the length written for this message as a nested
            // field will not match its real bytes.
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.summary);
        }
        if (this.attribution != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.attribution);
        }
        if (this.thumbnail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.thumbnail);
        }
        if (this.playback != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.playback);
        }
        if (this.options != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.options);
        }
        // Each non-null element adds its own tag and length, because a repeated message field is
        // written as one entry per element. For example, two children of 5 body bytes each add 2 ×
        // (1 + 1 + 5) = 14.
        if (this.children != null && this.children.length > 0) {
            for (int i = 0; i < this.children.length; i++) {
                Bundle2 element = this.children[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, element);
                }
            }
        }
        if (this.timing != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, this.timing);
        }
        if (this.badge != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, this.badge);
        }
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                Segment2 element = this.segments[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                }
            }
        }
        if (this.trailer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(12, this.trailer);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Fields are written in ascending field number, with the same order and conditions as
        // computeSerializedSize.
        if (this.summary != null) {
            output.writeMessage(3, this.summary);
        }
        if (this.attribution != null) {
            output.writeMessage(4, this.attribution);
        }
        if (this.thumbnail != null) {
            output.writeMessage(5, this.thumbnail);
        }
        if (this.playback != null) {
            output.writeMessage(6, this.playback);
        }
        if (this.options != null) {
            output.writeMessage(7, this.options);
        }
        if (this.children != null && this.children.length > 0) {
            for (int i = 0; i < this.children.length; i++) {
                Bundle2 element = this.children[i];
                if (element != null) {
                    output.writeMessage(8, element);
                }
            }
        }
        if (this.timing != null) {
            output.writeMessage(9, this.timing);
        }
        if (this.badge != null) {
            output.writeMessage(10, this.badge);
        }
        if (this.segments != null && this.segments.length > 0) {
            for (int i = 0; i < this.segments.length; i++) {
                Segment2 element = this.segments[i];
                if (element != null) {
                    output.writeMessage(11, element);
                }
            }
        }
        if (this.trailer != null) {
            output.writeMessage(12, this.trailer);
        }
        // The base class output comes after all the numbered fields.
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // A tag packs field number and wire type as number × 8 + type. Every field here is
            // length-delimited (type 2), so field 3 arrives as 26 and field 12 as 98. A tag of 0
            // means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are skipped. parseUnknownField returns false on an
                    // end-group tag, and that ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 26: {
                    // An existing sub-message is reused, so a repeated occurrence of the same
                    // field merges into it instead of replacing it.
                    if (this.summary == null) {
                        this.summary = new video.proto.Summary();
                    }
                    input.readMessage(this.summary);
                    break;
                }
                case 34: {
                    if (this.attribution == null) {
                        this.attribution = new video.proto.VirtualizerTypes.Attribution();
                    }
                    input.readMessage(this.attribution);
                    break;
                }
                case 42: {
                    if (this.thumbnail == null) {
                        this.thumbnail = new video.proto.ThumbnailTypes.Thumbnail();
                    }
                    input.readMessage(this.thumbnail);
                    break;
                }
                case 50: {
                    if (this.playback == null) {
                        this.playback = new video.proto.DownloaderTypes.Playback();
                    }
                    input.readMessage(this.playback);
                    break;
                }
                case 58: {
                    if (this.options == null) {
                        this.options = new video.proto.OptionTypes.Options();
                    }
                    input.readMessage(this.options);
                    break;
                }
                case 66: {
                    // Counts how many field-8 entries follow back to back, starting with the one
                    // whose tag was just read, so the array grows once per run rather than once
                    // per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    // Existing children are kept and the new ones are appended. For example, 2
                    // existing children and a run of 3 give a 5-slot array, filled at indices 2, 3
                    // and 4.
                    int i = this.children == null ? 0 : this.children.length;
                    Bundle2[] newArray = new Bundle2[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.children, 0, newArray, 0, i);
                    }
                    // Each element but the last is followed by reading the next tag, which the
                    // count ensures is another 66. The tag after the last element is left for the
                    // outer loop's readTag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Bundle2();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Bundle2();
                    input.readMessage(newArray[i]);
                    this.children = newArray;
                    break;
                }
                case 74: {
                    if (this.timing == null) {
                        this.timing = new video.proto.TimingTypes.Timing();
                    }
                    input.readMessage(this.timing);
                    break;
                }
                case 82: {
                    if (this.badge == null) {
                        this.badge = new video.proto.BadgeTypes.Badge();
                    }
                    input.readMessage(this.badge);
                    break;
                }
                case 90: {
                    // Same run-and-append handling as children, here for field 11 (tag 90 = 11 × 8
                    // + 2).
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    int i = this.segments == null ? 0 : this.segments.length;
                    Segment2[] newArray = new Segment2[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.segments, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Segment2();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Segment2();
                    input.readMessage(newArray[i]);
                    this.segments = newArray;
                    break;
                }
                case 98: {
                    if (this.trailer == null) {
                        this.trailer = new Trailer();
                    }
                    input.readMessage(this.trailer);
                    break;
                }
            }
        }
    }
}
