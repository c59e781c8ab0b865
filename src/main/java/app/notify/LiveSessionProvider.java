/*
 * Singleton value supplier whose get returns the shared Gson instance from GsonRegistry;
 * NotifyHeartbeatConsumer passes it to its base class.
 */
package app.notify;

import app.gson2.GsonRegistry;
import app.value.ObservableValue;

public final class LiveSessionProvider implements ObservableValue {
    public static final LiveSessionProvider INSTANCE = new LiveSessionProvider();

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
