/*
 * Listener collection whose backing CopyOnWriteArraySet is created on the first non-null add.
 * Until then getListeners returns null, so callers must check for null before iterating.
 */
package player;

import com.kwai.robust.PatchProxy;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet<T> {

    public volatile Set<T> listeners;

    public Set<T> getListeners() {
        return listeners;
    }

    public void addListener(T listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, ListenerSet.class, "1")) {
            return;
        }
        if (listener == null) {
            return;
        }
        // Double-checked creation: the volatile read skips the lock once the set exists, and the
        // check inside the lock stops two threads from each creating a set. Duplicate listeners
        // collapse in the set.
        if (listeners == null) {
            synchronized (this) {
                if (listeners == null) {
                    listeners = new CopyOnWriteArraySet<>();
                }
            }
        }
        if (listeners != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(T listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, ListenerSet.class, "2")) {
            return;
        }
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
}
