package video.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface ThumbnailTypes {
    /**
     * A message of the video bundle; no built code reads its fields, so its content is skipped when
     * parsed, so it is written back empty.
     */
    public static final class Thumbnail extends MessageNano {
        /** The music used, and the magic-face events; kept in memory only, not written to the wire. */
        public Messages.Playlist.Track detail;
        public Messages.Event[] events;

        public Thumbnail() {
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
}
