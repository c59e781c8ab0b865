/*
 * Exposes the holder's similarPhotoPanelShowObservable under
 * "DETAIL_SIMILAR_PHOTO_PANEL_SHOW_OBSERVABLE". It is the subscribe side that pairs with the
 * Observer stored by SimilarPanelObserverAccessor under the matching observer key.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.Observable;

public class SimilarPanelObservableAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public SimilarPanelObservableAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.similarPhotoPanelShowObservable = (Observable) target;
    }

    @Override
    public Object get() {
        return this.holder.similarPhotoPanelShowObservable;
    }
}
