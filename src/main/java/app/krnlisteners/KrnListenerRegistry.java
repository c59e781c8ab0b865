package app.krnlisteners;

import com.facebook.react.bridge.ReactContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.KrnErrorListener;

/**
 * The JS exception listeners other parts of the app register; the host hands the engine one
 * listener that tells each of them.
 */
public final class KrnListenerRegistry {
    public static final List<KrnErrorListener> listeners = new CopyOnWriteArrayList<>();

    private static final KrnErrorListener DISPATCHER = (reactContext, isFatal, message, extraDataAsJson) -> {
        for (KrnErrorListener listener : listeners) {
            listener.reportJsException(reactContext, isFatal, message, extraDataAsJson);
        }
    };

    private KrnListenerRegistry() {
    }

    public static void register(KrnErrorListener listener) {
        listeners.add(listener);
    }

    public static KrnErrorListener getListener() {
        return DISPATCHER;
    }
}
