package app.message.biz;

import java.util.concurrent.Callable;

import folder.ConversationFolderManager;

/** Reads the offset the last conversation-folder sync of a business stopped at (0 before any). */
public final class SyncOffsetReader implements Callable<Long> {
    public final ConversationFolderBiz2 folderBiz;

    public SyncOffsetReader(ConversationFolderBiz2 folderBiz) {
        this.folderBiz = folderBiz;
    }

    @Override
    public Long call() {
        return PrefsBiz.getInstance(folderBiz.bizId).getLong(ConversationFolderManager.KEY_SYNC_OFFSET, 0L);
    }
}
