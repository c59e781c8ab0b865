/*
 * Binds the four sendShareCard arguments and forwards them unchanged to the MessagePlugin given to
 * accept.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;
import garnevio.ShareCardInfo;

/** Defers sendShareCard with its arguments until the message plugin is loaded. */
public final class SendShareCardConsumer implements ActionConsumer<MessagePlugin> {
    public final int type;
    public final String groupId;
    public final ShareCardInfo cardInfo;
    public final MessageCallbackAdapter callback;

    public SendShareCardConsumer(int type, String groupId, ShareCardInfo cardInfo, MessageCallbackAdapter callback) {
        this.type = type;
        this.groupId = groupId;
        this.cardInfo = cardInfo;
        this.callback = callback;
    }

    /**
     * With ImMessagePlugin no card goes out: its sendShareCard calls the callback's onError with a
     * null message, code -1 and a not-supported text.
     */
    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.sendShareCard(type, groupId, cardInfo, callback);
    }
}
