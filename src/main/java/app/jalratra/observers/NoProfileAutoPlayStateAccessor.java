/*
 * Adapts the holder's noProfileFeedGlobalAutoPlayState flag to the Accessor base class: set casts
 * to Boolean and stores the value, and get returns it.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Reads and writes the holder's noProfileFeedGlobalAutoPlayState; all users share the holder's value. */
public class NoProfileAutoPlayStateAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public NoProfileAutoPlayStateAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // A non-Boolean argument throws ClassCastException, and null is stored as is, replacing
        // the initial false.
        this.holder.noProfileFeedGlobalAutoPlayState = (Boolean) target;
    }

    @Override
    public Object get() {
        return this.holder.noProfileFeedGlobalAutoPlayState;
    }
}
