/*
 * greenDAO master for the client log database. It wraps a SQLite database, registers the
 * LogRecordDao config, and opens DaoSessions that share that config map. DaoOpenHelper creates the
 * log table when the database is first made.
 */
package logdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.kanas.db.greendao.LogRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of the client log database (schema version 2, which added UPLOAD_STAT). */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    public DaoMaster(SQLiteDatabase db) {
        // A raw SQLiteDatabase is wrapped in greenDAO's StandardDatabase before use.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering here puts the LogRecordDao config into daoConfigMap, which DaoSession looks
        // up and clones.
        registerDaoClass(LogRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default sessions use a session-scoped identity cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the schema; subclasses supply the upgrade steps. */
    public abstract static class DaoOpenHelper extends DatabaseOpenHelper {
        public DaoOpenHelper(Context context, String name) {
            // Opening an existing database stored at a lower version sends the helper down its
            // upgrade path instead of onCreate.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means the table is created without an "if not exists" guard.
            LogRecordDao.createTable(db, false);
        }
    }
}
