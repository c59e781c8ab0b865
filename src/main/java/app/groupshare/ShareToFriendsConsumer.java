/*
 * Holds the type, group id, title, content and callback in final fields and forwards them as given
 * to shareToFriends each time accept runs; a null title or content is not replaced, and the
 * callback is only passed on, never called here.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;

/** Defers shareToFriends with its arguments until the message plugin is loaded. */
public final class ShareToFriendsConsumer implements ActionConsumer<MessagePlugin> {
    public final int type;
    public final String groupId;
    public final String title;
    public final String content;
    public final MessageCallbackAdapter callback;

    public ShareToFriendsConsumer(int type, String groupId, String title, String content, MessageCallbackAdapter callback) {
        this.type = type;
        this.groupId = groupId;
        this.title = title;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.shareToFriends(type, groupId, title, content, callback);
    }
}
