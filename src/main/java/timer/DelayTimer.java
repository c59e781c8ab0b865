package timer;

import utility.DelayedTasks;

/**
 * Counts down once on the main thread. It is running from start until it times out or is
 * cancelled; when it times out it tells its listener, and whether dismissing is allowed by then.
 */
public class DelayTimer {

    /** Told on the main thread when the delay has passed. */
    public interface Listener {
        void onTimeout(boolean allowDismiss);
    }

    public final long delayMs;
    public final Listener listener;
    public boolean running;
    public boolean timeout;
    public boolean allowDismiss;
    private final Runnable fire = this::fire;

    public DelayTimer(long delayMs, Listener listener) {
        this.delayMs = delayMs;
        this.listener = listener;
    }

    public void start() {
        if (running || timeout) {
            return;
        }
        running = true;
        DelayedTasks.postDelayed(fire, delayMs);
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void cancel() {
        running = false;
        DelayedTasks.remove(fire);
    }

    public void setAllowDismiss(boolean allowDismiss) {
        this.allowDismiss = allowDismiss;
    }

    private void fire() {
        if (!running) {
            return;
        }
        running = false;
        timeout = true;
        listener.onTimeout(allowDismiss);
    }
}
