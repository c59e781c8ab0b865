package imsdk.trace;

import com.kwai.infra.Segment;
import com.kwai.infra.Span;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects spans by key under one segment and closes them together in flush.
 */
public class SegmentTracer {
    public final Segment segment;
    /**
     * Concurrent so spans can be added from several threads while others read.
     */
    public final Map<String, Span> spans = new ConcurrentHashMap<>();

    public SegmentTracer(Segment segment) {
        this.segment = segment;
    }

    /**
     * Null spans are ignored; a span is stopped before it is released.
     */
    public final void endSpan(Span span) {
        if (span == null) {
            return;
        }
        span.stopSpan();
        span.release();
    }

    public static String buildKey(String prefix, long messageId) {
        // Concatenation, e.g. "send" and 42 give "send42".
        return prefix + messageId;
    }

    /**
     * Removes and ends every span, then commits the segment; spans added after the loop stay for
     * the next flush.
     */
    public void flush() {
        if (!spans.isEmpty()) {
            for (String key : spans.keySet()) {
                endSpan(spans.remove(key));
            }
        }
        segment.commit();
    }
}
