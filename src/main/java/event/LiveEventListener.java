package event;

/**
 * Told of the events of a live session.
 */
public interface LiveEventListener {
}
