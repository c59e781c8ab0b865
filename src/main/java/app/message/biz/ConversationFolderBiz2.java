/*
 * Data access for conversation folder references within one sub-business, built on BaseDaoBiz.
 * Instances come from the dispatcher factory, and each call resolves the DAO from the current
 * user's session in that sub-business database.
 */
package app.message.biz;

import com.kwai.chat.sdk.signal.BizDispatcher;

import app.db.DatabaseManager;

import folder.ConversationFolderReference;

import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.AbstractDao;

import io.reactivex.Observable;

import response.EmptyResult;

public class ConversationFolderBiz2 extends BaseDaoBiz<ConversationFolderReference> {
    /**
     * BizDispatcher calls create with a sub-business name to build an instance bound to that name.
     */
    public static final BizDispatcher<ConversationFolderBiz2> FACTORY = new BizDispatcher<ConversationFolderBiz2>() {
        @Override
        public ConversationFolderBiz2 create(String subBiz) {
            return new ConversationFolderBiz2(subBiz);
        }
    };

    @Override
    public Observable<EmptyResult> deleteAll() {
        return super.deleteAll();
    }

    @Override
    public AbstractDao<ConversationFolderReference, ?> getDao() {
        // The DAO is looked up on every call rather than stored, so it follows whichever user key
        // is current; a null manager throws NullPointerException here.
        DatabaseManager databaseManager = DatabaseManager.getInstance(this.bizId);
        Objects.requireNonNull(databaseManager);
        return databaseManager.getDaoSession(DatabaseManager.getCurrentUserKey()).folderReferenceDao;
    }

    public ConversationFolderBiz2(String subBiz) {
        super(subBiz);
    }

    /**
     * Writes by insert-or-replace, so a reference whose key already exists overwrites the stored
     * row.
     */
    public Observable<EmptyResult> saveAll(List<ConversationFolderReference> list) {
        return insertOrReplace(list);
    }
}
