/*
 * Predicate that keeps a ChatMessage only when it is not marked invisible, so filtering a stream
 * with it drops invisible messages.
 */
package app.message.client;

import com.kwai.chat.sdk.signal.BizDispatcher;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Predicate;

public final class InvisibleMsgFilter implements Predicate {
    public static final InvisibleMsgFilter INSTANCE = new InvisibleMsgFilter();

    @Override
    public final boolean test(Object obj) {
        BizDispatcher dispatcher = MessageClient.dispatcher;
        return !((ChatMessage) obj).isInvisibleMsg();
    }

    public InvisibleMsgFilter() {
    }
}
