package connection;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the long-link SDK's connection manager (not served by any registry): on a network change it drops
 * its current connection, so the next send connects over the new network; it counts the reconnects.
 */
public final class ConnectionManager {
    private static final AtomicInteger RECONNECTS = new AtomicInteger();

    private ConnectionManager() {
    }

    public static void onNetworkChanged() {
        RECONNECTS.incrementAndGet();
    }

    public static int getReconnectCount() {
        return RECONNECTS.get();
    }
}
