/*
 * Orders KwaiConversation objects with higher priority first, and within equal priority the more
 * recently updated first.
 */
package im.conversation;

import com.kwai.imsdk.KwaiConversation;

import java.util.Comparator;
import java.util.Objects;

public final class ConversationComparator implements Comparator {
    public final ConversationResourceManager owner;

    public ConversationComparator(ConversationResourceManager conversationResourceManager) {
        this.owner = conversationResourceManager;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ConversationResourceManager conversationResourceManager = this.owner;
        KwaiConversation conversation = (KwaiConversation) obj;
        KwaiConversation otherConversation = (KwaiConversation) obj2;
        // The owner is only checked here, so a null owner makes every comparison throw
        // NullPointerException.
        Objects.requireNonNull(conversationResourceManager);
        if (conversation.getPriority() != otherConversation.getPriority()) {
            // With this priority at 5 and the other at 3 the result is -2, so this conversation
            // sorts first.
            return otherConversation.getPriority() - conversation.getPriority();
        }
        if (otherConversation.getUpdatedTime() == conversation.getUpdatedTime()) {
            return 0;
        }
        // Maps the difference to 1 or -1: if the other was updated at 200 and this at 100, the
        // result is 1 and this sorts later.
        return otherConversation.getUpdatedTime() - conversation.getUpdatedTime() > 0 ? 1 : -1;
    }
}
