/*
 * Serves as the greenDAO schema entry point for the single EMOTION_PACKAGE table at schema version
 * 5. The constructors wrap a database and register the DAO class. newSession builds sessions that
 * share the master's registered DAO configs, and the abstract open helper creates the table on
 * first open.
 */
package app.emotion.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.emotionsdk.db.dao.EmotionPackageDao;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 5): knows all DAOs.
 */
public class EmotionPackageDaoMaster extends AbstractDaoMaster {

    /**
     * ifExists adds IF EXISTS so a missing table does not raise an error; the second patch check
     * lets a hook on the DAO class replace the drop statement.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        if (PatchProxy.isSupport(EmotionPackageDaoMaster.class) && PatchProxy.applyVoidTwoRefs(db, Boolean.valueOf(ifExists), null, EmotionPackageDaoMaster.class, "2")) {
            return;
        }
        if (!PatchProxy.isSupport(EmotionPackageDao.class) || !PatchProxy.applyVoidTwoRefs(db, Boolean.valueOf(ifExists), null, EmotionPackageDao.class, "2")) {
            db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMOTION_PACKAGE\"");
        }
    }

    /**
     * Wraps the raw SQLiteDatabase in greenDAO's StandardDatabase so both constructors end in the
     * same setup.
     */
    public EmotionPackageDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public EmotionPackageDaoMaster(Database db) {
        // Version 5 must match the one EmotionPackageOpenHelper passes, or the stored and expected
        // schemas disagree.
        super(db, 5);
        registerDaoClass(EmotionPackageDao.class);
    }

    @Override // org.greenrobot.greendao.AbstractDaoMaster
    public EmotionPackageDaoSession newSession() {
        Object apply = PatchProxy.apply(null, this, EmotionPackageDaoMaster.class, "4");
        // Uses the Session identity scope, so entities loaded in one session are cached for that
        // session.
        return apply != PatchProxyResult.class ? (EmotionPackageDaoSession) apply : new EmotionPackageDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override // org.greenrobot.greendao.AbstractDaoMaster
    public AbstractDaoSession newSession(IdentityScopeType type) {
        Object applyOneRefs = PatchProxy.applyOneRefs(type, this, EmotionPackageDaoMaster.class, "5");
        return applyOneRefs != PatchProxyResult.class ? (EmotionPackageDaoSession) applyOneRefs : new EmotionPackageDaoSession(this.db, type, this.daoConfigMap);
    }

    public static abstract class EmotionPackageOpenHelper extends DatabaseOpenHelper {
        public EmotionPackageOpenHelper(Context context, String name) {
            // Raising this version triggers SQLite's upgrade callback on the next open.
            super(context, name, 5);
        }

        @Override // org.greenrobot.greendao.database.DatabaseOpenHelper
        public void onCreate(Database db) {
            if (PatchProxy.applyVoidOneRefs(db, this, EmotionPackageOpenHelper.class, "1")) {
                return;
            }
            // The create step is skipped when a patch hook on either this class or the DAO class
            // handles it.
            if (!PatchProxy.isSupport(EmotionPackageDaoMaster.class) || !PatchProxy.applyVoidTwoRefs(db, Boolean.FALSE, null, EmotionPackageDaoMaster.class, "1")) {
                if (!PatchProxy.isSupport(EmotionPackageDao.class) || !PatchProxy.applyVoidTwoRefs(db, Boolean.FALSE, null, EmotionPackageDao.class, "1")) {
                    // M_ID is the text primary key, and M_TYPE and the package version are
                    // non-null integers; the columns must match the DAO's property mapping.
                    db.execSQL("CREATE TABLE " + "\"EMOTION_PACKAGE\" (\"M_ID\" TEXT PRIMARY KEY NOT NULL ,\"M_NAME\" TEXT,\"M_INTRODUCTION\" TEXT,\"M_DESCRIPTION\" TEXT,\"M_TYPE\" INTEGER NOT NULL ,\"M_STYLE\" TEXT,\"M_PACKAGE_IMAGE_SMALL_URL\" TEXT,\"M_PACKAGE_IMAGE_SMALL_URL_DARK_MODE\" TEXT,\"M_PACKAGE_IMAGE_MIDDLE_URL\" TEXT,\"M_PACKAGE_BANNER_URL\" TEXT,\"M_PACKAGE_IMAGE_BIG_URL\" TEXT,\"M_PACKAGE_DOWNLOAD_URL\" TEXT,\"M_EMOTION_AUTHOR\" TEXT,\"M_EMOTIONS\" TEXT,\"M_EXTRA_INFO\" TEXT,\"M_EMOTION_PACKAGE_VERSION\" INTEGER NOT NULL );");
                }
            }
        }
    }
}
