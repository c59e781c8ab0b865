/*
 * Exposes the holder's atlasOpenState flag as an Accessor, registered by JalraTraBinder under
 * "THANOS_JALRATRA_ATLAS_OPENSTATE". get reads the field at call time, so later writes to the
 * holder show through.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class AtlasOpenStateAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public AtlasOpenStateAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.atlasOpenState = (Boolean) target;
    }

    @Override
    public Object get() {
        return this.holder.atlasOpenState;
    }
}
