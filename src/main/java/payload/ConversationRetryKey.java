package payload;

/** A conversation waiting in the retry queue (stored as JSON), e.g. for a read ack to resend. */
public class ConversationRetryKey {
    public String target;
    public int targetType;
}
