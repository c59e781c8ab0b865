/*
 * Plain data holder for one folder row: public fields with matching getters and setters and no
 * checks, so any value, null included, is stored as given.
 */
package folder;

/**
 * A conversation folder as kept in the chat database (table conversation_folder, one row per folder id).
 */
public class ConversationFolder {
    public String folderId;
    public String name;
    /**
     * getExtra returns this array itself and setExtra keeps the caller's array, so changing the
     * array's contents later also changes this folder.
     */
    public byte[] extra;
    /**
     * A deleted folder stays as a row with this flag set, instead of being removed.
     */
    public boolean deleted;
    public String iconUrl;
    public int folderPriority;
    public boolean systemFolder;

    public ConversationFolder() {
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getExtra() {
        return extra;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getFolderPriority() {
        return folderPriority;
    }

    public void setFolderPriority(int folderPriority) {
        this.folderPriority = folderPriority;
    }

    public boolean getSystemFolder() {
        return systemFolder;
    }

    public void setSystemFolder(boolean systemFolder) {
        this.systemFolder = systemFolder;
    }
}
