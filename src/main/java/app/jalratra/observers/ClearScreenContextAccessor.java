/*
 * Adapts the holder's clearScreenContext field to the Accessor base class: set casts to
 * ClearScreenContext and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's clearScreenContext; all users share the holder's value. */
public class ClearScreenContextAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public ClearScreenContextAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // The holder's field is null until this runs, and a null argument clears it again.
        this.holder.clearScreenContext = (ClearScreenContext) target;
    }

    @Override
    public Object get() {
        return this.holder.clearScreenContext;
    }
}
