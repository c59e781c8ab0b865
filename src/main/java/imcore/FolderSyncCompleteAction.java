/*
 * Completion action of the folder sync stream: it logs through the trace's formatter, then calls
 * onSyncSuccess on each listener the manager holds.
 */
package imcore;

import io.reactivex.functions.Action;

import folder.ConversationFolderManager;
import imlistener.FolderSyncListener;
import logging.LogTrace;
import logging.Logger2;

/** Logs a finished folder sync and tells the sync listeners. */
public final class FolderSyncCompleteAction implements Action {
    public final ConversationFolderManager manager;
    public final LogTrace trace;

    public FolderSyncCompleteAction(ConversationFolderManager manager, LogTrace trace) {
        this.manager = manager;
        this.trace = trace;
    }

    @Override
    public void run() {
        Logger2.info(trace.format("folder sync finished"));
        // The listeners are read from the manager when the sync completes, so a listener added
        // after the sync started still hears about it.
        for (FolderSyncListener listener : manager.syncListeners) {
            listener.onSyncSuccess();
        }
    }
}
