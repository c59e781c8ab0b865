package link;

import time.Clock;

/** The IM long link as the statistics see it: the server address it is on and its clock. */
public final class LinkState {
    /** "host:port" of the server the link is connected to; null while not connected. */
    public static volatile String address;

    private LinkState() {
    }

    public static long now() {
        return Clock.now();
    }
}
