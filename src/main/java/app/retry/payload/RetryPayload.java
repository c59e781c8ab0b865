package app.retry.payload;

/** A message of one sub-business waiting in the retry queue (stored as JSON), by its client seq. */
public class RetryPayload {
    public Long targetId;
    public String bizKey;
    public int targetType;
}
