/*
 * Captures the type, group id, title, content, count and callback at construction and forwards all
 * six unchanged to shareWithMessage when accept runs; each further accept call repeats the share
 * with the same values, and nothing is validated.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;

/** Defers shareWithMessage with its arguments until the message plugin is loaded. */
public final class ShareWithMessageConsumer implements ActionConsumer<MessagePlugin> {
    public final int type;
    public final String groupId;
    public final String title;
    public final String content;
    public final int count;
    public final MessageCallbackAdapter callback;

    public ShareWithMessageConsumer(int type, String groupId, String title, String content, int count, MessageCallbackAdapter callback) {
        this.type = type;
        this.groupId = groupId;
        this.title = title;
        this.content = content;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.shareWithMessage(type, groupId, title, content, count, callback);
    }
}
