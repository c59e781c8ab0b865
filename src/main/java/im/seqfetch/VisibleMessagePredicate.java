/*
 * Same test as VisibleMessageFilter, passing non-null messages not marked invisible;
 * LocalSeqQueryFunction applies it to its seq lookup.
 */
package im.seqfetch;

import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Predicate;

public final class VisibleMessagePredicate implements Predicate<ChatMessage> {

    public static final VisibleMessagePredicate instance = new VisibleMessagePredicate();

    @Override
    public final boolean test(ChatMessage message)  {
        return message != null && !message.isInvisibleMsg();
    }


}
