/*
 * Receives a loaded page of chat messages with a more-pages flag, or an error.
 */
package app.chat.db;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;

public interface LoadCallback {
    void onLoaded(boolean hasMore, List<ChatMessage> list);

    void onError(int errorCode, String errorMsg);
}
