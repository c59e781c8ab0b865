package conversation;

import com.kwai.imsdk.KwaiConversation;

import java.util.Comparator;

import app.util.KeyUtils;

/** Orders conversations as the lists show them (higher priority, then newer first) and keys them. */
public final class ConversationSorter {
    private ConversationSorter() {
    }

    public static final Comparator<KwaiConversation> COMPARATOR = (conversation, other) -> {
        if (conversation.getPriority() != other.getPriority()) {
            return other.getPriority() - conversation.getPriority();
        }
        return Long.compare(other.getUpdatedTime(), conversation.getUpdatedTime());
    };

    /** One conversation per target and target type. */
    public static String distinctKey(KwaiConversation conversation) {
        return KeyUtils.joinWithIndex(conversation.getTarget(), conversation.getTargetType());
    }
}
