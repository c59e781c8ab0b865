/*
 * Keeps the conversation rows of one sub-business in its own database and announces each change.
 * Writes go through bulkInsertConversations, which looks up each incoming conversation by target
 * and target type to sort it into inserted or updated before writing the whole list in one
 * transaction. Deletes go through deleteConversations or clearConversations. Each method then
 * hands its changed rows to post, which skips empty lists. applyConversationInfos and
 * removeInvalidConversations build on these two write paths.
 */
package app.message.biz;

import android.text.TextUtils;
import android.util.Pair;

import app.db.DatabaseManager;
import app.im.model.ConversationInfo;
import app.payload3.KeyedListStore;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.KwaiConversationDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import logging.Logger2;
import support.MsgContentFactory;

/**
 * The conversation rows of one sub-business. Every change is posted on the event bus as a
 * KeyedListStore of the conversation table (1: inserted, 2: updated, 3: deleted).
 */
public class KwaiConversationBiz {
    /**
     * BizDispatcher calls create to build the instance for a sub-business that getInstance asks
     * for.
     */
    private static final BizDispatcher<KwaiConversationBiz> INSTANCES = new BizDispatcher<KwaiConversationBiz>() {
        @Override
        public KwaiConversationBiz create(String subBiz) {
            return new KwaiConversationBiz(subBiz);
        }
    };

    public final String subBiz;

    public KwaiConversationBiz(String subBiz) {
        this.subBiz = subBiz;
    }

    public static KwaiConversationBiz getInstance(String subBiz) {
        return INSTANCES.get(subBiz);
    }

    /**
     * Looked up from the sub-business's DatabaseManager on each call rather than held in a field.
     */
    public KwaiConversationDao getConversationDao() {
        return DatabaseManager.getInstance(subBiz).getConversationDao();
    }

    public KwaiConversation getConversation(String target, int targetType) {
        // A null target is queried as the empty string. The limit of one makes unique return the
        // first match, or null when nothing matches.
        return getConversationDao().queryBuilder()
                .where(KwaiConversationDao.Properties.Target.eq(target == null ? "" : target),
                        KwaiConversationDao.Properties.TargetType.eq(targetType))
                .limit(1).unique();
    }

    /** Inserts new conversations and replaces stored ones (matched by target and type). */
    public boolean bulkInsertConversations(List<KwaiConversation> conversations, boolean notify) {
        if (conversations == null || conversations.isEmpty()) {
            return false;
        }
        List<KwaiConversation> inserted = new ArrayList<>();
        List<KwaiConversation> updated = new ArrayList<>();
        try {
            for (KwaiConversation conversation : conversations) {
                // One lookup per item before any write decides which event list the item joins.
                KwaiConversation stored = getConversation(conversation.getTarget(), conversation.getTargetType());
                if (stored != null) {
                    // Copying the stored session id into the incoming object means the replace
                    // keeps the row's session id.
                    conversation.setSessionId(stored.getSessionId());
                    updated.add(conversation);
                } else {
                    inserted.add(conversation);
                }
            }
            // Writes the whole input list in one transaction. On an exception the method logs,
            // returns false and posts nothing, so events only follow a successful write.
            getConversationDao().insertOrReplaceInTx(conversations);
        } catch (Exception e) {
            Logger2.error("KwaiConversationBiz", "bulkInsertConversations", e);
            return false;
        }
        // Example: three conversations with one already stored give post(1, two items) and post(2,
        // one item).
        if (notify) {
            post(1, inserted);
            post(2, updated);
        }
        return true;
    }

