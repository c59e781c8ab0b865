/*
 * Keeps one business's conversation folders in step with the server. Instances come from FACTORY,
 * whose create builds one manager for a sub-business and takes that sub-business's folder biz.
 * getReferences reads a conversation's folder rows from the sub-business's database.
 * saveSyncResult writes one synced page and then moves the stored offset.
 */
package folder;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.model.conversationfolder.KwaiConversationFolderReferenceDao;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.db.DatabaseManager;
import app.message.biz.ConversationFolderBiz2;
import app.message.biz.PrefsBiz;
import imlistener.FolderSyncListener;
import imnet.FolderClient;
import imnet.FolderSyncResult;

/** The conversation folders of one business: the local folder rows and their sync with the server. */
public class ConversationFolderManager {
    /**
     * Preference key under which the offset of the last saved sync page is kept per sub-business.
     */
    public static final String KEY_SYNC_OFFSET = "conversation_folder_sync_offset";

    public static final BizDispatcher<ConversationFolderManager> FACTORY = new BizDispatcher<ConversationFolderManager>() {
        @Override
        public ConversationFolderManager create(String subBiz) {
            return new ConversationFolderManager(subBiz);
        }
    };

    public final String subBiz;
    /**
     * volatile, so a write from one thread is seen by reads on other threads.
     */
    public volatile boolean skipSync;
    /**
     * A copy-on-write set: listeners can be added or removed while it is being iterated, and a
     * listener that is added twice is kept once.
     */
    public final Set<FolderSyncListener> syncListeners = new CopyOnWriteArraySet<>();
    public final ConversationFolderBiz2 folderBiz;
    public final FolderClient folderClient;

    public ConversationFolderManager(String subBiz) {
        this.subBiz = subBiz;
        this.folderBiz = ConversationFolderBiz2.FACTORY.get(subBiz);
        this.folderClient = new FolderClient(subBiz);
    }

    public static ConversationFolderManager getInstance(String subBiz) {
        return FACTORY.get(subBiz);
    }

    public List<ConversationFolderReference> getReferences(String conversationId, int conversationType) {
        // A reference matches only when both the conversation id and the conversation type are
        // equal.
        return DatabaseManager.getInstance(subBiz).getDaoSession().folderReferenceDao.queryBuilder()
                .where(KwaiConversationFolderReferenceDao.Properties.ConversationId.eq(conversationId),
                        KwaiConversationFolderReferenceDao.Properties.ConversationType.eq(conversationType))
                .list();
    }

    /** Stores one synced page (folders, references) and the offset to continue from. */
    public void saveSyncResult(FolderSyncResult result) {
        // insertOrReplaceInTx writes the whole list in one transaction, and a row whose key
        // already exists is replaced.
        if (result.folders != null && !result.folders.isEmpty()) {
            DatabaseManager.getInstance(subBiz).getDaoSession().folderDao.insertOrReplaceInTx(result.folders);
        }
        if (result.references != null && !result.references.isEmpty()) {
            // blockingSubscribe holds the calling thread until the references are stored.
            folderBiz.saveAll(result.references).blockingSubscribe();
        }
        // The offset is written last, so if the folder insert throws, the offset does not move
        // past the page.
        PrefsBiz.getInstance(subBiz).putLong(KEY_SYNC_OFFSET, result.offset);
    }
}
