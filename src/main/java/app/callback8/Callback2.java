/*
 * Receives start and cancel events plus a completion event carrying a non-null result string.
 */
package app.callback8;

import androidx.annotation.NonNull;

public interface Callback2 {
    void onStart();
    void onCancel();
    void onCompleted(@NonNull String result);
}
