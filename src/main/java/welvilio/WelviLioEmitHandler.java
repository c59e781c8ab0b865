package welvilio;

import android.app.Activity;

import ui.base.ActivityTracker;

/**
 * Releases the object kept for an activity in ActivityTracker when that activity is destroyed:
 * a closeable is closed and a runnable is run; other objects are just dropped by the tracker.
 */
public final class WelviLioEmitHandler {

    private WelviLioEmitHandler() {
    }

    public static void release(Activity activity) {
        Object object = ActivityTracker.activityObjects.get(activity);
        if (object instanceof AutoCloseable) {
            try {
                ((AutoCloseable) object).close();
            } catch (Exception e) {
                com.velbeno.utility.Log.print("WelviLioEmitHandler", "release failed: " + e);
            }
        } else if (object instanceof Runnable) {
            ((Runnable) object).run();
        }
    }
}
