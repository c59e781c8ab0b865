/*
 * Holds process-wide shared state: an atomic foreground flag that starts false and a synchronized
 * list of listeners with foreground and background callbacks.
 */
package app.misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLifecycle {
    public static final List<Listener> listeners = Collections.synchronizedList(new ArrayList<>());
    public static final AtomicBoolean isForeground = new AtomicBoolean(false);

    public interface Listener {
        void onBackground();

        void onForeground();
    }
}
