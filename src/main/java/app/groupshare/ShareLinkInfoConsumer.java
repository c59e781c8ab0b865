/*
 * Stores the type, group id, link info, count and callback in final fields at construction and,
 * when accept runs, hands all five unchanged and in that order to shareLinkInfo; nothing is
 * checked, so null values pass straight through and the callback is only passed on.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;
import com.velbeno.gifshow.entity.LinkInfo;

/** Defers shareLinkInfo with its arguments until the message plugin is loaded. */
public final class ShareLinkInfoConsumer implements ActionConsumer<MessagePlugin> {
    public final int type;
    public final String groupId;
    public final LinkInfo linkInfo;
    public final int count;
    public final MessageCallbackAdapter callback;

    public ShareLinkInfoConsumer(int type, String groupId, LinkInfo linkInfo, int count, MessageCallbackAdapter callback) {
        this.type = type;
        this.groupId = groupId;
        this.linkInfo = linkInfo;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.shareLinkInfo(type, groupId, linkInfo, count, callback);
    }
}
