/*
 * Exposes the holder's startPlayObserver under "JALRATRA_LIST_PHOTO_STARTPLAY_OBSERVER", the first
 * name key JalraTraBinder registers. set requires a PublishSubject rather than any Observer, or it
 * throws ClassCastException.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class StartPlayObserverAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public StartPlayObserverAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.startPlayObserver = (PublishSubject) target;
    }

    @Override
    public Object get() {
        return this.holder.startPlayObserver;
    }
}
