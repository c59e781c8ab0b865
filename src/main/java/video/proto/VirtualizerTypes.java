package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface VirtualizerTypes {
    /**
     * A message of the video bundle; no built code reads its fields, so its content is skipped when
     * parsed, so it is written back empty.
     */
    public static final class Attribution extends MessageNano {
        /** Kept in memory only; not written to the wire. */
        public Extras extras;
        public SameFrame sameFrame;
        public FlashTemplate flashTemplate;

        public Attribution() {
            cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Where a video came from: its photo id. Kept in memory only. */
    public static final class Extras extends MessageNano {
        public String photoId = "";

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** How deep a same-frame chain may still go, and the photo's same-frame value. Kept in memory only. */
    public static final class SameFrame extends MessageNano {
        public int availableDepth;
        public String sameFrameValue = "";

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The flash-photo template of a video. Kept in memory only. */
    public static final class FlashTemplate extends MessageNano {
        public int useCount;
        public long groupId;
        public String name = "";
        public String id = "";

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
