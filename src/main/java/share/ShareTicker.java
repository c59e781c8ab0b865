package share;

/**
 * Contract for a timer that can be started and stopped and reports a time value.
 */
public interface ShareTicker {
    long getTime();

    void start();

    void stop();
}
