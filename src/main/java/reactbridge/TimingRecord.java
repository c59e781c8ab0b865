package reactbridge;

import android.util.Log;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends native events to the KRN (React Native) side through the RCTDeviceEventEmitter of the
 * React context that is attached. Without an active context the event only reaches the local
 * listeners. Listeners let native code follow the same events.
 */
public final class TimingRecord {
    private static final String TAG = "TimingRecord";
    private static final TimingRecord INSTANCE = new TimingRecord();

    /** Local observer of emitted events. */
    public interface EventListener {
        void onEvent(String eventName, WritableMap params);
    }

    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private WeakReference<ReactContext> reactContextRef;

    private TimingRecord() {
    }

    public static TimingRecord getInstance() {
        return INSTANCE;
    }

    /** The KRN host attaches its React context once the instance is created; null detaches. */
    public synchronized void attach(ReactContext reactContext) {
        reactContextRef = reactContext != null ? new WeakReference<>(reactContext) : null;
    }

    public void addListener(EventListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void emitEvent(String eventName, WritableMap params) {
        if (eventName == null) {
            return;
        }
        for (EventListener listener : listeners) {
            listener.onEvent(eventName, params);
        }
        ReactContext context;
        synchronized (this) {
            context = reactContextRef != null ? reactContextRef.get() : null;
        }
        if (context == null || !context.hasActiveCatalystInstance()) {
            Log.d(TAG, "no active react context, event " + eventName + " not sent to js");
            return;
        }
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
