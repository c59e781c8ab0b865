package app.message.client;

import io.reactivex.functions.Action;
import logging.LogTrace;
import logging.Logger2;

/** Logs that the config sync of all mounted sub-businesses has finished. */
public final class SyncCompleteLogger implements Action {
    public final LogTrace logger;

    public SyncCompleteLogger(LogTrace logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        Logger2.info(logger.format("sync config complete"));
    }
}
