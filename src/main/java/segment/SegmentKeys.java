package segment;

import imsdk.trace.SegmentTracer;

/** The segment keys of the traced IM operations. */
public final class SegmentKeys {
    private SegmentKeys() {
    }

    /** The session sync of a sub-business from the given offset. */
    public static SegmentKey create(String subBiz, long offset) {
        return new SegmentKey(subBiz, SegmentTracer.buildKey("syncSession", offset));
    }

    /** The sending of the message with the given client seq. */
    public static SegmentKey of(String subBiz, long clientSeq) {
        return new SegmentKey(subBiz, SegmentTracer.buildKey("sendMessage", clientSeq));
    }
}
