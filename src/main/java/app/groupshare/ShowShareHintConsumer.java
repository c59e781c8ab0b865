/*
 * Keeps the activity, group id, type and content, in showShareHint's parameter order, and hands
 * them unchanged to it on accept; the activity is held strongly until the consumer itself is
 * released.
 */
package app.groupshare;

import action.ActionConsumer;
import android.app.Activity;

/** Defers showShareHint with its arguments until the message plugin is loaded. */
public final class ShowShareHintConsumer implements ActionConsumer<MessagePlugin> {
    public final Activity activity;
    public final String groupId;
    public final int type;
    public final String content;

    public ShowShareHintConsumer(Activity activity, String groupId, int type, String content) {
        this.activity = activity;
        this.groupId = groupId;
        this.type = type;
        this.content = content;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.showShareHint(activity, groupId, type, content);
    }
}
