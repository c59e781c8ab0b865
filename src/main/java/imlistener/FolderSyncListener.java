package imlistener;

/** Told when a conversation-folder sync starts, succeeds or fails. */
public interface FolderSyncListener {
    void onSyncStart();

    void onSyncSuccess();

    void onSyncFailed(Throwable error);
}
