/*
 * Repeats a task on the main looper at a fixed interval using one Runnable that posts itself
 * again. start, stop and resume flip a running flag that each tick checks before doing anything.
 */
package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread every interval ms once started; stop pauses it, resume starts
 * the wait again.
 */
public class IntervalTimer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final long interval;
    private final Runnable task;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The next tick is posted before the task runs. A task that calls stop therefore
            // removes that new tick, and the chain goes on even if the task throws.
            HANDLER.postDelayed(this, interval);
            task.run();
        }
    };

    public IntervalTimer(long interval, Runnable task) {
        this.interval = interval;
        this.task = task;
    }

    public void start() {
        // Clearing any queued tick first keeps a single chain. Without it, calling start twice
        // would run the task twice per interval.
        HANDLER.removeCallbacks(tick);
        running = true;
        HANDLER.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        HANDLER.removeCallbacks(tick);
    }

    public void resume() {
        if (!running) {
            start();
        }
    }

    public boolean isRunning() {
        return running;
    }
}
