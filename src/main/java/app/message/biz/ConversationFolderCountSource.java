/*
 * On subscription, counts the folder-reference rows for one folder id whose deleted flag is 0. It
 * runs a raw SQL query against the current user's session database for the biz's sub-business. The
 * count is emitted as a single Integer followed by completion; an exception from the lookup or the
 * query is logged and sent as onError instead.
 */
package app.message.biz;

import app.im.account.AccountHelper;

import android.database.Cursor;

import com.kwai.imsdk.model.conversationfolder.KwaiConversationFolderReferenceDao;

import app.db.DatabaseManager;

import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

import logging.Logger2;

import org.greenrobot.greendao.Property;

import io.reactivex.ObservableEmitter;

import util.StringUtils;

public final class ConversationFolderCountSource implements ObservableOnSubscribe {

    /**
     * Bound as the query's only parameter through String.valueOf, so a null id becomes the text
     * "null" rather than SQL NULL and matches no ordinary id.
     */
    public final String folderId;

    public final ConversationFolderBiz2 biz;

    public ConversationFolderCountSource(ConversationFolderBiz2 conversationFolderBiz2, String folderId) {
        super();
        this.biz = conversationFolderBiz2;
        this.folderId = folderId;
    }

    // Emits the number of non-deleted conversations referenced by the folder.
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        BaseDaoBiz<?> folderBiz = this.biz;
        String folderId = this.folderId;
        // A null biz throws here, before the try block, so it is neither logged nor passed to
        // onError by this method.
        Objects.requireNonNull(folderBiz);
        Property property = KwaiConversationFolderReferenceDao.Properties.FolderId;
        // Column names come from the DAO properties while the table name is written literally; the
        // folder id is passed as a ? argument, not concatenated.
        String sql = "SELECT COUNT(" + property.columnName + ") FROM conversation_folder_reference WHERE "
                + property.columnName + " = ? AND conversation_folder_reference."
                + KwaiConversationFolderReferenceDao.Properties.Deleted.columnName + " = 0";
        Logger2.debug("queryConversationCountInConversationFolder, sql: " + sql);
        // Try-with-resources closes the cursor whether the emit succeeds or an exception is
        // caught.
        try (Cursor cursor = DatabaseManager.getInstance(folderBiz.bizId)
                .getDaoSession(StringUtils.normalize(AccountHelper.getUserId())).getDatabase()
                .rawQuery(sql, new String[]{String.valueOf(folderId)})) {
            // COUNT without GROUP BY yields exactly one row, so column 0 holds the count; for
            // example, three live references give onNext(3).
            cursor.moveToFirst();
            observableEmitter.onNext(cursor.getInt(0));
            observableEmitter.onComplete();
        } catch (Exception e) {
            Logger2.logException(e.getMessage(), e);
            observableEmitter.onError(e);
        }
    }
}
