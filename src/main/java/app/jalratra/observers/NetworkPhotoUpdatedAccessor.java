/*
 * Adapts the holder's networkChangePhotoUpdatedEvent to the Accessor base class: set casts to
 * PublishSubject and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Reads and writes the holder's networkChangePhotoUpdatedEvent; all users share the holder's value. */
public class NetworkPhotoUpdatedAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public NetworkPhotoUpdatedAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // Swapping in a new subject leaves earlier subscribers on the old one, so they miss
        // everything emitted afterwards.
        this.holder.networkChangePhotoUpdatedEvent = (PublishSubject) target;
    }

    @Override
    public Object get() {
        return this.holder.networkChangePhotoUpdatedEvent;
    }
}
