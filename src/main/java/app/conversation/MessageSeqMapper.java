/*
 * Maps a chat message to its seq for an RxJava stream, in the same way as MessageSeqExtractor; the
 * cache is not read.
 */
package app.conversation;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Function;

public class MessageSeqMapper implements Function<ChatMessage, Long> {
    public final SessionMessageCache cache;

    public MessageSeqMapper(SessionMessageCache cache) {
        this.cache = cache;
    }

    @Override
    public Long apply(ChatMessage message) throws Exception {
        // Boxes the message's seq into a Long.
        return message.getSeq();
    }
}
