/*
 * Hands out one manager per sub-business and one greenDAO session per database file, where the
 * file name joins the current user key with the sub-business, so the same manager reaches a
 * different database after the account changes. getInstance maps null to the empty string and
 * caches managers in INSTANCES. getDaoSession builds the name through DbPathBuilder, then opens a
 * writable database through MsgDbOpenHelper and ChatDaoMaster once per name under the SESSIONS
 * lock. The DAO getters and update all resolve the current user's session on each call.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.chat.db.ChatDaoMaster;
import app.chat.db.ChatDaoSession;
import app.db.converter.MsgDbOpenHelper;
import app.im.account.AccountHelper;
import appenv.AppEnv;

import com.kwai.imsdk.KwaiConversationDao;
import com.kwai.imsdk.data.RetryDatabaseModelDao;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import com.kwai.imsdk.internal.entity.KwaiReceiptDao;
import com.kwai.imsdk.model.tag.KwaiIMConversationTagDao;
import com.kwai.imsdk.msg.KwaiMsgDao;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

import util.StringUtils;

/**
 * The IM database of one sub-business: one greenDAO session per (sub-business, user), opened
 * through MsgDbOpenHelper on first use and kept for the process.
 */
public class DatabaseManager {

    /**
     * Keyed by sub-business, with null stored under the empty string; getInstance's class lock
     * guards it.
     */
    public static final Map<String, DatabaseManager> INSTANCES = new HashMap<>();
    /**
     * Keyed by the full database file name, so a user and sub-business pair shares one session
     * across managers; this class never removes entries, so an opened session stays for the
     * process.
     */
    public static final Map<String, ChatDaoSession> SESSIONS = new HashMap<>();

    public final String subBiz;

    public DatabaseManager(String subBiz) {
        this.subBiz = subBiz;
    }

    public static synchronized DatabaseManager getInstance(String subBiz) {
        // Null and "" reach the same manager, and DbPathBuilder treats an empty sub-business as no
        // infix, so for user "u1" both give "u1_imsdk.db".
        String key = subBiz == null ? "" : subBiz;
        DatabaseManager manager = INSTANCES.get(key);
        if (manager == null) {
            manager = new DatabaseManager(key);
            INSTANCES.put(key, manager);
        }
        return manager;
    }

    public static String getCurrentUserKey() {
        return StringUtils.normalize(AccountHelper.getUserId());
    }

    /** File name of this sub-business's database for the given user. */
    public String getDatabaseName(String userKey) {
        // For subBiz "shop" and user key "u1" this gives "u1_shop_imsdk.db".
        return DbPathBuilder.build(subBiz, "imsdk.db", userKey);
    }

    public String getDatabaseName() {
        // The user key is read again on every call, so the name follows the signed-in account
        // rather than the account at construction.
        return getDatabaseName(getCurrentUserKey());
    }

    public ChatDaoSession getDaoSession(String userKey) {
        String name = getDatabaseName(userKey);
        // The lock also covers the open, so concurrent first callers for one name open the
        // database only once; a slow open holds up session lookups for every name.
        synchronized (SESSIONS) {
            ChatDaoSession session = SESSIONS.get(name);
            if (session == null) {
                // AppEnv.CONTEXT is preferred, with AppEnv.APP used only when it is null.
                Context context = AppEnv.CONTEXT != null ? AppEnv.CONTEXT : AppEnv.APP;
                Database db = new MsgDbOpenHelper(context, name).getWritableDb();
                session = new ChatDaoMaster(db).newSession();
                SESSIONS.put(name, session);
            }
            return session;
        }
    }

    public ChatDaoSession getDaoSession() {
        return getDaoSession(getCurrentUserKey());
    }

    /**
     * A DAO held by a caller across an account change keeps pointing at the previous user's
     * database.
     */
    public KwaiMsgDao getMsgDao() {
        return getDaoSession().getMsgDao();
    }

    public KwaiConversationDao getConversationDao() {
        return getDaoSession().conversationDao;
    }

    public KwaiIMConversationTagDao getConversationTagDao() {
        return getDaoSession().conversationTagDao;
    }

    public KwaiGroupInfoDao getGroupInfoDao() {
        return getDaoSession().groupInfoDao;
    }

    public KwaiGroupMemberDao getGroupMemberDao() {
        return getDaoSession().groupMemberDao;
    }

    public KwaiReceiptDao getReceiptDao() {
        return getDaoSession().receiptDao;
    }

    public RetryDatabaseModelDao getRetryDao() {
        return getDaoSession().retryDao;
    }

    /** Updates rows of a table of this database; values are bound as parameters. */
    public int update(String table, Map<String, String> values, String where, String[] whereArgs) {
        // Every value is put as a String, so the column gets text whatever its declared type.
        ContentValues contentValues = new ContentValues();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            contentValues.put(entry.getKey(), entry.getValue());
        }
        Database db = getDaoSession().getDatabase();
        // The update goes straight to the platform database, so it returns SQLiteDatabase's count
        // of changed rows, and a null where clause changes every row of the table.
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db.getRawDatabase();
        return sqLiteDatabase.update(table, contentValues, where, whereArgs);
    }
}
