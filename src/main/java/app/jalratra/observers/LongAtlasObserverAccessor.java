/*
 * Adapts the holder's longAtlasOpenStateChangeObserver to the Accessor base class: set casts to
 * Observer and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.Observer;

/** Reads and writes the holder's longAtlasOpenStateChangeObserver; all users share the holder's value. */
public class LongAtlasObserverAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public LongAtlasObserverAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // Replacing only this field detaches it from the paired observable built on the same
        // subject, so items sent here no longer reach that observable's subscribers.
        this.holder.longAtlasOpenStateChangeObserver = (Observer) target;
    }

    @Override
    public Object get() {
        return this.holder.longAtlasOpenStateChangeObserver;
    }
}
