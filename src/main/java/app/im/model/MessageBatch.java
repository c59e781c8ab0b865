/*
 * Bundles a list of chat messages with a result code and an optional timestamp; the code and the
 * list are fixed at construction.
 */
package app.im.model;

import com.kwai.imsdk.msg.ChatMessage;

import androidx.annotation.NonNull;

import java.util.List;

public class MessageBatch {
    public final List<ChatMessage> messages;
    public final int code;
    public long timestamp;

    public int getCode() {
        return code;
    }

    @NonNull
    public List<ChatMessage> getMessages() {
        return messages;
    }

    public MessageBatch(int code, @NonNull List<ChatMessage> msgs) {
        this.messages = msgs;
        this.code = code;
    }

    /**
     * Only this constructor sets timestamp; the two-argument form leaves it at 0.
     */
    public MessageBatch(int code, List<ChatMessage> msgs, long endTime) {
        this.messages = msgs;
        this.code = code;
        this.timestamp = endTime;
    }
}
