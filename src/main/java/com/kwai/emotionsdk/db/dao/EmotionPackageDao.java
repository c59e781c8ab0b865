/*
 * greenDAO data-access class that maps ResultEvent objects to the sixteen columns of
 * EMOTION_PACKAGE, with the text column M_ID as primary key. Each entry in Properties carries a
 * column ordinal. readEntity uses that same ordinal as its cursor offset, and bindValues uses it
 * plus one as the statement position. The two bindValues overloads write one entity into a
 * greenDAO statement and into a raw SQLite statement. readEntity rebuilds an entity from a cursor
 * row, and the key methods all use mId, so a row's identity is its id alone.
 */
package com.kwai.emotionsdk.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import model.ResultEvent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the EMOTION_PACKAGE table: one row per emotion package, keyed by its id.
 */
public class EmotionPackageDao extends AbstractDao<ResultEvent, String> {
    public static final String TABLENAME = "EMOTION_PACKAGE";

    /** The columns, in table order. */
    public static class Properties {
        /**
         * Only MId has the primary-key flag set. The first argument is the ordinal that fixes
         * where each column is read and bound.
         */
        public static final Property MId = new Property(0, String.class, "mId", true, "M_ID");
        public static final Property MName = new Property(1, String.class, "mName", false, "M_NAME");
        public static final Property MIntroduction = new Property(2, String.class, "mIntroduction", false, "M_INTRODUCTION");
        public static final Property MDescription = new Property(3, String.class, "mDescription", false, "M_DESCRIPTION");
        /**
         * mType and mEmotionPackageVersion are the only int columns and are NOT NULL in the table.
         * The other fourteen are TEXT, all nullable except M_ID.
         */
        public static final Property MType = new Property(4, int.class, "mType", false, "M_TYPE");
        public static final Property MStyle = new Property(5, String.class, "mStyle", false, "M_STYLE");
        public static final Property MPackageImageSmallUrl = new Property(6, String.class, "mPackageImageSmallUrl", false, "M_PACKAGE_IMAGE_SMALL_URL");
        public static final Property MPackageImageSmallUrlDarkMode = new Property(7, String.class, "mPackageImageSmallUrlDarkMode", false, "M_PACKAGE_IMAGE_SMALL_URL_DARK_MODE");
        public static final Property MPackageImageMiddleUrl = new Property(8, String.class, "mPackageImageMiddleUrl", false, "M_PACKAGE_IMAGE_MIDDLE_URL");
        public static final Property MPackageBannerUrl = new Property(9, String.class, "mPackageBannerUrl", false, "M_PACKAGE_BANNER_URL");
        public static final Property MPackageImageBigUrl = new Property(10, String.class, "mPackageImageBigUrl", false, "M_PACKAGE_IMAGE_BIG_URL");
        public static final Property MPackageDownloadUrl = new Property(11, String.class, "mPackageDownloadUrl", false, "M_PACKAGE_DOWNLOAD_URL");
        public static final Property MEmotionAuthor = new Property(12, String.class, "mEmotionAuthor", false, "M_EMOTION_AUTHOR");
        public static final Property MEmotions = new Property(13, String.class, "mEmotions", false, "M_EMOTIONS");
        public static final Property MExtraInfo = new Property(14, String.class, "mExtraInfo", false, "M_EXTRA_INFO");
        /**
         * Last column, ordinal 15. A new column needs an entry here at the next ordinal, plus
         * matching changes to the CREATE statement, both bindValues overloads and readEntity.
         */
        public static final Property MEmotionPackageVersion = new Property(15, int.class, "mEmotionPackageVersion", false, "M_EMOTION_PACKAGE_VERSION");
    }

    public EmotionPackageDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant lets greenDAO attach this DAO to a DaoSession. Both constructors pass
     * the config on to AbstractDao unchanged.
     */
    public EmotionPackageDao(DaoConfig config, org.greenrobot.greendao.AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so running this on a database that already has the table
        // does not fail. The column order here must match the Properties ordinals: M_ID first and
        // M_EMOTION_PACKAGE_VERSION sixteenth.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"EMOTION_PACKAGE\" (\"M_ID\" TEXT PRIMARY KEY NOT NULL ,\"M_NAME\" TEXT,\"M_INTRODUCTION\" TEXT,\"M_DESCRIPTION\" TEXT,\"M_TYPE\" INTEGER NOT NULL ,\"M_STYLE\" TEXT,\"M_PACKAGE_IMAGE_SMALL_URL\" TEXT,\"M_PACKAGE_IMAGE_SMALL_URL_DARK_MODE\" TEXT,\"M_PACKAGE_IMAGE_MIDDLE_URL\" TEXT,\"M_PACKAGE_BANNER_URL\" TEXT,\"M_PACKAGE_IMAGE_BIG_URL\" TEXT,\"M_PACKAGE_DOWNLOAD_URL\" TEXT,\"M_EMOTION_AUTHOR\" TEXT,\"M_EMOTIONS\" TEXT,\"M_EXTRA_INFO\" TEXT,\"M_EMOTION_PACKAGE_VERSION\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the statement fails when the table is missing; with it, the call does
        // nothing in that case.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMOTION_PACKAGE\"");
    }

