package payload;

/**
 * A message sent to or requested from the live room under a key.
 */
public interface LivePayload {
}
