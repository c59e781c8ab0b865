/*
 * Defines a nano message of media metadata in fields 1 to 16: strings, two range-checked enum-like
 * ints, a plain int rating and three 64-bit times. Only non-default values are sized and written,
 * in ascending field order. mergeFrom overwrites scalars as their tags arrive, so the last
 * occurrence of a field wins. For contentType and mode, mergeFrom keeps an out-of-range value from
 * replacing the current one, while writeTo emits any nonzero value as it is.
 */
package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface MediaTypes {

    public final static class MediaInfo extends
            MessageNano {
        public static volatile MediaInfo[] _emptyArray;

        public String title = "";

        public String author = "";

        public String subtitle = "";

        public String coverUrl = "";

        /**
         * mergeFrom accepts this only in 0..11. A value of 12 sent by writeTo would be dropped
         * when read back, leaving 0 in a fresh instance.
         */
        public int contentType = 0;

        /**
         * Written as a varint int64 in fields 6 to 8. Zero is the default and is omitted, so after
         * a round trip a real zero time cannot be told apart from an unset one.
         */
        public long duration = 0L;

        public long startTime = 0L;

        public long endTime = 0L;

        public String language = "";

        public String region = "";

        /**
         * Unlike contentType and mode, rating is stored as read, with no range check.
         */
        public int rating = 0;

        public String genre = "";

        /**
         * mergeFrom accepts this only in 0..3.
         */
        public int mode = 0;

        public String source = "";

        public String channel = "";

        /**
         * Field 16 is the first field whose tag needs two varint bytes, because 16 × 8 + 2 = 130,
         * which exceeds 127.
         */
        public String tag = "";

        public MediaInfo() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (!this.author.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.author);
            }
            if (!this.subtitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.subtitle);
            }
            if (!this.coverUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.coverUrl);
            }
            if (this.contentType != 0) {
                // A negative int32 is sign-extended to 64 bits on the wire, so it costs 10 bytes
                // plus the tag. For example, a contentType of -1 sizes to 11 bytes.
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, this.contentType);
            }
            if (this.duration != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, this.duration);
            }
            if (this.startTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(7, this.startTime);
            }
            if (this.endTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(8, this.endTime);
            }
            if (!this.language.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.language);
            }
            if (!this.region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.region);
            }
            if (this.rating != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.rating);
            }
            if (!this.genre.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.genre);
            }
            if (this.mode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.mode);
            }
            if (!this.source.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(14, this.source);
            }
            if (!this.channel.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(15, this.channel);
            }
            if (!this.tag.equals("")) {
                // The 2-byte tag for field 16 is counted by computeStringSize, so a 3-character
                // tag string sizes to 2 + 1 + 3 = 6.
                size += CodedOutputByteBufferNano.computeStringSize(16, this.tag);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // The order and conditions mirror computeSerializedSize exactly, so any change to one
            // must also be made in the other.
            if (!this.title.equals("")) {
                output.writeString(1, this.title);
            }
            if (!this.author.equals("")) {
                output.writeString(2, this.author);
            }
            if (!this.subtitle.equals("")) {
                output.writeString(3, this.subtitle);
            }
            if (!this.coverUrl.equals("")) {
                output.writeString(4, this.coverUrl);
            }
            if (this.contentType != 0) {
                output.writeInt32(5, this.contentType);
            }
            if (this.duration != 0L) {
                output.writeInt64(6, this.duration);
            }
            if (this.startTime != 0L) {
                output.writeInt64(7, this.startTime);
            }
            if (this.endTime != 0L) {
                output.writeInt64(8, this.endTime);
            }
            if (!this.language.equals("")) {
                output.writeString(9, this.language);
            }
            if (!this.region.equals("")) {
                output.writeString(10, this.region);
            }
            if (this.rating != 0) {
                output.writeInt32(11, this.rating);
            }
            if (!this.genre.equals("")) {
                output.writeString(12, this.genre);
            }
            if (this.mode != 0) {
                output.writeInt32(13, this.mode);
            }
            if (!this.source.equals("")) {
                output.writeString(14, this.source);
            }
            if (!this.channel.equals("")) {
                output.writeString(15, this.channel);
            }
            if (!this.tag.equals("")) {
                output.writeString(16, this.tag);
            }

            super.writeTo(output);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // Scalar tags use wire type 0 (e.g. 40 = 5 × 8) and strings use type 2 (e.g. 10 =
                // 1 × 8 + 2). A tag with a matching field number but a different wire type falls
                // to default and is skipped.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.title = input.readString();
                        break;
                    }
                    case 18: {
                        this.author = input.readString();
                        break;
                    }
                    case 26: {
                        this.subtitle = input.readString();
                        break;
                    }
                    case 34: {
                        this.coverUrl = input.readString();
                        break;
                    }
                    case 40: {
                        // values outside the known range are ignored
                        int value = input.readInt32();
                        // For example, a value of 12 matches no case, so contentType keeps
                        // whatever it held before this tag.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                this.contentType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 48: {
                        // Read as a signed 64-bit value. Nothing checks that startTime comes
                        // before endTime or that duration agrees with them.
                        this.duration = input.readInt64();
                        break;
                    }
                    case 56: {
                        this.startTime = input.readInt64();
                        break;
                    }
                    case 64: {
                        this.endTime = input.readInt64();
                        break;
                    }
                    case 74: {
                        this.language = input.readString();
                        break;
                    }
                    case 82: {
                        this.region = input.readString();
                        break;
                    }
                    case 88: {
                        this.rating = input.readInt32();
                        break;
                    }
                    case 98: {
                        this.genre = input.readString();
                        break;
                    }
                    case 104: {
                        // values outside the known range are ignored
                        int value = input.readInt32();
                        // A value such as 4 falls to default and leaves mode unchanged.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.mode = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 114: {
                        this.source = input.readString();
                        break;
                    }
                    case 122: {
                        this.channel = input.readString();
                        break;
                    }
                    // 130 is field 16 with wire type 2, read from its two-byte varint tag.
                    case 130: {
                        this.tag = input.readString();
                        break;
                    }
                }
            }
        }
    }
}
