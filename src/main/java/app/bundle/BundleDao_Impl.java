/*
 * Reads and writes the bundle table through Room's database: reads run a raw query and map each
 * row to a BundleEntity by column name, and writes run one statement per entity or id inside a
 * single transaction. Inserts use conflict replace, so saving an existing entity id overwrites its
 * row.
 */
package app.bundle;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import com.kwai.kxb.BundleSource;

import java.util.ArrayList;
import java.util.List;

/** The BundleDao that the database hands out (what Room's annotation processor writes for it). */
public final class BundleDao_Impl implements BundleDao {
    private final RoomDatabase db;

    public BundleDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public List<BundleEntity> getAll() {
        return read("SELECT * FROM bundle", new Object[0]);
    }

    @Override
    public List<BundleEntity> getByBundleId(String bundleId) {
        return read("SELECT * FROM bundle WHERE bundle_id = ?", new Object[]{bundleId});
    }

    @Override
    public void insert(List<BundleEntity> entities) {
        // The transaction makes the batch all-or-nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the earlier rows.
        db.beginTransaction();
        try {
            for (BundleEntity entity : entities) {
                db.getOpenHelper().getWritableDatabase().insert("bundle", SQLiteDatabase.CONFLICT_REPLACE, values(entity));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteByBundleIds(List<String> bundleIds) {
        db.beginTransaction();
        try {
            for (String bundleId : bundleIds) {
                // Each id removes every version row of that bundle; an empty list deletes nothing
                // but still opens and commits a transaction.
                db.getOpenHelper().getWritableDatabase().delete("bundle", "bundle_id = ?", new Object[]{bundleId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private List<BundleEntity> read(String sql, Object[] args) {
        List<BundleEntity> entities = new ArrayList<>();
        try (Cursor cursor = db.query(sql, args)) {
            while (cursor.moveToNext()) {
                // The source column holds the enum constant name that values writes, and valueOf
                // maps it back; a null or unknown name throws.
                entities.add(new BundleEntity(text(cursor, "bundle_id"), BundleSource.valueOf(text(cursor, "source")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("version_code")), text(cursor, "version_name"),
                        text(cursor, "url"), text(cursor, "zip_md5"), text(cursor, "zip_file_path"),
                        text(cursor, "install_dir_path"), cursor.getLong(cursor.getColumnIndexOrThrow("task_id")),
                        text(cursor, "id"), text(cursor, "diff_url"), text(cursor, "diff_md5"), text(cursor, "extra_info"),
                        cursor.getLong(cursor.getColumnIndexOrThrow("installAppVersion"))));
            }
        }
        return entities;
    }

    /**
     * Returns null for SQL NULL columns; getColumnIndexOrThrow throws if the column is not in the
     * result.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Column names here must match those read back in read, including installAppVersion in camel
     * case.
     */
    private static ContentValues values(BundleEntity entity) {
        ContentValues values = new ContentValues();
        values.put("id", entity.id);
        values.put("bundle_id", entity.bundleId);
        values.put("source", entity.source.name());
        values.put("version_code", entity.versionCode);
        values.put("version_name", entity.versionName);
        values.put("url", entity.url);
        values.put("zip_md5", entity.zipMd5);
        values.put("zip_file_path", entity.zipFilePath);
        values.put("install_dir_path", entity.installDirPath);
        values.put("task_id", entity.taskId);
        values.put("diff_url", entity.diffUrl);
        values.put("diff_md5", entity.diffMd5);
        values.put("extra_info", entity.extraInfo);
        values.put("installAppVersion", entity.installAppVersion);
        return values;
    }
}