    /**
     * Stores the synced sessions' params (a session sync's answer) as conversations of the category:
     * new ones are created, stored ones take the params (and the last message) the server set.
     */
    public void applyConversationInfos(Map<Pair<Integer, String>, ConversationInfo> infos, int categoryId) {
        List<KwaiConversation> conversations = new ArrayList<>();
        for (Map.Entry<Pair<Integer, String>, ConversationInfo> entry : infos.entrySet()) {
            // The map key's first value is the target type and its second is the target.
            KwaiConversation conversation = getConversation(entry.getKey().second, entry.getKey().first);
            if (conversation == null) {
                // categoryId applies only to newly created conversations; stored ones keep their
                // category.
                conversation = new KwaiConversation(entry.getKey().second, entry.getKey().first, categoryId);
            }
            ConversationInfo info = entry.getValue();
            // Fields equal to IGNORE_INT_FLAG leave the stored value, or the constructor default
            // for a new conversation, untouched.
            if (info.unreadCount != ConversationInfo.IGNORE_INT_FLAG) {
                conversation.setUnreadCount(info.unreadCount);
            }
            if (info.updatedTime != ConversationInfo.IGNORE_INT_FLAG) {
                conversation.setUpdatedTime(info.updatedTime);
            }
            if (info.mute != ConversationInfo.IGNORE_INT_FLAG) {
                conversation.setMute(info.mute);
            }
            // Unlike the flagged fields, the receive status is always overwritten.
            conversation.setReceiveStatus(info.receiveStatus);
            if (info.lastMessage != null) {
                conversation.setLastContent(MsgContentFactory.fromMessage(info.lastMessage));
            }
            conversations.add(conversation);
        }
        // Always notifies, so subscribers see both new and changed conversations.
        bulkInsertConversations(conversations, true);
    }

    public void deleteConversations(List<KwaiConversation> conversations) {
        if (conversations == null || conversations.isEmpty()) {
            return;
        }
        List<KwaiConversation> deleted = new ArrayList<>();
        for (KwaiConversation conversation : conversations) {
            // The stored row is what gets deleted and reported. Inputs with no stored row are
            // skipped silently. Each delete runs on its own, outside a transaction.
            KwaiConversation stored = getConversation(conversation.getTarget(), conversation.getTargetType());
            if (stored != null) {
                getConversationDao().delete(stored);
                deleted.add(stored);
            }
        }
        post(3, deleted);
    }

    public void clearConversations() {
        // All rows are loaded before deleteAll so the delete event can list them.
        List<KwaiConversation> all = getConversationDao().loadAll();
        getConversationDao().deleteAll();
        post(3, all);
    }

    public int getConversationCount() {
        // The long count is narrowed to int.
        return (int) getConversationDao().count();
    }

    /** Unread messages of the conversations in the given category, muted ones not counted. */
    public int getUnreadCount(int categoryId) {
        int count = 0;
        for (KwaiConversation conversation : getConversationDao().queryBuilder()
                .where(KwaiConversationDao.Properties.Category.eq(categoryId)).list()) {
            if (!conversation.isMuted()) {
                count += conversation.getUnreadCount();
            }
        }
        return count;
    }

    /** The most recently updated conversation whose last message is shown in the list. */
    public KwaiConversation getLatestVisibleConversation() {
        // Loads every conversation, newest update first, and scans for the first visible one. A
        // null last content counts as visible; with none visible it returns null.
        for (KwaiConversation conversation : getConversationDao().queryBuilder()
                .orderDesc(KwaiConversationDao.Properties.UpdatedTime).list()) {
            if (conversation.getLastContent() == null || !conversation.getLastContent().invisibleInConversationList) {
                return conversation;
            }
        }
        return null;
    }

    /** Stores the changed conversations; ones without a target are removed instead. */
    public void removeInvalidConversations(List<KwaiConversation> conversations) {
        List<KwaiConversation> valid = new ArrayList<>();
        List<KwaiConversation> invalid = new ArrayList<>();
        for (KwaiConversation conversation : conversations) {
            (TextUtils.isEmpty(conversation.getTarget()) ? invalid : valid).add(conversation);
        }
        // Stored without notify, so valid rows raise no insert or update events. The invalid ones
        // still raise delete events through deleteConversations.
        bulkInsertConversations(valid, false);
        deleteConversations(invalid);
    }

    public void post(int type, List<KwaiConversation> conversations) {
        if (conversations.isEmpty()) {
            return;
        }
        DatabaseManager databaseManager = DatabaseManager.getInstance(subBiz);
        // The event is keyed by the conversation table name and the sub-business's database name.
        // The change type becomes the list's key and the sub-business its tag.
        KeyedListStore<Object, KwaiConversation> event = new KeyedListStore<>(
                databaseManager.getConversationDao().getTablename(), databaseManager.getDatabaseName());
        event.putListS(type, conversations);
        event.setTag(subBiz);
        EventBus.getDefault().post(event);
    }
}
