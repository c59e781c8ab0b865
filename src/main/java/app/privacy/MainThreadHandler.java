/*
 * Holds a Handler bound to the main Looper, so anything posted through it runs on the main thread.
 */
package app.privacy;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MainThreadHandler {
    public static final Companion Companion = new Companion(null);

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
