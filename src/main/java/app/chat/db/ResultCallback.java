/*
 * Receives a MessageBatch on success, or an error code and message.
 */
package app.chat.db;

import app.im.model.MessageBatch;

public interface ResultCallback {
    void onResult(MessageBatch messageBatch);

    void onError(int code, String msg);
}
