package util.callback3;

import nullness.NeverNull;

/**
 * Keeps the sinks that receive key-value events; null sinks are not allowed.
 */
public interface ObserverRegistry {

    void addSink(@NeverNull KeyValueSink sink);

    void clearSinks();

    void removeSink(@NeverNull KeyValueSink sink);
}
