/*
 * Opens the log database through greenDAO's generated open helper and handles schema version
 * changes. A downgrade discards the LOG_RECORD table and recreates it, so stored logs are lost. An
 * upgrade from below version 2 adds the upload-status column in place.
 */
package evmero.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.kanas.db.greendao.LogRecordDao;
import com.kwai.robust.PatchProxy;

import logdb.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class LogDatabaseHelper extends DaoMaster.DaoOpenHelper {

    public LogDatabaseHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.isSupport(LogDatabaseHelper.class)) {
            if (PatchProxy.applyVoidThreeRefs(db, oldVersion, newVersion, this, LogDatabaseHelper.class, "1")) {
                return;
            }
        }
        // wrap adapts the Android database to greenDAO's Database type, which the drop statement
        // below runs on.
        Database wrapDb = wrap(db);
        // Drop the table unless a patch on DaoMaster or LogRecordDao already handled it
        if ((!PatchProxy.isSupport(DaoMaster.class)
                || !PatchProxy.applyVoidTwoRefs(wrapDb, true, null, DaoMaster.class, "2"))
                && (!PatchProxy.isSupport(LogRecordDao.class)
                || !PatchProxy.applyVoidTwoRefs(wrapDb, true, null, LogRecordDao.class, "2"))) {
            StringBuilder ifExistsBuilder = new StringBuilder();
            // IF EXISTS keeps the statement from failing when the table was never created.
            ifExistsBuilder.append("IF EXISTS ");
            String ifExistsString = ifExistsBuilder.toString();
            StringBuilder dropTable = new StringBuilder();
            dropTable.append("DROP TABLE ").append(ifExistsString).append("\"LOG_RECORD\"");
            wrapDb.execSQL(dropTable.toString());
        }
        // The table is recreated on the same connection whether the drop ran here or a patch
        // handled it.
        onCreate(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        if (PatchProxy.isSupport(LogDatabaseHelper.class)) {
            if (PatchProxy.applyVoidThreeRefs(db, oldVersion, newVersion, this, LogDatabaseHelper.class, "2")) {
                return;
            }
        }
        // Example: moving from version 1 to 2 adds the column with default 0, so existing rows
        // count as pending. From version 2 onward this method changes nothing.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE LOG_RECORD ADD COLUMN " + LogRecordDao.Properties.UploadStat.columnName + " INTEGER DEFAULT 0");
        }
    }
}
