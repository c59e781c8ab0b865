package app.db.converter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.KwaiConversationDao;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.KwaiMsgDao;

import androidx.annotation.NonNull;
import app.chat.db.ChatDaoMaster;
import app.chat.db.ImConfig;
import app.db.fts.FtsTriggerBuilder;
import app.im.account.AccountHelper;
import app.im.config.ConfigHolder;
import app.im.format.StringFormatter;
import logging.LogTrace;
import logging.Logger2;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper for the message database: drops and recreates on downgrade, applies column
 * migrations on upgrade, and recreates the full-text index objects on every open.
 */
public class MsgDbOpenHelper extends ChatDaoMaster.ChatDbUpgradeHelper {
    private static final String TAG = "IMSQLiteOpenHelper";

    public MsgDbOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * A downgrade cannot be migrated, so every table is dropped and recreated from the current
     * schema, discarding all stored rows.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.debug(TAG, "onDowngrade schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        ChatDaoMaster.dropAllTables(wrap(db), true);
        onCreate(db);
    }

    /**
     * Runs on every open, so each statement here uses IF NOT EXISTS or is built by
     * FtsTriggerBuilder to be repeatable without failing on an existing object.
     */
    @Override
    public void onOpen(Database db) {
        Logger2.info(TAG, "onOpen Database uid:" + AccountHelper.getUid());
        ImConfig config = ConfigHolder.getInstance().config;
        // Without the config, or with the flag off, no index, virtual table or trigger is created,
        // and super.onOpen still runs.
        boolean enableSort = config != null && config.ftsSearchEnabled;
        if (!enableSort) {
            Logger2.info(TAG, "createFtsMsgTableAndTrigger FtsSearch not enable");
        } else {
            Logger2.info(TAG, "createFtsMsgTableAndTrigger start" + AccountHelper.getUid());

            List<String> ftsSql = new ArrayList<>();
            // The descending index on ftsRowId backs the delete trigger's lookup of OLD.ftsRowId
            // and ordering by that row id.
            ftsSql.add("CREATE INDEX IF NOT EXISTS  IDX_kwai_message_ftsRowId_DESC" + " ON \"kwai_message\"" + " (\"ftsRowId\" DESC);");

            // Only searchableContent is tokenized; the notindexed columns are stored in the
            // virtual table so a match can be returned with its target, type and time without
            // joining back to kwai_message.
            ftsSql.add("CREATE VIRTUAL TABLE IF NOT EXISTS fts_kwai_message USING fts4(" +
                    StringUtils.join(
                            new String[]{
                                    "searchableContent",
                                    "target notindexed",
                                    "targetType notindexed",
                                    "sentTime notindexed",
                            }, ", ") + ", " + "tokenize=icu"+")");

            // ftsColumns and dataColumns must stay the same length and order: the message's
            // ftsRowId becomes the virtual table's rowid, and each following column maps one to
            // one.
            String[] ftsColumns = new String[]{"rowid", "searchableContent",
                    "target",
                    "targetType",
                    "sentTime",
            };

            String[] dataColumns = new String[]{"ftsRowId", "searchableContent",
                    "target",
                    "targetType",
                    "sentTime",
            };
            // The WHEN guard keeps null or empty content out of the index. INSERT OR REPLACE keyed
            // on rowid makes a repeated insert overwrite the entry instead of failing.
            ftsSql.add(FtsTriggerBuilder.buildTrigger("insertMsgTrigger", " AFTER INSERT ON kwai_message",
                    " WHEN NEW.searchableContent IS NOT NULL AND NEW.searchableContent != \"\"",
                    " INSERT OR REPLACE INTO fts_kwai_message " + toColumnList(ftsColumns) +
                            " VALUES " + toColumnList(prefixColumns(dataColumns, "NEW.")) + ";"
            ));
            // Deletion is keyed on the stored ftsRowId, so a message whose ftsRowId was never set
            // removes nothing here.
            ftsSql.add(FtsTriggerBuilder.buildTrigger("deleteMsgTrigger", " AFTER DELETE ON kwai_message", "",
                    " DELETE FROM fts_kwai_message WHERE rowid = OLD.ftsRowId ;"
            ));
            // The update trigger has no WHEN guard, so an update rewrites the index entry even
            // when searchableContent becomes empty.
            ftsSql.add(FtsTriggerBuilder.buildTrigger("updateMsgTrigger", " AFTER UPDATE ON kwai_message", "",
                    " INSERT OR REPLACE INTO fts_kwai_message " + toColumnList(ftsColumns) +
                            " VALUES " + toColumnList(prefixColumns(dataColumns, "NEW.")) + ";"
            ));

            // All statements commit together or not at all; a failure is logged and reported with
            // result 2 instead of aborting the open, and 1 is reported only after the commit.
            try {
                try {
                    db.beginTransaction();
                    for (String sql : ftsSql) {
                        db.execSQL(sql);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                FtsTriggerBuilder.reportResult(1);
                Logger2.info(TAG, "createFtsMsgTableAndTrigger finish" + AccountHelper.getUid());
            } catch (Exception e) {
                Logger2.error(TAG, "createFtsMsgTableAndTrigger failed" + AccountHelper.getUid(), e);
                FtsTriggerBuilder.reportResult(2);
            }
        }
        // Called after the full-text setup whether that setup succeeded, failed or was skipped.
        super.onOpen(db);
    }

    /**
     * Wraps names in parentheses with no spaces, e.g. {"a","b"} gives "(a,b)".
     */
    public final String toColumnList(@NonNull String[] columns) {
        return "(" + StringUtils.join(columns, ",") + ")";
    }

    /**
     * Returns a prefixed copy and leaves the input array unchanged, e.g. {"a","b"} with "NEW."
     * gives {"NEW.a","NEW.b"}.
     */
    public final String[] prefixColumns(@NonNull String[] columns, String prefix) {
        final String[] dataColumns = columns.clone();
        for (int i = 0; i < dataColumns.length; i++) {
            dataColumns[i] = prefix + dataColumns[i];
        }
        return dataColumns;
    }

    /**
     * Versions below 21 go entirely through the parent upgrade. From 21 on, every step whose range
     * covers the old and new version runs in ascending order, so one call can apply several steps.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Errors from the parent upgrade are logged and swallowed, so the open continues with
        // whatever schema resulted.
        if (oldVersion < 21) {
            try {
                Logger2.debug(TAG, StringFormatter.format("onUpgrade, oldVersion = %d , newVersion = %d", oldVersion, newVersion));
                super.onUpgrade(db, oldVersion, newVersion);
                Logger2.debug(TAG, "onUpgrade, finish");
            } catch (Throwable tr) {
                Logger2.logThrowable(TAG, tr);
            }
            return;
        }
        // Creating missing tables first lets the ALTER statements below assume every table exists;
        // the true flag skips tables that are already there.
        ChatDaoMaster.createAllTables(db, true);

        // v22 版本新增 receiveStatus, subBiz 字段
        if (oldVersion == 21 && newVersion >= 22) {

            String sqlReceive = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.MessageReceiveStatus.columnName +
                    " INTEGER DEFAULT 0";
            String sqlSubBiz1 = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.SubBiz.columnName +
                    " TEXT DEFAULT '0'";
            String sqlSubBiz2 = "ALTER TABLE kwai_message" +
                    " ADD COLUMN " + KwaiMsgDao.Properties.SubBiz.columnName +
                    " TEXT DEFAULT '0'";

            List<String> sqlArray = new ArrayList<>();
            sqlArray.add(sqlReceive);
            sqlArray.add(sqlSubBiz1);
            sqlArray.add(sqlSubBiz2);
            executeUpgradeSqlList(db, oldVersion, newVersion, sqlArray);
        }

        // v23 版本新增 markUnread字段
        if (oldVersion <= 22 && newVersion >= 23) {
            String markUnreadSql = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.MarkUnread.columnName +
                    " INTEGER NOT NULL DEFAULT 0";

            executeUpgradeSql(db, oldVersion, newVersion, markUnreadSql);
        }

        // Each step is its own transaction, so a failure in one step does not roll back the steps
        // already applied.
        if (oldVersion  <= 23 && newVersion >= 24) {
            String sql = "ALTER TABLE kwai_message" +
                " ADD COLUMN " + KwaiMsgDao.Properties.RealFrom.columnName +
                " TEXT DEFAULT ''";
            executeUpgradeSql(db, oldVersion, newVersion, sql);
        }

        if (oldVersion  <= 24 && newVersion >= 25) {
            String sql = "ALTER TABLE kwai_group_info" +
                    " ADD COLUMN " + KwaiGroupInfoDao.Properties.InviteNeedUserAgree.columnName +
                    " BOOLEAN DEFAULT false";
            executeUpgradeSql(db, oldVersion, newVersion, sql);
        }

        if (oldVersion <= 25 && newVersion >= 26) {
            String sql = "ALTER TABLE kwai_message" +
                    " ADD COLUMN " + KwaiMsgDao.Properties.InvisibleInConversationList.columnName +
                    " BOOLEAN DEFAULT false";
            executeUpgradeSql(db, oldVersion, newVersion, sql);
        }
        // The muted unread column is added here; the recount that fills it runs inside
        // executeUpgradeSqlList after its SQL, while the column exists in the same transaction.
        if (needsMutedUnreadColumn(oldVersion, newVersion)) {
            String mutedUnreadCountSql = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.MutedUnreadCount.columnName +
                    " INTEGER DEFAULT 0";
            executeUpgradeSql(db, oldVersion, newVersion, mutedUnreadCountSql);
        }

        if (oldVersion <= 30 && newVersion >= 31) {
            String sql = "ALTER TABLE kwai_message" +
                    " ADD COLUMN " + KwaiMsgDao.Properties.PreviousReplaceSeq.columnName +
                    " INTEGER DEFAULT 0";
            executeUpgradeSql(db, oldVersion, newVersion, sql);
        }
        // A BLOB column with a NULL default leaves existing rows without server extra data.
        if (oldVersion <= 31 && newVersion >= 32) {
            String sql = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.ServerExtra.columnName +
                    " BLOB DEFAULT NULL";
            executeUpgradeSqlList(db, oldVersion, newVersion, Collections.singletonList(sql));
        }

        if (oldVersion <= 32 && newVersion >= 33) {
            String sql = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.WeightFactor.columnName +
                    " INTEGER DEFAULT 0";
            executeUpgradeSqlList(db, oldVersion, newVersion, Collections.singletonList(sql));
        }
        if (oldVersion <= 33 && newVersion >= 34) {
            String sql = "ALTER TABLE kwai_group_info" +
                    " ADD COLUMN " + KwaiGroupInfoDao.Properties.MultiForbiddenStates.columnName +
                    " INTEGER DEFAULT 0";
            executeUpgradeSqlList(db, oldVersion, newVersion, Collections.singletonList(sql));
        }
        if (oldVersion <= 34 && newVersion >= 35) {
            String markUnreadSql = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.BizUnreadCount.columnName +
                    " INTEGER DEFAULT 0";
            String mutedUnreadCountSql = "ALTER TABLE kwai_conversation" +
                    " ADD COLUMN " + KwaiConversationDao.Properties.BizReadSeqId.columnName +
                    " INTEGER DEFAULT 0";
            executeUpgradeSqlList(db, oldVersion, newVersion, Arrays.asList(markUnreadSql, mutedUnreadCountSql));
        }
        if (oldVersion <= 35 && newVersion >= 36) {
            String sql = "ALTER TABLE kwai_group_info" +
                    " ADD COLUMN " + KwaiGroupInfoDao.Properties.GroupExtraSetting.columnName +
                    " INTEGER DEFAULT 0";
            executeUpgradeSqlList(db, oldVersion, newVersion, Collections.singletonList(sql));
        }
        // The searchable content column gets an empty-string default, so rows that existed before
        // the upgrade never satisfy the insert trigger's WHEN guard.
        if (oldVersion <= 36 && newVersion >= 37) {
            String ftsRowId = "ALTER TABLE kwai_message" +
                    " ADD COLUMN " + KwaiMsgDao.Properties.FtsRowId.columnName +
                    " INTEGER DEFAULT 0 ";
            String sentTime = "ALTER TABLE kwai_message" +
                    " ADD COLUMN " + KwaiMsgDao.Properties.SearchableContent.columnName +
                    " TEXT DEFAULT ''";
            executeUpgradeSqlList(db, oldVersion, newVersion, Arrays.asList(ftsRowId, sentTime));
        }
    }
    /**
     * An empty or null statement is logged and skipped, so no transaction is opened for it.
     */
    public final void executeUpgradeSql(Database db, int oldVersion, int newVersion, String upgradeSql) {
        if (TextUtils.isEmpty(upgradeSql)) {
            Logger2.warn(TAG, "upgradeSql is empty");
            return;
        }
        executeUpgradeSqlList(db, oldVersion, newVersion, Collections.singletonList(upgradeSql));
    }
    /**
     * Runs the statements in one transaction, skipping empty entries, then applies the muted
     * unread recount before committing.
     */
    public final void executeUpgradeSqlList(Database db, int oldVersion, int newVersion, List<String> upgradeSqlList) {
        if (CollectionUtils.isCollectionEmpty(upgradeSqlList)) {
            Logger2.warn(TAG, "upgradeSqlList is empty");
            return;
        }
        try {
            db.beginTransaction();
            try {
                for (String upgradeSql : upgradeSqlList) {
                    if (!TextUtils.isEmpty(upgradeSql)) {
                        Logger2.debug(TAG, StringFormatter.format("onUpgrade, oldVersion = %d , newVersion = %d, sql = %s", oldVersion, newVersion, upgradeSql));
                        db.execSQL(upgradeSql);
                    }
                }
                // A recount error is logged and the schema changes still commit.
                try {
                    updateMutedUnreadCount(db, oldVersion, newVersion);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                db.setTransactionSuccessful();
                Logger2.debug(TAG, "onUpgrade, finish");
            } finally {
                db.endTransaction();
            }
        } catch (Throwable tr) {
            Logger2.logThrowable(TAG, tr);
            super.onUpgrade(db, oldVersion, newVersion);
        }
    }
    /**
     * True only when the upgrade moves from 27 or below to 28 or above, the step that introduces
     * the muted unread column.
     */
    public final boolean needsMutedUnreadColumn(int oldVersion, int newVersion) {
        return oldVersion <= 27 && newVersion >= 28;
    }
    /**
     * Does nothing unless the range crosses into 28, so each per-step call made by
     * executeUpgradeSqlList in other ranges leaves counts untouched.
     */
    public final void updateMutedUnreadCount(Database db, int oldVersion, int newVersion) {
        LogTrace logger = new LogTrace("IMSQLiteOpenHelper#updateAggregateConversationMutedUnreadCount");
        if (needsMutedUnreadColumn(oldVersion, newVersion)) {
            // 会话未读 = 未读 - 被免打扰的未读
            String selectAggregateConversationSql = "SELECT "
                    + KwaiConversationDao.Properties.Id.columnName + ", "
                    + KwaiConversationDao.Properties.Target.columnName + ", "
                    + KwaiConversationDao.Properties.TargetType.columnName + ", "
                    + KwaiConversationDao.Properties.JumpCategory.columnName + ", "
                    + KwaiConversationDao.Properties.UnreadCount.columnName
                    + " FROM kwai_conversation"
                    + " WHERE " + KwaiConversationDao.Properties.JumpCategory.columnName
                    + " > 0";
            Logger2.verbose(logger.formatMessage("sql: " + selectAggregateConversationSql));
            // 查询所有的聚合分组会话和对应的未读数
            List<KwaiConversation> aggregateConversationList = new ArrayList<>();
            // A failure while reading is logged, and any conversations read before it are still
            // updated below.
            try (Cursor aggregateCursor = db.rawQuery(selectAggregateConversationSql, new String[]{})) {
                while (aggregateCursor.moveToNext()) {
                    long sessionId = aggregateCursor.getLong(0);
                    String target = aggregateCursor.getString(1);
                    int targetType = aggregateCursor.getInt(2);
                    int categoryId = aggregateCursor.getInt(3);
                    int unreadCount = aggregateCursor.getInt(4);
                    KwaiConversation conversation = new KwaiConversation(targetType, target);
                    conversation.setJumpCategoryId(categoryId);
                    conversation.setSessionId(sessionId);
                    conversation.setUnreadCount(unreadCount);
                    aggregateConversationList.add(conversation);
                }
            } catch (Exception e) {
                Logger2.logError(logger.formatError(e));
            }
            // 查找该分组对应的未读免打扰的会话，然后进行更新
            for (KwaiConversation aggregateConversation : aggregateConversationList) {
                // The category id is an int concatenated into the SQL, so no quoting is needed.
                String selectParentConversationSql = "SELECT"
                        + " SUM("
                        + KwaiConversationDao.Properties.UnreadCount.columnName
                        + ")"
                        + " FROM kwai_conversation"
                        + " WHERE "
                        + KwaiConversationDao.Properties.Category.columnName + " = "
                        + aggregateConversation.getJumpCategoryId()
                        + " AND " + KwaiConversationDao.Properties.Mute.columnName + " = 1";
                Logger2.verbose(logger.formatMessage("sql: " + selectParentConversationSql));
                try (Cursor parentCursor = db.rawQuery(selectParentConversationSql, new String[]{})) {
                    // SUM over the category yields one row; with no muted conversations it is
                    // NULL, which getInt reads as 0, e.g. unread 10 with muted sum 4 stores muted
                    // 4 and unread 6.
                    while (parentCursor.moveToNext()) {
                        int mutedUnreadCount = parentCursor.getInt(0);
                        int unreadCount = aggregateConversation.getUnreadCount() - mutedUnreadCount;
                        Logger2.verbose(logger.formatMessage("mutedUnreadCount: " + mutedUnreadCount));
                        String updateConversationUnreadCountSql = "UPDATE kwai_conversation"
                                + " SET " + KwaiConversationDao.Properties.MutedUnreadCount.columnName + " = " + mutedUnreadCount
                                + ", " + KwaiConversationDao.Properties.UnreadCount.columnName + " = " + unreadCount
                                + " WHERE " + KwaiConversationDao.Properties.Id.columnName + " = " + aggregateConversation.getSessionId();
                        Logger2.verbose(logger.formatMessage("sql: " + updateConversationUnreadCountSql));
                        db.execSQL(updateConversationUnreadCountSql);
                    }
                } catch (Exception e) {
                    Logger2.logError(logger.formatError(e));
                }
            }
        }
    }
}
