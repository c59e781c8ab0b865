/*
 * Adapts the holder's playCountContext field to the Accessor base class: set casts to
 * PlayCountContext and stores the object, and get returns it.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's playCountContext; all users share the holder's value. */
public class PlayCountContextAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public PlayCountContextAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // The field stays null in the holder until this runs, and passing null clears it again.
        this.holder.playCountContext = (PlayCountContext) target;
    }

    @Override
    public Object get() {
        return this.holder.playCountContext;
    }
}
