/*
 * Acts as an RxJava predicate over chat messages that splits them by their stored receipt status.
 * Messages it rejects have their receipt status appended to the shared result list, and messages
 * it accepts pass on down the stream. The SessionMessageCache it is given supplies both the
 * receipt lookup and the recency check.
 */
package app.conversation;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Predicate;
import app.model.ReceiptStatus;

import java.util.List;

public class CollectMessageFilter implements Predicate<ChatMessage> {
    public final SessionMessageCache cache;
    public final String target;
    public final int targetType;
    /**
     * Caller-owned list that receives a ReceiptStatus for each message the filter rejects; the
     * filter only appends to it.
     */
    public final List result;

    public CollectMessageFilter(SessionMessageCache cache, String target, int targetType, List result) {
        this.cache = cache;
        this.target = target;
        this.targetType = targetType;
        this.result = result;

    }

    @Override
    public boolean test(ChatMessage message) throws Exception {
        // Looks in the LRU cache first and then in ReceiptBiz; null means no receipt is stored for
        // this seq.
        ReceiptStatus payload = this.cache.findMessage(this.target, this.targetType, message.getSeq());
        // isOwnMessage is true when the sender differs from the current user id, and such messages
        // are never passed on.
        if (SessionMessageCache.isOwnMessage(message)) {
            if (payload == null) {
                // no stored receipt: create a placeholder one for this message
                long seq = message.getSeq();
                String messageTarget = message.getTarget();
                int messageTargetType = message.getTargetType();
                message.getCategoryId();
                payload = new ReceiptStatus(messageTarget, messageTargetType, seq);
                // The placeholder gets the lowest possible update time and one unread reader, so
                // it stands for a receipt that has never been refreshed.
                payload.setUpdateTime(Long.MIN_VALUE);
                payload.setUnreadCount(1);
            }
            result.add(payload);
            return false;
        } else if (payload == null
                || (payload.getUnreadCount() != 0
                && !this.cache.isRecent(payload.getUpdateTime()))) {
            return true;
        } else {
            this.result.add(payload);
            return false;
        }
    }
}
