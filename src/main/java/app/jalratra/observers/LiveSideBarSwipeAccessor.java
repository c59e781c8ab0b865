/*
 * Adapts the holder's liveSideBarSwipeMovement to the Accessor base class: set casts to
 * SideBarController and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import sidebar.SideBarController;

/** Reads and writes the holder's liveSideBarSwipeMovement; all users share the holder's value. */
public class LiveSideBarSwipeAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public LiveSideBarSwipeAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // The field starts null in the holder, and any object that is not a SideBarController
        // throws ClassCastException here.
        this.holder.liveSideBarSwipeMovement = (SideBarController) target;
    }

    @Override
    public Object get() {
        return this.holder.liveSideBarSwipeMovement;
    }
}
