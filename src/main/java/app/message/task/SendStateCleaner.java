package app.message.task;

import app.conversation.ConversationStateTracker;

/** Forgets the messages tracked as being sent (their sends will not complete any more). */
public final class SendStateCleaner {
    private SendStateCleaner() {
    }

    public static void clear() {
        ConversationStateTracker tracker = ConversationStateTracker.getInstance();
        tracker.pendingIds.clear();
        tracker.timestamps.clear();
    }
}
