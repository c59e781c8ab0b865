/*
 * Creates a new plain Handler bound to the given looper on each call.
 */
package i1;

import android.os.Handler;
import android.os.Looper;

/** Makes the app's handlers. */
public class HandlerFactory {

    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
