package net;

import java.util.concurrent.Callable;

/** Whether the visitor token is due: never refreshed (0), or the server's refresh time (seconds) has come. */
public final class RefreshTimeCallable implements Callable<Boolean> {
    private final long refreshTime;

    public RefreshTimeCallable(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    @Override
    public Boolean call() {
        return refreshTime <= System.currentTimeMillis() / 1000L;
    }
}
