package app.event.bus;

/**
 * Receives handler output.
 */
public interface EventConsumer {
    void accept(we.g_2 params);
}
