/*
 * Exposes the holder's photoUpdatedEvent PublishSubject under "DETAIL_PHOTO_UPDATED_EVENT".
 * Calling set swaps the subject for later lookups, while subscribers already attached stay on the
 * old instance.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class PhotoUpdatedAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public PhotoUpdatedAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.photoUpdatedEvent = (PublishSubject) target;
    }

    @Override
    public Object get() {
        return this.holder.photoUpdatedEvent;
    }
}
