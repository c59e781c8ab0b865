/*
 * Delivers protobuf nano messages, or an error code and message.
 */
package app.chat.db;

import com.google.protobuf.nano.MessageNano;

import java.util.List;

public interface NanoMessageListCallback<T> {
    <T extends MessageNano> void onMessages(List<T> messages);

    void onError(int errorCode, String errorMsg);
}