    /**
     * Binding positions are one-based, so each column is bound at its ordinal plus one. For
     * example, M_TYPE has ordinal 4 and is bound at 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ResultEvent entity) {
        // greenDAO reuses statements across rows, and a null field is skipped rather than bound.
        // Clearing first makes a skipped position NULL instead of the previous row's value.
        stmt.clearBindings();
        if (entity.mId != null) {
            // A null mId leaves position 1 NULL, which the PRIMARY KEY NOT NULL column rejects, so
            // an entity needs its id set before insert.
            stmt.bindString(1, entity.mId);
        }
        if (entity.mName != null) {
            stmt.bindString(2, entity.mName);
        }
        if (entity.mIntroduction != null) {
            stmt.bindString(3, entity.mIntroduction);
        }
        if (entity.mDescription != null) {
            stmt.bindString(4, entity.mDescription);
        }
        // The two int fields are always bound because a primitive cannot be null; an unset type is
        // stored as 0.
        stmt.bindLong(5, entity.mType);
        if (entity.mStyle != null) {
            stmt.bindString(6, entity.mStyle);
        }
        if (entity.mPackageImageSmallUrl != null) {
            stmt.bindString(7, entity.mPackageImageSmallUrl);
        }
        if (entity.mPackageImageSmallUrlDarkMode != null) {
            stmt.bindString(8, entity.mPackageImageSmallUrlDarkMode);
        }
        if (entity.mPackageImageMiddleUrl != null) {
            stmt.bindString(9, entity.mPackageImageMiddleUrl);
        }
        if (entity.mPackageBannerUrl != null) {
            stmt.bindString(10, entity.mPackageBannerUrl);
        }
        if (entity.mPackageImageBigUrl != null) {
            stmt.bindString(11, entity.mPackageImageBigUrl);
        }
        if (entity.mPackageDownloadUrl != null) {
            stmt.bindString(12, entity.mPackageDownloadUrl);
        }
        if (entity.mEmotionAuthor != null) {
            stmt.bindString(13, entity.mEmotionAuthor);
        }
        if (entity.mEmotions != null) {
            stmt.bindString(14, entity.mEmotions);
        }
        if (entity.mExtraInfo != null) {
            stmt.bindString(15, entity.mExtraInfo);
        }
        stmt.bindLong(16, entity.mEmotionPackageVersion);
    }

    /**
     * Same bindings for the plain SQLite statement. Both overloads must change together whenever a
     * column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ResultEvent entity) {
        stmt.clearBindings();
        if (entity.mId != null) {
            stmt.bindString(1, entity.mId);
        }
        if (entity.mName != null) {
            stmt.bindString(2, entity.mName);
        }
        if (entity.mIntroduction != null) {
            stmt.bindString(3, entity.mIntroduction);
        }
        if (entity.mDescription != null) {
            stmt.bindString(4, entity.mDescription);
        }
        stmt.bindLong(5, entity.mType);
        if (entity.mStyle != null) {
            stmt.bindString(6, entity.mStyle);
        }
        if (entity.mPackageImageSmallUrl != null) {
            stmt.bindString(7, entity.mPackageImageSmallUrl);
        }
        if (entity.mPackageImageSmallUrlDarkMode != null) {
            stmt.bindString(8, entity.mPackageImageSmallUrlDarkMode);
        }
        if (entity.mPackageImageMiddleUrl != null) {
            stmt.bindString(9, entity.mPackageImageMiddleUrl);
        }
        if (entity.mPackageBannerUrl != null) {
            stmt.bindString(10, entity.mPackageBannerUrl);
        }
        if (entity.mPackageImageBigUrl != null) {
            stmt.bindString(11, entity.mPackageImageBigUrl);
        }
        if (entity.mPackageDownloadUrl != null) {
            stmt.bindString(12, entity.mPackageDownloadUrl);
        }
        if (entity.mEmotionAuthor != null) {
            stmt.bindString(13, entity.mEmotionAuthor);
        }
        if (entity.mEmotions != null) {
            stmt.bindString(14, entity.mEmotions);
        }
        if (entity.mExtraInfo != null) {
            stmt.bindString(15, entity.mExtraInfo);
        }
        stmt.bindLong(16, entity.mEmotionPackageVersion);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset points at this table's first column in the row, which is M_ID at ordinal 0.
        return cursor.getString(offset);
    }

    @Override
    public ResultEvent readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity and fills it through the three-argument overload, so both read
        // paths share one column mapping.
        ResultEvent entity = new ResultEvent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ResultEvent entity, int offset) {
        // Each column is read at offset plus its ordinal, so this table's columns can sit after
        // other columns in a wider cursor. A NULL text column becomes a null field.
        entity.mId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.mName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.mIntroduction = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.mDescription = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // The int columns are read without isNull checks; the table declares them NOT NULL.
        entity.mType = cursor.getInt(offset + 4);
        entity.mStyle = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.mPackageImageSmallUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.mPackageImageSmallUrlDarkMode = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.mPackageImageMiddleUrl = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.mPackageBannerUrl = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.mPackageImageBigUrl = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.mPackageDownloadUrl = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.mEmotionAuthor = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.mEmotions = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.mExtraInfo = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.mEmotionPackageVersion = cursor.getInt(offset + 15);
    }

    @Override
    protected final String updateKeyAfterInsert(ResultEvent entity, long rowId) {
        // Returns the entity's own string id and ignores the SQLite rowId, since the key is M_ID
        // rather than the row number.
        return entity.mId;
    }

    @Override
    public String getKey(ResultEvent entity) {
        // A null entity gives a null key here, while hasKey reads mId directly.
        return entity != null ? entity.mId : null;
    }

    @Override
    public boolean hasKey(ResultEvent entity) {
        // An entity has a key only once mId is set.
        return entity.mId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO fill an existing entity in place through the three-argument
        // readEntity, as a refresh from the database does.
        return true;
    }
}
