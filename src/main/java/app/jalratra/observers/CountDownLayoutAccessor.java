/*
 * Exposes the holder's countDownLayoutShow PublishSubject under the key
 * "SLIDE_PLAY_COUNT_DOWNT_LAYOUT_SHOW", spelled exactly so. Callers of get share the holder's own
 * subject, and set replaces it for later lookups.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class CountDownLayoutAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public CountDownLayoutAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.countDownLayoutShow = (PublishSubject) target;
    }

    @Override
    public Object get() {
        return this.holder.countDownLayoutShow;
    }
}
