/*
 * Adapts the holder's preloadEvent subject to the Accessor base class: set casts to PublishSubject
 * and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Reads and writes the holder's preloadEvent; all users share the holder's value. */
public class PreloadEventAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public PreloadEventAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // Replacing the subject strands subscribers of the old one, so later emissions never reach
        // them.
        this.holder.preloadEvent = (PublishSubject) target;
    }

    @Override
    public Object get() {
        return this.holder.preloadEvent;
    }
}
