/*
 * Exposes the holder's similarPhotoPanelShowObserver under
 * "DETAIL_SIMILAR_PHOTO_PANEL_SHOW_OBSERVER". The field is a raw Observer, so set accepts any
 * Observer implementation without checking its item type.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.Observer;

public class SimilarPanelObserverAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public SimilarPanelObserverAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.similarPhotoPanelShowObserver = (Observer) target;
    }

    @Override
    public Object get() {
        return this.holder.similarPhotoPanelShowObserver;
    }
}
