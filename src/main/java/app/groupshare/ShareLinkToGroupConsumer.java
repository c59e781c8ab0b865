/*
 * Keeps the type, group id, link info and callback in final fields and passes them unchanged, in
 * constructor order, to shareLinkToGroup on each accept call, so accepting twice shares twice; no
 * value is checked here.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;
import com.velbeno.gifshow.entity.LinkInfo;

/** Defers shareLinkToGroup with its arguments until the message plugin is loaded. */
public final class ShareLinkToGroupConsumer implements ActionConsumer<MessagePlugin> {
    public final int type;
    public final String groupId;
    public final LinkInfo linkInfo;
    public final MessageCallbackAdapter callback;

    public ShareLinkToGroupConsumer(int type, String groupId, LinkInfo linkInfo, MessageCallbackAdapter callback) {
        this.type = type;
        this.groupId = groupId;
        this.linkInfo = linkInfo;
        this.callback = callback;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.shareLinkToGroup(type, groupId, linkInfo, callback);
    }
}
