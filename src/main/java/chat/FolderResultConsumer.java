package chat;

import io.reactivex.functions.Consumer;

import logging.LogTrace;
import logging.Logger2;

/** Logs the end of a folder update after conversations changed. */
public final class FolderResultConsumer implements Consumer<Object> {
    public final LogTrace trace;

    public FolderResultConsumer(LogTrace trace) {
        this.trace = trace;
    }

    @Override
    public void accept(Object result) {
        Logger2.info(trace.format("folders updated: " + result));
    }
}
