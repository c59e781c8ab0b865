/*
 * Exposes the holder's originIndexInFeed under "SLIDE_PLAY_ORIGIN_INDEX_IN_FEED". set requires an
 * Integer argument, and a Long or other number type throws ClassCastException instead of being
 * converted.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class OriginIndexAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public OriginIndexAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.originIndexInFeed = (Integer) target;
    }

    @Override
    public Object get() {
        return this.holder.originIndexInFeed;
    }
}
