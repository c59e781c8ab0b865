package dispatch;

/**
 * Hands the events of the current live session to the live features that follow them.
 */
public interface LiveDispatcher {
}
