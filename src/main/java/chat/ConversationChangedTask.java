package chat;

import com.kwai.imsdk.internal.ConversationManager;

/** Posted on the event bus when a category's conversation list of a business has changed. */
public final class ConversationChangedTask {
    public final ConversationManager manager;
    public final int category;

    public ConversationChangedTask(ConversationManager manager, int category) {
        this.manager = manager;
        this.category = category;
    }

    public String getSubBiz() {
        return manager.instanceId;
    }
}
