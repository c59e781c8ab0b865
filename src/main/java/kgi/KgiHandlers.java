package kgi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import dispatch.EventDispatcher;

import engine.event.Event;

/**
 * The engine's own thread: messages sent to its handler carry engine events (message 6 a
 * feedback), which it dispatches in order.
 */
public final class KgiHandlers {
    public static volatile int state;

    private static Handler handler;

    private KgiHandlers() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("kgi-engine");
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.obj instanceof Event) {
                        EventDispatcher.INSTANCE.dispatch((Event) message.obj);
                    }
                }
            };
        }
        return handler;
    }
}
