package app.command;

import app.conversation.MessageManager;
import app.message.GroupResponse;
import support.SyncOffsetStore;

/**
 * Handles a session request (code 8, MessageManager.requestSession, which carries no data): the
 * session list is synced from the server and its answer applied as a session sync.
 */
public class PullResultCommandProcessor extends SessionCommandProcessor {

    @Override
    public void process() {
        GroupResponse response = MessageManager.getInstance(subBiz).syncSessionList();
        if (response == null) {
            notifyComplete(-1, SyncOffsetStore.getOffset(subBiz));
            return;
        }
        bind(response);
        super.process();
    }
}
