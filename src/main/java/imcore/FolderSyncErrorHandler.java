/*
 * Error consumer of the folder sync stream, the counterpart of FolderSyncCompleteAction: it logs
 * the trace-formatted error, then passes that same Throwable to each listener's onSyncFailed.
 */
package imcore;

import io.reactivex.functions.Consumer;

import folder.ConversationFolderManager;
import imlistener.FolderSyncListener;
import logging.LogTrace;
import logging.Logger2;

/** Logs a failed folder sync and tells the sync listeners. */
public final class FolderSyncErrorHandler implements Consumer<Throwable> {
    public final ConversationFolderManager manager;
    public final LogTrace trace;

    public FolderSyncErrorHandler(ConversationFolderManager manager, LogTrace trace) {
        this.manager = manager;
        this.trace = trace;
    }

    @Override
    public void accept(Throwable error) {
        Logger2.error(trace.formatError(error));
        // The listeners are read at failure time; if one listener throws, the listeners after it
        // are not called.
        for (FolderSyncListener listener : manager.syncListeners) {
            listener.onSyncFailed(error);
        }
    }
}
