package segment;

import com.kwai.imsdk.internal.trace.ImTraceManager;

import imsdk.trace.SegmentTracer;

import java.util.Objects;
import java.util.UUID;

/**
 * Names one traced IM operation of a sub-business (a session sync from an offset, or the sending
 * of one message): the key its trace segment is kept under.
 */
public class SegmentKey {
    public final String accountId;
    public final String key;
    /** A random id of this client-side operation, reported with its events. */
    public final String clientTraceId = UUID.randomUUID().toString();
    /** The trace context and id the server requests of the operation carry. */
    public String traceContext = "";
    public String traceId = "";

    public SegmentKey(String accountId, String key) {
        this.accountId = accountId;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getClientTraceId() {
        return clientTraceId;
    }

    /** Ends the operation's trace: its segment is flushed and forgotten. */
    public void release() {
        SegmentTracer tracer = ImTraceManager.getInstance(accountId).segments.remove(this);
        if (tracer != null) {
            tracer.flush();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SegmentKey)) {
            return false;
        }
        SegmentKey other = (SegmentKey) o;
        return Objects.equals(accountId, other.accountId) && Objects.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, key);
    }

    @Override
    public String toString() {
        return accountId + "/" + key;
    }
}
