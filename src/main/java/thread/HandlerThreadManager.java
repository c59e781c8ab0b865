package thread;

import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

/**
 * Started handler threads by name: a shared thread is made once per name, a private one on every
 * call.
 */
public final class HandlerThreadManager {
    private static final Map<String, HandlerThread> SHARED = new HashMap<>();

    private HandlerThreadManager() {
    }

    public static synchronized HandlerThread getHandlerThread(String name, boolean privateThread) {
        HandlerThread thread = privateThread ? null : SHARED.get(name);
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(name);
            thread.start();
            if (!privateThread) {
                SHARED.put(name, thread);
            }
        }
        return thread;
    }
}
