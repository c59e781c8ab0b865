/*
 * Adapts the object-typed EntityCallback to list-typed callbacks. onAdded and onError cast their
 * argument to List and forward it, while onUpdated and onRemoved do nothing.
 */
package app.chat.db;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;

public abstract class MessageListAdapter implements EntityCallback {
    public abstract void onSuccess(List<ChatMessage> list);

    public abstract void onError(List<ChatMessage> list, int errorCode, String errorMsg);

    @Override
    public void onUpdated(Object obj) {
    }

    @Override
    public void onRemoved(Object obj) {
    }

    @Override
    public void onAdded(Object obj) {
        // A non-List argument throws ClassCastException here, while null is forwarded as a null
        // list.
        onSuccess((List) obj);
    }

    @Override
    public void onError(Object obj, int errorCode, String errorMsg) {
        onError((List) obj, errorCode, errorMsg);
    }
}
