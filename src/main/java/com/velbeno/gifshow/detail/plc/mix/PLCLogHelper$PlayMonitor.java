/*
 * Drives a repeating one-second tick for its PLCLogHelper: start posts the tick once unless
 * already running, each tick runs the ticker and then posts itself again, and stop clears the flag
 * and removes any pending tick so the chain ends.
 */
package com.velbeno.gifshow.detail.plc.mix;

import android.os.Handler;
import android.os.Looper;

import plc.listeners.ProgressTicker;

/** Counts a link card's play time while it plays: one ProgressTicker run a second on the main thread. */
public class PLCLogHelper$PlayMonitor {

    public final PLCLogHelper this$0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    private final ProgressTicker ticker = new ProgressTicker(this);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticker.run();
            // Reposting itself keeps the chain alive until stop removes the pending post.
            handler.postDelayed(this, 1000);
        }
    };

    public PLCLogHelper$PlayMonitor(PLCLogHelper helper) {
        this$0 = helper;
    }

    public void start() {
        // The flag keeps a second start from posting a second chain, which would tick twice a
        // second.
        if (!running) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
