/*
 * Adapts the holder's longAtlasOpenStateChangeObservable to the Accessor base class: set casts to
 * Observable and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.Observable;

/** Reads and writes the holder's longAtlasOpenStateChangeObservable; all users share the holder's value. */
public class LongAtlasObservableAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public LongAtlasObservableAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // Replacing only this field detaches it from the observer that the holder's constructor
        // bound to the same subject, so items sent there stop reaching this observable's
        // subscribers.
        this.holder.longAtlasOpenStateChangeObservable = (Observable) target;
    }

    @Override
    public Object get() {
        return this.holder.longAtlasOpenStateChangeObservable;
    }
}
