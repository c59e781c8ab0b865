package monitor;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.KwaiConversationDao;

import java.util.List;

import app.db.DatabaseManager;

/** Loads the stored conversations of a business into a conversation list (newest first). */
public final class ConversationPersister {
    private ConversationPersister() {
    }

    public static void loadConversations(String subBiz, List<KwaiConversation> out, int limit) {
        KwaiConversationDao dao = DatabaseManager.getInstance(subBiz).getConversationDao();
        out.addAll(dao.queryBuilder().orderDesc(KwaiConversationDao.Properties.UpdatedTime).limit(limit).list());
    }
}
