/*
 * Success subscriber of findMessagesBySeqSkipLocal that forwards the sorted list to the caller's
 * callback on the thread the pipeline observes on; with a null callback nothing is delivered.
 */
package im.seqfetch;

import app.chat.db.ValueCallback2;
import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MessageListConsumer implements Consumer<List<ChatMessage>> {

    public final ValueCallback2<List<ChatMessage>> callback;

    public MessageListConsumer(ValueCallback2<List<ChatMessage>> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(List<ChatMessage> chatMessages) {
        if (callback != null) {
            callback.onValue(chatMessages);
        }
    }
}
