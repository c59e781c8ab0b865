/*
 * Implements the DAO directly over the Room database. Reads run raw SQL through db.query and turn
 * each cursor row into a FolUserSearch. Writes go through the writable SupportSQLiteDatabase with
 * ContentValues built from the record. insert stores the returned row id on the record, and update
 * and delete key on that id alone, so a record needs its row id before either can reach its row.
 */
package folusersearch;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The FolUserSearchDao that the database hands out (what Room's annotation processor writes for it). */
public final class FolUserSearchDao_Impl implements FolUserSearchDao {
    /**
     * Serves the read queries, supplies the writable database through its open helper, and owns
     * the transaction that insertAll runs in.
     */
    private final RoomDatabase db;

    public FolUserSearchDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    private SupportSQLiteDatabase writable() {
        return db.getOpenHelper().getWritableDatabase();
    }

    private static ContentValues values(FolUserSearch record) {
        ContentValues values = new ContentValues();
        // An id of 0 is left out of the values, so a new record does not write id 0 and the id
        // column takes whatever the table gives it; insert then copies the resulting row id back.
        if (record.id != 0) {
            values.put("id", record.id);
        }
        values.put("user_id", record.userId);
        values.put("owner_id", record.ownerId);
        values.put("name", record.name);
        values.put("pinyin", record.pinyin);
        values.put("remark", record.remark);
        values.put("remark_pinyin", record.remarkPinyin);
        values.put("sex", record.sex);
        values.put("is_friend", record.isFriend);
        values.put("user_json", record.userJson);
        values.put("pinyin_start", record.pinyinStart);
        values.put("remark_pinyin_start", record.remarkPinyinStart);
        values.put("update_time", record.updateTime);
        return values;
    }

    @Override
    public FolUserSearch query(String ownerId, String userId) {
        try (Cursor cursor = db.query("SELECT * FROM FolUserSearch WHERE owner_id = ? AND user_id = ? LIMIT 1",
                new Object[]{ownerId, userId})) {
            // An empty result gives null rather than an exception.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return record(cursor);
        }
    }

    @Override
    public List<FolUserSearch> queryAll(String ownerId) {
        List<FolUserSearch> records = new ArrayList<>();
        // The list is never null; it is empty when the owner has no rows.
        try (Cursor cursor = db.query("SELECT * FROM FolUserSearch WHERE owner_id = ? ORDER BY update_time DESC",
                new Object[]{ownerId})) {
            while (cursor.moveToNext()) {
                records.add(record(cursor));
            }
        }
        return records;
    }

    private static FolUserSearch record(Cursor cursor) {
        // Columns are looked up by name, so their order in SELECT * does not matter; a column
        // missing from the table makes getColumnIndexOrThrow throw IllegalArgumentException.
        return new FolUserSearch(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                text(cursor, "user_id"), text(cursor, "owner_id"), text(cursor, "name"), text(cursor, "pinyin"),
                text(cursor, "remark"), text(cursor, "remark_pinyin"), text(cursor, "sex"),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_friend")), text(cursor, "user_json"),
                text(cursor, "pinyin_start"), text(cursor, "remark_pinyin_start"),
                cursor.getLong(cursor.getColumnIndexOrThrow("update_time")));
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // Checks isNull first because what Cursor.getString does on a NULL column is left to the
        // implementation; this way a NULL column always reads as null.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public void insert(FolUserSearch record) {
        // With CONFLICT_REPLACE, a row that clashes on a unique key is removed before the insert.
        // The record's id becomes whatever insert returns: the new row id, or -1 when the insert
        // fails.
        record.id = writable().insert("FolUserSearch", SQLiteDatabase.CONFLICT_REPLACE, values(record));
    }

    @Override
    public void insertAll(List<FolUserSearch> records) {
        // Every insert joins one transaction. setTransactionSuccessful runs only after the last
        // record is written, so an exception midway makes endTransaction roll back all of them. An
        // empty list commits nothing.
        db.beginTransaction();
        try {
            for (FolUserSearch record : records) {
                insert(record);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(FolUserSearch record) {
        // Matches on id alone and rewrites every other column. CONFLICT_ABORT makes a unique-key
        // clash fail this update instead of replacing another row.
        writable().update("FolUserSearch", SQLiteDatabase.CONFLICT_ABORT, values(record), "id = ?", new Object[]{record.id});
    }

    @Override
    public void delete(FolUserSearch record) {
        // Deletes by id only; the record's other fields play no part.
        writable().delete("FolUserSearch", "id = ?", new Object[]{record.id});
    }
}
