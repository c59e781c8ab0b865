package app.login.verify;

import android.os.Handler;
import android.os.Looper;

/**
 * Second-by-second countdown on the main thread, used for the resend-code label: onTick gets the
 * seconds left (from the start value down to 1), then onFinish. Starting again restarts it.
 */
public class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountdownListener listener;
    private int remaining;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            remaining--;
            if (remaining <= 0) {
                running = false;
                CountdownListener l = listener;
                listener = null;
                if (l != null) {
                    l.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(remaining);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public void start(int seconds, CountdownListener countdownListener) {
        cancel();
        this.listener = countdownListener;
        this.remaining = seconds;
        this.running = true;
        if (countdownListener != null) {
            countdownListener.onTick(seconds);
        }
        handler.postDelayed(tick, 1000);
    }

    /** Stops the countdown without calling onFinish. */
    public void cancel() {
        running = false;
        listener = null;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    public interface CountdownListener {
        void onTick(int secondsLeft);

        void onFinish();
    }
}
