package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwai.imsdk.internal.entity.KeyValueDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import app.im.account.AccountHelper;
import appenv.AppEnv;

/**
 * The IM key-value records (sequence info, read receipts, versions, prefs) of the signed-in user.
 * They are kept in a database of their own per user ("&lt;uid&gt;_im_kv.db", table ktv_data), opened
 * on first use and again when the user (or the application context) changes.
 */
public final class KeyValueDatabase {
    private static String openedFor;
    private static Context openedWith;
    private static SQLiteOpenHelper helper;
    private static KeyValueDao dao;

    private KeyValueDatabase() {
    }

    public static synchronized KeyValueDao getKeyValueDao() {
        String userId = AccountHelper.getUserId();
        Context context = AppEnv.getContext();
        if (dao == null || !userId.equals(openedFor) || context != openedWith) {
            if (helper != null) {
                helper.close();
            }
            helper = new SQLiteOpenHelper(context, userId + "_im_kv.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    KeyValueDao.createTable(new StandardDatabase(db), true);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            StandardDatabase db = new StandardDatabase(helper.getWritableDatabase());
            dao = new KeyValueDao(new DaoConfig(db, KeyValueDao.class));
            openedFor = userId;
            openedWith = context;
        }
        return dao;
    }
}
