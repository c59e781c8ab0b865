/*
 * Receives one result made of two non-null strings, delivered together in a single call.
 */
package app.callback8;

import androidx.annotation.NonNull;

public interface StringPairCallback {
    void onResult(@NonNull String first, @NonNull String second);
}
