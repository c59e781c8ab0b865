/*
 * Callback given the Closeable whose closing failed, together with two throwables.
 */
package app.io2;

import java.io.Closeable;

public interface CloseErrorHandler {
    void onCloseFailed(Closeable closeable, Throwable error, Throwable secondError);
}
