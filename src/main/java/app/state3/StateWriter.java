/*
 * Accepts resolved state values, either one key at a time or as a non-null map of keys to values.
 */
package app.state3;

import androidx.annotation.NonNull;

import java.util.Map;

public interface StateWriter {
    void write(StateKey<?> stateKey, Object value);

    void writeAll(@NonNull Map<StateKey, Object> observe);
}
