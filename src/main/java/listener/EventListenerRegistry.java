/*
 * Gathers metrics listener factories in one static list and turns them into a single OkHttp event
 * listener factory. Code adds a factory through register; whenever OkHttp asks the factory from
 * factory() for a call's listener, it gets a new CompositeListener holding the statistics listener
 * followed by one listener from each registered factory. The composite then passes every event it
 * overrides to those listeners one after another. The static list is the only shared state, and a
 * factory registered after a call's composite was built never reaches that call.
 */
package listener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.network.stats.StatEventListenerFactory;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The registered metrics listener factories; the event listener factory of the app's HTTP
 * clients gives each call the listeners of all of them, after the API cost statistics listener
 * (StatEventListenerFactory).
 */
public final class EventListenerRegistry {
    /**
     * Copy-on-write so register can run on any thread while factory() iterates: each loop walks a
     * snapshot and cannot throw ConcurrentModificationException, and every add copies the array.
     */
    public static final List<ListenerFactories.ListenerFactory> factories = new CopyOnWriteArrayList<>();

    /**
     * No instances; the registry is used only through its static members.
     */
    private EventListenerRegistry() {
    }

    /**
     * No duplicate check: a factory registered twice gives each later call two listeners from it.
     */
    public static void register(ListenerFactories.ListenerFactory factory) {
        factories.add(factory);
    }

    /**
     * The returned factory keeps no list of its own and reads the registry afresh for every call.
     */
    public static EventListener.Factory factory() {
        return call -> {
            List<EventListener> listeners = new ArrayList<>();
            // The statistics listener comes first, so it sees each event before any registered
            // one; with factories A then B registered, a call's composite holds the statistics
            // listener, A's and B's, in that order.
            listeners.add(StatEventListenerFactory.instance.create(call));
            for (ListenerFactories.ListenerFactory factory : factories) {
                listeners.add(factory.create(call));
            }
            return new CompositeListener(listeners);
        };
    }

    /** Hands each event of a call to all its listeners. */
    public static final class CompositeListener extends EventListener {
        /**
         * Stored as given, not copied; the order here is the order in which every event is
         * forwarded.
         */
        public final List<EventListener> listeners;

        /**
         * Package-private, so code outside this package gets composites only from factory().
         */
        CompositeListener(List<EventListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void callStart(Call call) {
            // Forwarding is synchronous and in list order; if a listener throws, the exception
            // leaves the loop and the listeners after it miss that event.
            for (EventListener listener : listeners) {
                listener.callStart(call);
            }
        }

        /**
         * OkHttp may try another route after a failed connect, so listeners can see connectStart
         * and connectFailed more than once in one call.
         */
        @Override
        public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
            for (EventListener listener : listeners) {
                listener.connectFailed(call, address, proxy, protocol, ioe);
            }
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            for (EventListener listener : listeners) {
                listener.responseHeadersEnd(call, response);
            }
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            for (EventListener listener : listeners) {
                listener.responseBodyEnd(call, byteCount);
            }
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            for (EventListener listener : listeners) {
                listener.dnsStart(call, domainName);
            }
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> addresses) {
            for (EventListener listener : listeners) {
                listener.dnsEnd(call, domainName, addresses);
            }
        }

        @Override
        public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
            for (EventListener listener : listeners) {
                listener.connectStart(call, address, proxy);
            }
        }

        @Override
        public void secureConnectStart(Call call) {
            for (EventListener listener : listeners) {
                listener.secureConnectStart(call);
            }
        }

        @Override
        public void secureConnectEnd(Call call, Handshake handshake) {
            for (EventListener listener : listeners) {
                listener.secureConnectEnd(call, handshake);
            }
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
            for (EventListener listener : listeners) {
                listener.connectEnd(call, address, proxy, protocol);
            }
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            for (EventListener listener : listeners) {
                listener.connectionAcquired(call, connection);
            }
        }

        @Override
        public void connectionReleased(Call call, Connection connection) {
            for (EventListener listener : listeners) {
                listener.connectionReleased(call, connection);
            }
        }

        @Override
        public void requestHeadersStart(Call call) {
            for (EventListener listener : listeners) {
                listener.requestHeadersStart(call);
            }
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            for (EventListener listener : listeners) {
                listener.requestHeadersEnd(call, request);
            }
        }

        @Override
        public void requestBodyStart(Call call) {
            for (EventListener listener : listeners) {
                listener.requestBodyStart(call);
            }
        }

        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            for (EventListener listener : listeners) {
                listener.requestBodyEnd(call, byteCount);
            }
        }

        @Override
        public void responseHeadersStart(Call call) {
            for (EventListener listener : listeners) {
                listener.responseHeadersStart(call);
            }
        }

        @Override
        public void responseBodyStart(Call call) {
            for (EventListener listener : listeners) {
                listener.responseBodyStart(call);
            }
        }

        /**
         * callEnd or callFailed closes the call's events; the composite keeps no per-call state,
         * so there is nothing to release here.
         */
        @Override
        public void callEnd(Call call) {
            for (EventListener listener : listeners) {
                listener.callEnd(call);
            }
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            for (EventListener listener : listeners) {
                listener.callFailed(call, ioe);
            }
        }
    }
}
