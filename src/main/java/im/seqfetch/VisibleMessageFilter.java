/*
 * Predicate that keeps only non-null messages not flagged invisible; LocalSeqQueryCallable filters
 * its clientSeq lookups with it.
 */
package im.seqfetch;

import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Predicate;

public final class VisibleMessageFilter implements Predicate<ChatMessage> {

    public static final VisibleMessageFilter instance = new VisibleMessageFilter();

    @Override
    public final boolean test(ChatMessage message)  {
        return message != null && !message.isInvisibleMsg();
    }


}
