/*
 * Keeps one process-wide list of foreground/background observers. Adding an observer that is
 * already listed does nothing, so each observer appears at most once, and removeObserver drops it.
 */
package appstate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of the app's foreground/background state, told in the order they were added. */
public final class AppStateDispatcher {
    private static final AppStateDispatcher INSTANCE = new AppStateDispatcher();

    /**
     * Copy-on-write, so the list can be iterated while observers are added or removed without a
     * ConcurrentModificationException.
     */
    public final List<AppStateObserver> listeners = new CopyOnWriteArrayList<>();

    private AppStateDispatcher() {
    }

    public static AppStateDispatcher getInstance() {
        return INSTANCE;
    }

    public void addObserver(AppStateObserver observer) {
        if (!listeners.contains(observer)) {
            listeners.add(observer);
        }
    }

    public void removeObserver(AppStateObserver observer) {
        listeners.remove(observer);
    }
}
