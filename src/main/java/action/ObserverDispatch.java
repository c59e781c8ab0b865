/*
 * Runnable that delivers one value to an observer held only by a weak reference, so that a pending
 * post does not keep the observer alive.
 */
package action;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public final class ObserverDispatch implements Runnable {

    public final WeakReference observerRef;
    public final Object value;

    public ObserverDispatch(WeakReference observerRef, Object value) {
        this.observerRef = observerRef;
        this.value = value;
    }

    @Override
    public void run() {
        Observer observer = (Observer) observerRef.get();
        // If the observer has been collected by the time this runs, the value is simply dropped.
        if (observer != null) {
            observer.onChanged(value);
        }
    }
}
