/*
 * Adapts the holder's swipeInterceptor field to the Accessor base class: set casts to
 * SwipeInterceptor and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.swipe.SwipeInterceptor;

/** Reads and writes the holder's swipeInterceptor; all users share the holder's value. */
public class SwipeInterceptorAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public SwipeInterceptorAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // The field starts null in the holder, and any object that is not a SwipeInterceptor
        // throws ClassCastException here.
        this.holder.swipeInterceptor = (SwipeInterceptor) target;
    }

    @Override
    public Object get() {
        return this.holder.swipeInterceptor;
    }
}
