package com.kwai.kxb.storage;

import androidx.room.RoomDatabase;

import app.bundle.BundleDao;

/**
 * The Room database of the installed bundles of one platform (table "bundle"); version 4 after the
 * diff columns, the extra info and the installing app version were added.
 */
public abstract class BundleDataBase extends RoomDatabase {
    public abstract BundleDao bundleDao();
}
