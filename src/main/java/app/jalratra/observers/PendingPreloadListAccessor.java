/*
 * Exposes the holder's pendingPreloadList under "DETAIL_PENGING_PRELOAD_LIST", spelled exactly so.
 * set takes a raw List, so element types are not checked when the list is stored.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.List;

public class PendingPreloadListAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public PendingPreloadListAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.pendingPreloadList = (List) target;
    }

    @Override
    public Object get() {
        return this.holder.pendingPreloadList;
    }
}
