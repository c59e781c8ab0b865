/*
 * Opens the user database once per process and exposes a greenDAO session for its user table,
 * assembled by hand. getInstance builds the single helper on its first call with the app context.
 * The constructor opens the database, creating the table when the file is new, and wires the DAO
 * config and the DAO into the session. Callers read daoSession, which stays null for good if no
 * context existed at that first call.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwai.user.base.db.dao.UserSimpleInfoDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import app.userdb.UserDbSession;
import appenv.AppEnv;

/**
 * Opens the user database (user_info.db, table USER_SIMPLE_INFO) once and keeps its greenDAO
 * session; with no app context yet there is no session (daoSession stays null).
 */
public final class UserInfoDbHelper {
    private static final String DB_NAME = "user_info.db";
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built helper
     * to other threads.
     */
    private static volatile UserInfoDbHelper instance;

    public UserDbSession daoSession;

    private UserInfoDbHelper(Context context) {
        if (context == null) {
            return;
        }
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                UserSimpleInfoDao.createTable(new StandardDatabase(db), true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        Database db = new StandardDatabase(helper.getWritableDatabase());
        UserDbSession session = new UserDbSession() {
        };
        // The config must be set before the DAO, because the DAO is built from it and also holds
        // the session.
        session.userSimpleInfoDaoConfig = new DaoConfig(db, UserSimpleInfoDao.class);
        session.userSimpleInfoDao = new UserSimpleInfoDao(session.userSimpleInfoDaoConfig, session);
        daoSession = session;
    }

    public static UserInfoDbHelper getInstance() {
        if (instance == null) {
            synchronized (UserInfoDbHelper.class) {
                if (instance == null) {
                    instance = new UserInfoDbHelper(AppEnv.getAppContext());
                }
            }
        }
        return instance;
    }
}
