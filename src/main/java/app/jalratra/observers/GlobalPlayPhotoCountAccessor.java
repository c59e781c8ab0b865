/*
 * Adapts the holder's globalPlayPhotoCount to the Accessor base class: set casts to Integer and
 * stores the value, and get returns it.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's globalPlayPhotoCount; all users share the holder's value. */
public class GlobalPlayPhotoCountAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public GlobalPlayPhotoCountAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // The argument must be an Integer. Passing 3L throws ClassCastException. The holder starts
        // the count at 0.
        this.holder.globalPlayPhotoCount = (Integer) target;
    }

    @Override
    public Object get() {
        return this.holder.globalPlayPhotoCount;
    }
}
