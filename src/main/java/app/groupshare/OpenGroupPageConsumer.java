/*
 * Keeps the four openGroupPage arguments and forwards them unchanged to the plugin given to
 * accept; ImMessagePlugin answers by dispatching the chat link with session type 4 and the group
 * id through the URI router from the service locator.
 */
package app.groupshare;

import action.ActionConsumer;
import android.content.Context;
import grouppage.GroupPageListener;

/** Defers openGroupPage with its arguments until the message plugin is loaded. */
public final class OpenGroupPageConsumer implements ActionConsumer<MessagePlugin> {
    public final Context context;
    public final String groupId;
    public final String source;
    public final GroupPageListener listener;

    public OpenGroupPageConsumer(Context context, String groupId, String source, GroupPageListener listener) {
        this.context = context;
        this.groupId = groupId;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.openGroupPage(context, groupId, source, listener);
    }
}
