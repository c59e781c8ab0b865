/*
 * Writes one debug log line per conversation step, prefixed with the sub-business and step names.
 */
package tracing;

import com.kwai.imsdk.KwaiConversation;

import logging.Logger2;

/** Logs where a conversation change passed (which sub-business, which step, its last message). */
public final class ConversationTracer {
    private ConversationTracer() {
    }

    public static void trace(String subBiz, KwaiConversation conversation, String step) {
        if (conversation == null) {
            // A null conversation is still logged, so the step shows up in the log.
            Logger2.debug("ConversationTracer", subBiz + " " + step + ": no conversation");
            return;
        }
        // Logs the target, its type, the unread count and the update time.
        Logger2.debug("ConversationTracer", subBiz + " " + step + ": " + conversation.getTarget() + "/"
                + conversation.getTargetType() + " unread=" + conversation.getUnreadCount()
                + " updated=" + conversation.getUpdatedTime());
    }
}
