package com.velbeno.gifshow.widget;

import android.view.View;

/**
 * Click listener of a toggle: a second tap while the last toggle still runs (within 300 ms) is
 * dropped, so one double tap does not open and close at once.
 */
public abstract class ToggleClickListener extends ThrottledClickListener {
    public static final long TOGGLE_INTERVAL_MS = 300;

    public ToggleClickListener() {
        super(false, TOGGLE_INTERVAL_MS);
    }

    public abstract void onToggleClick(View view);

    @Override
    public void doClick(View view) {
        onToggleClick(view);
    }
}
