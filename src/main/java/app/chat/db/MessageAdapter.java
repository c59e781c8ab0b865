/*
 * Abstract ChatMessage entity callback whose onUpdated does nothing.
 */
package app.chat.db;

import com.kwai.imsdk.msg.ChatMessage;

public abstract class MessageAdapter implements EntityCallback<ChatMessage> {

    @Override
    public void onUpdated(ChatMessage entity) {

    }
}
