/*
 * Stores the web container's offline package entries in two SQLite tables, one JSON row per hyId.
 * The Database helper creates both tables on first open and holds one Dao per table; a Dao writes
 * entries as JSON, deletes by hyId and parses every row back into its type.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.offline.model.OfflinePackageConfig;
import app.offline.model.PackageRequestInfo;
import json.JsonUtils;

/** The web container's database: installed packages (match info) and package requests, by hyId. */
public class YodaStorage {
  public final Database database;

  public YodaStorage(Context context) {
    database = new Database(context);
  }

  public static final class Database extends SQLiteOpenHelper {
    private final Dao<OfflinePackageConfig> matchInfoDao = new Dao<>(this, "match_info", OfflinePackageConfig.class);
    private final Dao<PackageRequestInfo> requestInfoDao = new Dao<>(this, "request_info", PackageRequestInfo.class);

    Database(Context context) {
      super(context, "yoda_storage.db", null, 1);
    }

    public Dao<OfflinePackageConfig> matchInfoDao() {
      return matchInfoDao;
    }

    public Dao<PackageRequestInfo> requestInfoDao() {
      return requestInfoDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      // hy_id is the primary key, so the replace-on-conflict insert keeps at most one row per
      // hyId.
      db.execSQL("CREATE TABLE match_info (hy_id TEXT PRIMARY KEY, json TEXT NOT NULL)");
      db.execSQL("CREATE TABLE request_info (hy_id TEXT PRIMARY KEY, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
  }

  /** Rows of one table: the entry stored as JSON under its hyId. */
  public static final class Dao<T> {
    private final SQLiteOpenHelper helper;
    private final String table;
    private final Class<T> type;

    Dao(SQLiteOpenHelper helper, String table, Class<T> type) {
      this.helper = helper;
      this.table = table;
      this.type = type;
    }

    /** Inserts or replaces the entry of its hyId. */
    public void insert(T entry) {
      ContentValues values = new ContentValues();
      values.put("hy_id", hyId(entry));
      values.put("json", JsonUtils.toJson(entry));
      // CONFLICT_REPLACE drops the old row of the same hyId first: inserting a second entry with
      // hyId "a" leaves one row holding the newer JSON.
      helper.getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String hyId) {
      helper.getWritableDatabase().delete(table, "hy_id = ?", new String[] {hyId});
    }

    public List<T> getAll() {
      List<T> list = new ArrayList<>();
      // try-with-resources closes the cursor even when parsing a row throws; no ordering is given,
      // so rows come back in the table's own order.
      try (Cursor cursor = helper.getReadableDatabase().query(table, new String[] {"json"}, null, null, null, null,
          null)) {
        while (cursor.moveToNext()) {
          list.add(JsonUtils.fromJson(cursor.getString(0), type));
        }
      }
      return list;
    }

    private static String hyId(Object entry) {
      // Any entry that is not an OfflinePackageConfig is cast to PackageRequestInfo, so a Dao
      // works only for these two types; another type throws ClassCastException.
      return entry instanceof OfflinePackageConfig ? ((OfflinePackageConfig) entry).hyId
          : ((PackageRequestInfo) entry).hyId;
    }
  }
}
