package callback;

/**
 * Listener of a reward pendant.
 */
public interface PendantCallback {
}
