/*
 * Receives events and metrics as key-value pairs; ObserverRegistry adds and removes these sinks.
 */
package util.callback3;

public interface KeyValueSink {
    void recordEvent(String key, Object value);

    void recordMetric(String key, Object value);
}
