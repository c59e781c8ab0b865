/*
 * Data holder for one link between a folder and a conversation. A conversation is named by its id
 * together with its type, which is how getReferences looks references up.
 */
package folder;

/**
 * A conversation filed in a folder (table conversation_folder_reference, one row per folder and conversation).
 */
public class ConversationFolderReference {
    public String folderId;
    public String conversationId;
    public int conversationType;
    public int priority;
    /**
     * FolderUpdateMapper sets this flag and saves the row again, instead of removing it, when a
     * conversation is deleted.
     */
    public boolean deleted;

    public ConversationFolderReference() {
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
