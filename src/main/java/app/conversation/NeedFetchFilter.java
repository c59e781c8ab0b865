/*
 * Acts as an RxJava predicate that keeps messages whose isOwnMessage check is false and whose
 * receipt is missing, has no unread readers, or was updated within the last second. Receipt lookup
 * and recency both come from the given SessionMessageCache.
 */
package app.conversation;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Predicate;
import app.model.ReceiptStatus;

public class NeedFetchFilter implements Predicate<ChatMessage> {
    public final SessionMessageCache cache;
    public final String target;
    public final int targetType;

    public NeedFetchFilter(SessionMessageCache cache, String target, int targetType) {
        this.cache = cache;
        this.target = target;
        this.targetType = targetType;

    }

    @Override
    public boolean test(ChatMessage message) throws Exception {
        // Checks the LRU cache first and then ReceiptBiz for the receipt of this message's seq.
        ReceiptStatus payload = cache.findMessage(this.target, this.targetType, message.getSeq());
        return !SessionMessageCache.isOwnMessage(message)
                && (payload == null
                || payload.getUnreadCount() == 0
                || cache.isRecent(payload.getUpdateTime()));
    }
}
