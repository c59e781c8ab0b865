/*
 * Runnable that writes the messages held by a MessageListHolder into the message store of the
 * manager's tag in one bulk insert-or-update call.
 */
package app.message.client;

import app.message.biz.MessageBiz;

public final class EventDispatchTask implements Runnable {
    public final MessageClient manager;
    public final MessageClient.MessageListHolder listener;

    @Override
    public final void run() {
        MessageClient manager = this.manager;
        MessageClient.MessageListHolder listener = this.listener;
        MessageBiz.getInstance(manager.tag).bulkInsertOrUpdate(listener.messages);
    }

    public EventDispatchTask(MessageClient messageManager, MessageClient.MessageListHolder listener) {
        this.manager = messageManager;
        this.listener = listener;
    }
}
