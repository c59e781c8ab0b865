package com.velbeno.gifshow.widget;

/** A click listener that drops a second tap on the same listener within 500 ms. */
public abstract class SafeClickListener extends ThrottledClickListener {
    public SafeClickListener() {
        super(false, 500L);
    }
}
