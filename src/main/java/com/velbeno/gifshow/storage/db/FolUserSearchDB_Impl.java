/*
 * Gives Room the open helper, invalidation tracker and DAO for the followed-user search database.
 * createOpenHelper wraps a delegate that creates or drops the one table, forwards creation and
 * opening to the registered callbacks, and records the opened database. RoomOpenHelper uses the
 * version 2 and IDENTITY_HASH to choose between creating, migrating and validating. The DAO is
 * made on first request and then reused.
 */
package com.velbeno.gifshow.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import folusersearch.FolUserSearchDao;
import folusersearch.FolUserSearchDao_Impl;

import java.util.HashMap;

/**
 * The implementation Room's builder looks up for FolUserSearchDB (what Room's annotation processor
 * writes for it): creates the schema, checks and migrates versions, and hands out the DAO.
 */
public final class FolUserSearchDB_Impl extends FolUserSearchDB {
    /**
     * RoomOpenHelper stores this hash in the database and compares it on each open, to detect a
     * schema that changed without a version change.
     */
    static final String IDENTITY_HASH = "fol_user_search_v2";

    /**
     * Volatile so that the double-checked creation in folUserSearchDao hands other threads a fully
     * built DAO.
     */
    private volatile FolUserSearchDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Same schema version as the @Database annotation.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `FolUserSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`user_id` TEXT, `owner_id` TEXT, `name` TEXT, `pinyin` TEXT, `remark` TEXT, `remark_pinyin` TEXT, "
                        + "`sex` TEXT, `is_friend` INTEGER NOT NULL, `user_json` TEXT, `pinyin_start` TEXT, "
                        + "`remark_pinyin_start` TEXT, `update_time` INTEGER NOT NULL)");
                // At most one row per pair of owner_id and user_id; inserting the same pair again
                // conflicts.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FolUserSearch_owner_id_user_id` ON `FolUserSearch` (`owner_id`, `user_id`)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `FolUserSearch`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before the callbacks run so that the database field is already set when
                // they use it; the invalidation tracker is set up on this connection too.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation always passes, so an existing table is never compared with this
                // schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the FolUserSearch table is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "FolUserSearch");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The rows are deleted inside a transaction; the table and its index stay.
            beginTransaction();
            db.execSQL("DELETE FROM `FolUserSearch`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file; VACUUM, which SQLite rejects inside a transaction, then shrinks the file only
            // when no outer transaction is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FolUserSearchDao folUserSearchDao() {
        // The unlocked read skips the lock once the DAO exists; the second check inside the lock
        // stops two threads from both creating one.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new FolUserSearchDao_Impl(this);
                }
            }
        }
        return dao;
    }
}
