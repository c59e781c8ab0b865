package payload;

/**
 * A message waiting in the retry queue (stored as JSON): its conversation and its seq, or its
 * client seq while the server has not given it a seq.
 */
public class MessageRetryPayload {
    public String target;
    public int targetType;
    public long seq;
    public long clientSeq;
}
