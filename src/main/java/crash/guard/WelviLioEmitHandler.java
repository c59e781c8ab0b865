package crash.guard;

import android.os.Looper;

import logging.Logger2;

/**
 * Runs the main looper inside a catch: an exception that the guard calls ignorable is dropped and
 * the loop goes on; any other exception ends the loop and is thrown on as before.
 */
public final class WelviLioEmitHandler implements Runnable {
    public final Guard guard;

    public WelviLioEmitHandler(Guard guard) {
        this.guard = guard;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Looper.loop();
                return;
            } catch (Exception e) {
                if (!guard.isIgnorable(e)) {
                    throw e;
                }
                Logger2.log("MainHandlerGuard", "ignored " + e);
            }
        }
    }
}
