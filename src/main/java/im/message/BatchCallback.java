/*
 * Callback for batch conversation loading, delivering the result code, count and conversation
 * list, plus progress updates.
 */
package im.message;

import com.kwai.imsdk.KwaiConversation;

import java.util.List;

public interface BatchCallback {
    void onBatchLoaded(int code, int count, List<KwaiConversation> conversations);

    void onProgress(int progress);
}
