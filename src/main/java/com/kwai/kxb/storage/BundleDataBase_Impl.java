/*
 * Room database implementation for the single bundle table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates or drops the table, runs the registered callbacks and
 * accepts the existing schema; the factory from the configuration then opens the file named in the
 * config. The invalidation tracker watches only the bundle table. bundleDao lazily creates one
 * BundleDao_Impl that all callers share, and clearAllTables empties the table and then checkpoints
 * and compacts the file.
 */
package com.kwai.kxb.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.bundle.BundleDao;
import app.bundle.BundleDao_Impl;

/**
 * The implementation Room's builder looks up for BundleDataBase (what Room's annotation processor
 * writes for it): creates the schema, runs the migrations and hands out the DAO.
 */
public final class BundleDataBase_Impl extends BundleDataBase {
    /**
     * RoomOpenHelper compares this with the hash stored in the database file to decide whether the
     * schema matches.
     */
    static final String IDENTITY_HASH = "kxb_bundle_v4";

    private volatile BundleDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 4; opening a file of another version goes through the migrations given in
        // the config.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only installAppVersion has a default, so inserts must supply every other NOT
                // NULL column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bundle` (`id` TEXT NOT NULL, `bundle_id` TEXT NOT NULL, "
                        + "`source` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `version_name` TEXT NOT NULL, "
                        + "`url` TEXT, `zip_md5` TEXT, `zip_file_path` TEXT, `install_dir_path` TEXT, "
                        + "`task_id` INTEGER NOT NULL, `diff_url` TEXT, `diff_md5` TEXT, `extra_info` TEXT, "
                        + "`installAppVersion` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `bundle`");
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
                // The opened database is stored before the tracker and callbacks run, so they can
                // use it.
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
                // Reports every schema as valid without checking its columns.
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
        // Both maps are empty: no shadow tables and no views, so only the bundle table is tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "bundle");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE fails before setTransactionSuccessful, endTransaction in the finally
            // block rolls it back.
            beginTransaction();
            db.execSQL("DELETE FROM `bundle`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after the transaction ends; VACUUM is skipped while an outer transaction is
            // still open, because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BundleDao bundleDao() {
        // Double-checked locking on the volatile field: the first check skips the lock once the
        // DAO is set, and the second stops two threads from each creating one.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new BundleDao_Impl(this);
                }
            }
        }
        return dao;
    }
}
