/*
 * Abstract handler for batches of chat messages; its state field starts at zero unless given to
 * the constructor, and is independent of the state argument passed to onMessages.
 */
package app.chat.db;

import java.util.List;

import androidx.annotation.NonNull;
import com.kwai.imsdk.msg.ChatMessage;

public abstract class MessageBatchHandler {

    public int state = 0;

    public MessageBatchHandler() {

    }

    /**
     * 获取当前状态
     *
     * @return 状态
     */
    public int getState() {
        return state;
    }

    public MessageBatchHandler(int state) {
        this.state = state;
    }

    /**
     * 消息批量处理
     *
     * @param state    状态
     * @param messages 消息列表
     */
    public abstract void onMessages(int state, @NonNull List<ChatMessage> messages);
}
