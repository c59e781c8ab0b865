/*
 * SQLite helper at schema version 1 that creates the LogRecord table when the database is first
 * created. Each row gets an increasing seq, so ordering by seq gives insertion order.
 */
package com.kuaishou.android.vader.persistent;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The log SDK's database of client log records waiting to be uploaded.
 */
public class LogRecordDatabase extends SQLiteOpenHelper {
    public LogRecordDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS LogRecord (seq INTEGER PRIMARY KEY AUTOINCREMENT, channel TEXT, payload BLOB)");
    }

    /**
     * Does nothing: with version 1 passed to super, there is no older schema to move data from.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
