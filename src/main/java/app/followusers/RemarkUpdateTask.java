/*
 * Writes a changed alias into the signed-in owner's stored record for a user: the remark text, its
 * pinyin and its pinyin initials. It then saves and logs. It runs on the ASYNC scheduler when
 * queued by AliasUpdateListener and does nothing without an owner or an existing record.
 */
package app.followusers;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.storage.db.FolUserSearchDB;
import folusersearch.FolUserSearch;
import folusersearch.FolUserSearchDao;
import logging.Logger;
import relation.RelationLog;
import utils.PinyinStartUtils;
import kotlin.text.StringsKt;

public final class RemarkUpdateTask implements Runnable {
    public final String alias;
    public final String userId;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, RemarkUpdateTask.class, "1")) {
            return;
        }
        String ownerId = FollowUsersStorage.currentUserId;
        if (ownerId != null) {
            FolUserSearchDB searchDb = FollowUsersStorage.database;
            FolUserSearchDao dao = searchDb.folUserSearchDao();
            FolUserSearch record = dao.query(ownerId, userId);
            if (record != null) {
                String newAlias = alias;
                // Literal "null" substrings are removed from the stored remark, as toPinyin does
                // for the pinyin, so an alias of "null" is stored empty. The pinyin-start field is
                // computed from the unmodified alias.
                record.remark = StringsKt.replace(newAlias, "null", "", false);
                record.remarkPinyin = FollowUsersStorage.companion.toPinyin(newAlias);
                record.remarkPinyinStart = PinyinStartUtils.getPinyinStart(newAlias);
                FollowUsersStorage.database.folUserSearchDao().update(record);
                Logger logger = RelationLog.logger();
                logger.info("KSFollowUsersStorage", "updateUserRemark : userId = " + userId + "，alias = " + newAlias + "  ");
            }
        }
    }

    public RemarkUpdateTask(String userId, String alias) {
        this.userId = userId;
        this.alias = alias;
    }
}
