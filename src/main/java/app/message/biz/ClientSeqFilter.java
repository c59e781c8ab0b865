/*
 * An RxJava predicate that keeps a chat message only when the shared conversation state tracker
 * reports its client sequence number as tracked.
 */
package app.message.biz;

import app.conversation.ConversationStateTracker;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Predicate;

import org.greenrobot.greendao.Property;

public final class ClientSeqFilter implements Predicate {
    public static final ClientSeqFilter INSTANCE = new ClientSeqFilter();

    @Override
    public final boolean test(Object obj) {
        // Input that is not a ChatMessage fails this cast with ClassCastException.
        final ChatMessage chatMessage = (ChatMessage) obj;
        final Property[] sortProperties = MessageBiz.SORT_PROPERTIES;
        return ConversationStateTracker.getInstance().isTracked(chatMessage.getClientSeq());
    }
}
