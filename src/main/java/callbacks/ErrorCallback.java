package callbacks;

/**
 * Told when logging a list of events fails (EventLogger's list logging).
 */
public interface ErrorCallback {
}
