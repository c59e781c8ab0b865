/*
 * Maps a chat message to its seq for an RxJava stream; the stored cache is not read.
 */
package app.conversation;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Function;

public class MessageSeqExtractor implements Function<ChatMessage, Long> {
    public final SessionMessageCache cache;

    public MessageSeqExtractor(SessionMessageCache cache) {
        this.cache = cache;
    }

    @Override
    public Long apply(ChatMessage message) throws Exception {
        // Boxes the message's seq into a Long.
        return message.getSeq();
    }
}
