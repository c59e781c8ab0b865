/*
 * Manages KeyValueSink instances: it adds one, removes one, or clears them all.
 */
package util.callback3;

import androidx.annotation.NonNull;

public interface ObserverRegistry {

    void addSink(@NonNull KeyValueSink sink);

    void clearSinks();

    void removeSink(@NonNull KeyValueSink sink);
}
