/*
 * Runs work that holds its target only through a weak reference, so the pending task does not keep
 * the target alive. Subclasses reach the target through getReferent, which returns null once the
 * target has been collected.
 */
package app.misc2;

import java.lang.ref.WeakReference;

public abstract class WeakTask<T> implements Runnable {
    public WeakReference<T> ref;

    public WeakTask(T t) {
        this.ref = new WeakReference<>(t);
    }

    public abstract void doWork();

    @Override
    public final void run() {
        // Any Throwable from doWork is caught and dropped, so run never propagates a failure to
        // its caller.
        try {
            doWork();
        } catch (Throwable ignored) {
        }
    }

    public T getReferent() {
        WeakReference<T> weakReference = this.ref;
        T t = null;
        if (!(weakReference != null && weakReference.get() != null)) {
            return null;
        }
        T referent = this.ref.get();
        if (referent != null) {
            t = referent;
        }
        return t;
    }
}
