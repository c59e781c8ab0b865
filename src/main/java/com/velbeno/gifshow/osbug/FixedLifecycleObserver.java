package com.velbeno.gifshow.osbug;

/**
 * A lifecycle observer whose dispatch is scheduled once at a time; ObserverResetTask clears the
 * flag and dispatches.
 */
public abstract class FixedLifecycleObserver {
    public boolean scheduled;

    public abstract void dispatch();
}
