package listener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Response;

/**
 * The registered metrics listener factories; the event listener factory of the app's HTTP
 * clients gives each call the listeners of all of them.
 */
public final class EventListenerRegistry {
    public static final List<ListenerFactories.ListenerFactory> factories = new CopyOnWriteArrayList<>();

    private EventListenerRegistry() {
    }

    public static void register(ListenerFactories.ListenerFactory factory) {
        factories.add(factory);
    }

    public static EventListener.Factory factory() {
        return call -> {
            List<BaseMetricsListener> listeners = new ArrayList<>();
            for (ListenerFactories.ListenerFactory factory : factories) {
                listeners.add(factory.create(call));
            }
            return new CompositeListener(listeners);
        };
    }

    /** Hands each event of a call to all its listeners. */
    public static final class CompositeListener extends EventListener {
        public final List<BaseMetricsListener> listeners;

        CompositeListener(List<BaseMetricsListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void callStart(Call call) {
            for (BaseMetricsListener listener : listeners) {
                listener.callStart(call);
            }
        }

        @Override
        public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
            for (BaseMetricsListener listener : listeners) {
                listener.connectFailed(call, address, proxy, protocol, ioe);
            }
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            for (BaseMetricsListener listener : listeners) {
                listener.responseHeadersEnd(call, response);
            }
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            for (BaseMetricsListener listener : listeners) {
                listener.responseBodyEnd(call, byteCount);
            }
        }

        @Override
        public void callEnd(Call call) {
            for (BaseMetricsListener listener : listeners) {
                listener.callEnd(call);
            }
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            for (BaseMetricsListener listener : listeners) {
                listener.callFailed(call, ioe);
            }
        }
    }
}
