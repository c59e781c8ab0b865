package support;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;
import java.util.List;

/**
 * Hands a batch of changed messages to KwaiIMManagerInternal.notifyMessagesChange; posted to the
 * main thread by the manager's message listener so that the UI is told there.
 */
public final class MessagesChangeRunnable implements Runnable {
    public final KwaiIMManagerInternal manager;
    public final int type;
    public final List<ChatMessage> messages;

    public MessagesChangeRunnable(KwaiIMManagerInternal manager, int type, List<ChatMessage> messages) {
        this.manager = manager;
        this.type = type;
        this.messages = messages;
    }

    @Override
    public void run() {
        manager.notifyMessagesChange(type, messages);
    }
}
