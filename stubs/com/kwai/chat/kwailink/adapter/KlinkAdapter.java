package com.kwai.chat.kwailink.adapter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the KwaiLink SDK's adapter to its link client (not served by any registry): the link client
 * re-establishes the long link after a network change, counting the reconnects.
 */
public final class KlinkAdapter {
    public final LinkClient linkClient = new LinkClient();

    public static final class LinkClient {
        private final AtomicInteger reconnects = new AtomicInteger();

        public void notifyNetworkChanged() {
            reconnects.incrementAndGet();
        }

        public int getReconnectCount() {
            return reconnects.get();
        }
    }
}
