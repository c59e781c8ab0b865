package filter;

import com.kwai.imsdk.KwaiConversation;

/** Decides which conversations a conversation list keeps (set by the app for its lists). */
public interface ConversationFilter {
    boolean isSupported(KwaiConversation conversation);
}
