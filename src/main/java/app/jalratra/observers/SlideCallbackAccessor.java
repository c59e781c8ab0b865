/*
 * Adapts the holder's slideCallback field to the Accessor base class: set casts to StateListener
 * and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import pager.StateListener;

/** Reads and writes the holder's slideCallback; all users share the holder's value. */
public class SlideCallbackAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public SlideCallbackAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // The field starts null in the holder, and any object that is not a StateListener throws
        // ClassCastException here.
        this.holder.slideCallback = (StateListener) target;
    }

    @Override
    public Object get() {
        return this.holder.slideCallback;
    }
}
