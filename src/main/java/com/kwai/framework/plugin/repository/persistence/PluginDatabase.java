/*
 * Stores plugin increment cache rows in the SQLite database "dva_plugin.db" at schema version 1.
 * All access goes through the Dao inner class, which opens this helper's readable or writable
 * database on each call. Rows are keyed by name and ABI together: insert replaces a row with the
 * same key, while update changes only a row that already exists. Every read passes through one
 * query helper that maps cursor columns by position, and values builds the matching ContentValues
 * for writes.
 */
package com.kwai.framework.plugin.repository.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.plugin.cache.PluginIncrementCache;

/**
 * The plugin framework's database: the increment cache (one row per plugin name and ABI: the downloaded file,
 * its version, MD5 and the app version it was downloaded for).
 */
public class PluginDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "plugin_increment_cache";

    /**
     * A single Dao per helper; as an inner class it uses this helper's databases.
     */
    private final Dao dao = new Dao();

    public PluginDatabase(Context context) {
        super(context, "dva_plugin.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key allows one row per plugin name and ABI, so the same plugin can
        // be cached once for each ABI.
        db.execSQL("CREATE TABLE " + TABLE + " (name TEXT NOT NULL, abi TEXT NOT NULL, filePath TEXT NOT NULL,"
                + " version INTEGER NOT NULL, md5 TEXT NOT NULL, appVersion TEXT NOT NULL, PRIMARY KEY (name, abi))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Dao getDao() {
        return dao;
    }

    /** Reads and writes the increment cache rows. */
    public final class Dao {

        public void insert(PluginIncrementCache cache) {
            // CONFLICT_REPLACE deletes any row with the same name and ABI before writing, so
            // insert also acts as an upsert.
            getWritableDatabase().insertWithOnConflict(TABLE, null, values(cache), SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void update(PluginIncrementCache cache) {
            // When no row matches name and ABI, nothing is written, and the affected-row count is
            // ignored.
            getWritableDatabase().update(TABLE, values(cache), "name = ? AND abi = ?", new String[]{cache.name, cache.abi});
        }

        public PluginIncrementCache findByNameAndAbi(String name, String abi) {
            List<PluginIncrementCache> rows = query("name = ? AND abi = ?", new String[]{name, abi});
            // The primary key allows at most one matching row, so the first row is the only one.
            return rows.isEmpty() ? null : rows.get(0);
        }

        public List<PluginIncrementCache> findByNamesAndAbi(List<String> names, String abi) {
            List<PluginIncrementCache> found = new ArrayList<>();
            // Runs one query per name. Names with no row add nothing, so the result can be shorter
            // than names, and it keeps their order. An empty list runs no query.
            for (String name : names) {
                found.addAll(query("name = ? AND abi = ?", new String[]{name, abi}));
            }
            return found;
        }

        public List<PluginIncrementCache> getAll() {
            return query(null, null);
        }

        public void deleteAll() {
            getWritableDatabase().delete(TABLE, null, null);
        }

        private List<PluginIncrementCache> query(String selection, String[] args) {
            List<PluginIncrementCache> rows = new ArrayList<>();
            // The column order here fixes the indexes read below: 0 name, 1 abi, 2 filePath, 3
            // version, 4 md5, 5 appVersion. Try-with-resources closes the cursor even if mapping
            // throws.
            try (Cursor cursor = getReadableDatabase().query(TABLE,
                    new String[]{"name", "abi", "filePath", "version", "md5", "appVersion"}, selection, args, null, null, null)) {
                while (cursor.moveToNext()) {
                    rows.add(new PluginIncrementCache(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                            cursor.getInt(3), cursor.getString(4), cursor.getString(5)));
                }
            }
            return rows;
        }

        private ContentValues values(PluginIncrementCache cache) {
            ContentValues values = new ContentValues();
            // The keys must equal the column names created in onCreate; insert and update share
            // this mapping.
            values.put("name", cache.name);
            values.put("abi", cache.abi);
            values.put("filePath", cache.filePath);
            values.put("version", cache.version);
            values.put("md5", cache.md5);
            values.put("appVersion", cache.appVersion);
            return values;
        }
    }
}
