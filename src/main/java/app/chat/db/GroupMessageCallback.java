package app.chat.db;

import com.kwai.imsdk.KwaiConversation;

import java.util.List;

public interface GroupMessageCallback {
    /**
     * Callback for group message loading and syncing; the int arguments are result or sequence
     * codes.
     */
    void onFinish(int sequence);

    void onSynced(int result, List<KwaiConversation> conversation);

    void onLoaded(int result, List<KwaiConversation> conversation);

}
