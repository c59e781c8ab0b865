package app.handler;

import android.os.Handler;
import android.os.HandlerThread;

/** A handler on a thread of its own, named after what it processes. */
public class BaseHandler extends Handler {

    public BaseHandler(String name) {
        super(startThread(name).getLooper());
    }

    public static HandlerThread startThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }
}
