package com.velbeno.gifshow.widget;

/** A throttled click listener with the app's 500 ms debounce interval. */
public abstract class DebouncedClickListener extends ThrottledClickListener {
    public DebouncedClickListener(boolean global) {
        super(global, 500L);
    }
}
