package eventclient;

import android.util.SparseArray;

import app.eventbus.EventBusApi;

/**
 * Hands out the event bus clients by their business id: one client per id, made on first use.
 */
public final class FansGroupEmitHandler {
    public static final Companion Companion = new Companion();

    private FansGroupEmitHandler() {
    }

    public static final class Companion {
        private final SparseArray<EventBusClient> clients = new SparseArray<>();

        public synchronized EventBusApi getClient(int bizId) {
            EventBusClient client = clients.get(bizId);
            if (client == null) {
                client = new EventBusClient();
                clients.put(bizId, client);
            }
            return client;
        }
    }
}
