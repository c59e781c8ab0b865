package com.velbeno.gifshow.storage.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import folusersearch.FolUserSearch;
import folusersearch.FolUserSearchDao;

/** The Room database of the local followed-user search table (version 2 added the pinyin initials). */
@Database(entities = {FolUserSearch.class}, version = 2, exportSchema = false)
public abstract class FolUserSearchDB extends RoomDatabase {
    public abstract FolUserSearchDao folUserSearchDao();
}
