/*
 * Stores the code cache's file infos and patch configs in a SQLite database that the helper
 * creates on first open. Each row holds one object as Gson JSON and is read back in insertion
 * order. The two DAOs are inner classes, so they share this helper's connection and its readAll
 * and insert. Only patch config rows also carry an md5 column, which lets a config be deleted
 * without parsing any JSON.
 */
package app.codecachedb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.gson2.GsonRegistry;
import appenv.AppEnv;
import resources.FileInfo;
import resources.PatchInfo;

/**
 * The code cache's database: the cached file infos and the patch (runtime) configs, each row kept
 * as its JSON, patch configs with their md5.
 */
public class CodeCacheDatabase extends SQLiteOpenHelper {
    static final String FILE_INFO = "file_info";
    static final String RUNTIME_CONFIG = "runtime_config";

    private final FileInfoDao fileInfoDao = new FileInfoDao();
    private final RuntimeConfigDao runtimeConfigDao = new RuntimeConfigDao();

    public CodeCacheDatabase() {
        super(AppEnv.getAppContext(), "yoda_code_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // File info rows hold only their JSON, so no field of them can be filtered in SQL; the
        // rowid that SQLite adds gives their read order.
        db.execSQL("CREATE TABLE " + FILE_INFO + " (json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + RUNTIME_CONFIG + " (md5 TEXT, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public FileInfoDao fileInfoDao() {
        return fileInfoDao;
    }

    public RuntimeConfigDao runtimeConfigDao() {
        return runtimeConfigDao;
    }

    <T> List<T> readAll(String table, Class<T> type) {
        List<T> rows = new ArrayList<>();
        // Ordering by rowid returns rows in insertion order. The cursor is closed by
        // try-with-resources even when Gson throws on a row it cannot read.
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"json"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                rows.add(GsonRegistry.gson.fromJson(cursor.getString(0), type));
            }
        }
        return rows;
    }

    void insert(String table, String md5, Object row) {
        ContentValues values = new ContentValues();
        // File info rows pass null and leave md5 out, since their table has no such column. A
        // patch config whose md5 is null gets a NULL md5, which "md5 = ?" in deleteByMd5 never
        // matches.
        if (md5 != null) {
            values.put("md5", md5);
        }
        values.put("json", GsonRegistry.gson.toJson(row));
        getWritableDatabase().insert(table, null, values);
    }

    public final class FileInfoDao {
        public List<FileInfo> getAll() {
            return readAll(FILE_INFO, FileInfo.class);
        }

        public void clear() {
            getWritableDatabase().delete(FILE_INFO, null, null);
        }

        /**
         * Appends each info as its own row without clearing first, so replacing the stored list
         * needs clear before it. An empty list writes nothing.
         */
        public void saveAll(List<FileInfo> infos) {
            for (FileInfo info : infos) {
                insert(FILE_INFO, null, info);
            }
        }
    }

    public final class RuntimeConfigDao {
        public List<PatchInfo> getAll() {
            return readAll(RUNTIME_CONFIG, PatchInfo.class);
        }

        public void clear() {
            getWritableDatabase().delete(RUNTIME_CONFIG, null, null);
        }

        /**
         * Deletes every row with that md5, so a config saved twice goes with both of its rows.
         */
        public void deleteByMd5(String md5) {
            getWritableDatabase().delete(RUNTIME_CONFIG, "md5 = ?", new String[]{md5});
        }

        public void save(PatchInfo info) {
            insert(RUNTIME_CONFIG, info.md5, info);
        }

        public void saveAll(List<PatchInfo> infos) {
            for (PatchInfo info : infos) {
                save(info);
            }
        }
    }
}
