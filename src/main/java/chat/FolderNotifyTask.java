/*
 * Delivers a category's changed conversations to one callback, with the category id as text and
 * code 0. A null callback makes the task do nothing.
 */
package chat;

import app.chat.db.MessageListCallback;

import com.kwai.imsdk.KwaiConversation;

import java.util.List;

/** Hands changed conversations of a category to one folder listener (code 0, no next page). */
public final class FolderNotifyTask implements Runnable {
    /**
     * The list is stored as given, not copied, so later changes to it show when the task runs.
     */
    public final MessageListCallback callback;
    public final List<KwaiConversation> conversations;
    public final int categoryId;

    public FolderNotifyTask(MessageListCallback callback, List<KwaiConversation> conversations, int categoryId) {
        this.callback = callback;
        this.conversations = conversations;
        this.categoryId = categoryId;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(conversations, String.valueOf(categoryId), 0);
        }
    }
}
