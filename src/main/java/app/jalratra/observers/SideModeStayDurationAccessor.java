/*
 * Adapts the holder's sideModeStayDuration to the Accessor base class: set casts to Long and
 * stores the value, and get returns it.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's sideModeStayDuration; all users share the holder's value. */
public class SideModeStayDurationAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public SideModeStayDurationAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // Calling set(5) autoboxes to Integer and fails this cast, so callers must pass 5L.
        this.holder.sideModeStayDuration = (Long) target;
    }

    @Override
    public Object get() {
        return this.holder.sideModeStayDuration;
    }
}
