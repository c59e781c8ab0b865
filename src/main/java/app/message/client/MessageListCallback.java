/*
 * Delivers a loaded list of ChatMessage values together with an int reason.
 */
package app.message.client;

import java.util.List;

import com.kwai.imsdk.msg.ChatMessage;

public interface MessageListCallback {
    void onMessagesLoaded(int reason, List<ChatMessage> data);
}
