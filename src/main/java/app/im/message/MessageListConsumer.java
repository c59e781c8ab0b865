/*
 * An Rx consumer that handles a list of GroupInfo for each registered business listener. It pushes
 * every non-null group to the GroupManager for the client's biz. It then posts onMessagesLoaded
 * with the whole list to the main thread.
 */
package app.im.message;

import app.group.GroupManager;

import app.model.GroupInfo;

import io.reactivex.functions.Consumer;

import util.ThreadUtils;

import im.message.ConversationCallback;

import java.util.List;

public final class MessageListConsumer implements Consumer {
    public final SignalClient player;

    @Override
    public final void accept(Object o) {
        SignalClient player = this.player;
        List<GroupInfo> list = (List<GroupInfo>) o;
        for (ConversationCallback callback : player.bizListeners) {
            // Null or empty lists and null callbacks are skipped. The group loop sits inside the
            // listener loop, so with two listeners each group is passed to notifyGroupChanged
            // twice.
            if (list != null && list.size() > 0 && callback != null) {
                for (GroupInfo groupInfo : list) {
                    if (groupInfo != null) {
                        GroupManager.getInstance(player.biz).notifyGroupChanged(groupInfo);
                    }
                }
                // Each iteration captures its own callback, so every listener gets its own
                // main-thread post carrying the same list.
                ThreadUtils.runOnMainThread(() -> {
                    callback.onMessagesLoaded(list);
                });
            }
        }
    }

    public MessageListConsumer(SignalClient player) {
        this.player = player;
    }
}
