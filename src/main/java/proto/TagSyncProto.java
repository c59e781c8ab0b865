/*
 * Holds a hand-written protobuf nano message. writeTo and computeSerializedSize skip the same
 * empty values, so the counted size matches the written bytes, and mergeFrom reads tags until the
 * input ends.
 */
package proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Messages of the long connection's tag sync command.
 */
public final class TagSyncProto {
    private TagSyncProto() {
    }

    /** Field 1: the request's tag; field 2: the tags under it. */
    public static final class TagSyncRequest extends MessageNano {
        public String tag = "";
        public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty tag is left off the wire, so it parses back as the default "".
            if (!tag.isEmpty()) {
                output.writeString(1, tag);
            }
            // Null entries in tags are skipped here, and the size count skips them too.
            for (String t : tags) {
                if (t != null) {
                    output.writeString(2, t);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!tag.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, tag);
            }
            for (String t : tags) {
                if (t != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, t);
                }
            }
            return size;
        }

        @Override
        public TagSyncRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int field = input.readTag();
                // readTag returns 0 at the end of the input.
                if (field == 0) {
                    return this;
                } else if (field == 10) {
                    tag = input.readString();
                } else if (field == 18) {
                    // 18 is field 2; each occurrence copies the array one element longer, so wire
                    // order is kept.
                    String[] grown = Arrays.copyOf(tags, tags.length + 1);
                    grown[tags.length] = input.readString();
                    tags = grown;
                } else if (!WireFormatNano.parseUnknownField(input, field)) {
                    return this;
                }
            }
        }

        public static TagSyncRequest parseFrom(byte[] data) throws IOException {
            return MessageNano.mergeFrom(new TagSyncRequest(), data);
        }
    }
}
