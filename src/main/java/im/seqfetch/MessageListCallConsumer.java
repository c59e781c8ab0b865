/*
 * Success subscriber of findMessagesBySeqFromLocal that hands the finished list to the caller's
 * callback; with a null callback the result is silently dropped.
 */
package im.seqfetch;

import app.chat.db.ValueCallback2;
import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MessageListCallConsumer implements Consumer<List<ChatMessage>> {

    public final ValueCallback2<List<ChatMessage>> callback;

    public MessageListCallConsumer(ValueCallback2<List<ChatMessage>> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(List<ChatMessage> chatMessages) {
        if (callback != null) {
            callback.onValue(chatMessages);
        }
    }
}
