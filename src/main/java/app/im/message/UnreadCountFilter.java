/*
 * A shared, stateless Rx predicate that passes only conversations whose unread count is not zero;
 * negative counts also pass.
 */
package app.im.message;

import com.kwai.imsdk.KwaiConversation;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class UnreadCountFilter implements Predicate {
    public static final UnreadCountFilter INSTANCE = new UnreadCountFilter();

    @Override
    public final boolean test(Object obj) {
        KwaiConversation kwaiConversation = (KwaiConversation) obj;
        Map<String, Runnable> map = SignalClient.pendingRunnables;
        return kwaiConversation.getUnreadCount() != 0;
    }
}
