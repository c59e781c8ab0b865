package app.page.binding;

import java.lang.ref.WeakReference;

/**
 * Runs refreshLoad only while the referenced observer is still reachable and not marked destroyed.
 * Both the check and the call read the weak reference, so the observer is not held strongly.
 */
public final class WeakLoadRunnable implements Runnable {
    public final WeakReference reference;

    @Override
    public void run() {
        ComponentLoadObserver current = (ComponentLoadObserver) this.reference.get();
        if (current != null && !current.destroyed) {
            current.refreshLoad();
        }
    }

    public WeakLoadRunnable(WeakReference reference, ComponentLoadObserver observer) {
        this.reference = reference;
    }
}
