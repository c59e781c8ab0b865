/*
 * Callable that looks up the conversation's target and target type in the conversation store for
 * the manager's tag. It yields Boolean TRUE when no conversation is found and FALSE when one
 * exists.
 */
package app.message.client;

import java.util.concurrent.Callable;

import com.kwai.imsdk.KwaiConversation;

import app.message.biz.KwaiConversationBiz;

public final class ConversationExistsCheck implements Callable {
    public final MessageClient manager;
    public final KwaiConversation conversationKey;

    @Override
    public final Object call() {
        MessageClient manager = this.manager;
        KwaiConversation conversationKey = this.conversationKey;
        return Boolean.valueOf(KwaiConversationBiz.getInstance(manager.tag).getConversation(conversationKey.getTarget(), conversationKey.getTargetType()) == null);
    }

    public ConversationExistsCheck(MessageClient messageManager, KwaiConversation kwaiConversation) {
        this.manager = messageManager;
        this.conversationKey = kwaiConversation;
    }
}
