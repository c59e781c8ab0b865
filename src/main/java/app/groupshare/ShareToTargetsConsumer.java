/*
 * Keeps the type, group id, target list, share operator and callback in final fields and passes
 * all five, in that order, to shareToTargets whenever accept runs, with no checks on any of them.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;
import com.kwai.feature.api.social.message.model.IMShareTargetInfo;
import java.util.List;
import sharepanel.ShareOperator;

/** Defers shareToTargets with its arguments until the message plugin is loaded. */
public final class ShareToTargetsConsumer implements ActionConsumer<MessagePlugin> {
    public final int type;
    public final String groupId;
    public final List<IMShareTargetInfo> targets;
    public final ShareOperator operator;
    public final MessageCallbackAdapter callback;

    public ShareToTargetsConsumer(int type, String groupId, List<IMShareTargetInfo> targets, ShareOperator operator, MessageCallbackAdapter callback) {
        this.type = type;
        this.groupId = groupId;
        // The list is kept by reference, not copied, so targets added or removed before accept
        // reach the plugin.
        this.targets = targets;
        this.operator = operator;
        this.callback = callback;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.shareToTargets(type, groupId, targets, operator, callback);
    }
}
