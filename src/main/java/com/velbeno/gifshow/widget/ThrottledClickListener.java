package com.velbeno.gifshow.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets one click through per interval; with {@code global} the interval is shared
 * by every throttled listener, else it is this listener's own.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private static long lastGlobalClick;

    private final boolean global;
    private final long intervalMs;
    private long lastClick;

    public ThrottledClickListener(boolean global, long intervalMs) {
        this.global = global;
        this.intervalMs = intervalMs;
    }

    public abstract void doClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        long last = global ? lastGlobalClick : lastClick;
        if (last != 0 && now - last < intervalMs) {
            return;
        }
        if (global) {
            lastGlobalClick = now;
        } else {
            lastClick = now;
        }
        doClick(view);
    }
}
