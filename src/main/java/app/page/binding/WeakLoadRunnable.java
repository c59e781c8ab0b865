package app.page.binding;

import java.lang.ref.WeakReference;

/**
 * Runs refreshLoad only while the referenced observer is still reachable and not marked destroyed.
 * The check reads the weak reference, while the call goes through the strongly held observer.
 */
public final class WeakLoadRunnable implements Runnable {
    public final WeakReference reference;
    public final ComponentLoadObserver observer;

    @Override
    public void run() {
        if (this.reference.get() != null && !((ComponentLoadObserver) this.reference.get()).destroyed) {
            this.observer.refreshLoad();
        }
    }

    public WeakLoadRunnable(WeakReference reference, ComponentLoadObserver observer) {
        this.reference = reference;
        this.observer = observer;
    }
}
