/*
 * Exposes the holder's detailParentView under "DETAIL_PARENT_VIEW". set accepts any android View
 * and throws ClassCastException for other types, while get returns whatever view the holder holds
 * at that moment.
 */
package app.jalratra.observers;

import android.view.View;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class DetailParentViewAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public DetailParentViewAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.detailParentView = (View) target;
    }

    @Override
    public Object get() {
        return this.holder.detailParentView;
    }
}
