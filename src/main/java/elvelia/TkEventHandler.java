package elvelia;

/**
 * Handles an event that a template sends to the app; the answer goes back to the template.
 */
public interface TkEventHandler {
    Object handleEvent(String event, String params);
}
