/*
 * Callback interface reporting a finished sequence and changed or deleted conversation lists with
 * result codes.
 */
package app.chat.db;

import com.kwai.imsdk.KwaiConversation;

import java.util.List;

public interface GroupMessageCallback {
    void onFinish(int sequence);

    void onChanged(int result, List<KwaiConversation> conversation);

    void onDeleted(int result, List<KwaiConversation> conversation);

}
