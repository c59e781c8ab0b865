package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's atlasRvId; all users share the holder's value. */
public class AtlasRvIdAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public AtlasRvIdAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        this.holder.atlasRvId = (Integer) target;
    }

    @Override
    public Object get() {
        return this.holder.atlasRvId;
    }
}
