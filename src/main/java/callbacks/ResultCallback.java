package callbacks;

/**
 * Told of the result of the event logger's uploads, registered with the event logger.
 */
public interface ResultCallback {
}
