/*
 * Adapts the holder's closeAtlasOpenState flag to the Accessor base class: set casts to Boolean
 * and stores the value, and get returns it.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's closeAtlasOpenState; all users share the holder's value. */
public class CloseAtlasOpenStateAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public CloseAtlasOpenStateAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // A non-Boolean argument throws ClassCastException, and null is stored as is, replacing
        // the holder's initial false.
        this.holder.closeAtlasOpenState = (Boolean) target;
    }

    @Override
    public Object get() {
        return this.holder.closeAtlasOpenState;
    }
}
