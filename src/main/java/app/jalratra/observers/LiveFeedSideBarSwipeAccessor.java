/*
 * Adapts the holder's liveFeedSideBarSwipeMovement to the Accessor base class: set casts to
 * SideBarController and stores the object, and get returns the stored reference.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import sidebar.SideBarController;

/** Reads and writes the holder's liveFeedSideBarSwipeMovement; all users share the holder's value. */
public class LiveFeedSideBarSwipeAccessor extends Accessor {
    public final JalraTraBinder binder;
    public final JalraTraHolder holder;

    public LiveFeedSideBarSwipeAccessor(JalraTraBinder binder, JalraTraHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void set(Object target) {
        // The field starts null in the holder, and any object that is not a SideBarController
        // throws ClassCastException here.
        this.holder.liveFeedSideBarSwipeMovement = (SideBarController) target;
    }

    @Override
    public Object get() {
        return this.holder.liveFeedSideBarSwipeMovement;
    }
}
