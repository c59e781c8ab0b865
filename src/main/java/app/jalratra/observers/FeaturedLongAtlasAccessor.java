/*
 * Exposes the holder's featuredLongAtlasOpen PublishSubject under "FEATURED_LONG_ATLAS_OPEN". Code
 * that looks the name up gets the same subject instance the holder keeps, not a copy of it.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class FeaturedLongAtlasAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public FeaturedLongAtlasAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.featuredLongAtlasOpen = (PublishSubject) target;
    }

    @Override
    public Object get() {
        return this.holder.featuredLongAtlasOpen;
    }
}
