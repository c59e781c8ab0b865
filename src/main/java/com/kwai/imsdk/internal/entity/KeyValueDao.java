/*
 * createTable sets up the ktv_data table and its unique index; the two bindValues overloads fill
 * four slots in column order, leaving a null id, name or url unbound, and the readEntity pair
 * reads the same four columns starting at offset. After an insert the SQLite row id is written
 * back through setId, so getKey and hasKey see it.
 */
package com.kwai.imsdk.internal.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model.PageRecord2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps key-value records (PageRecord2: name is the key, url the value) to the ktv_data table; the
 * Long key is the _id column. (key, type) is unique, so insertOrReplace keeps one value per key and
 * type.
 */
public class KeyValueDao extends AbstractDao<PageRecord2, Long> {

    public static final String TABLENAME = "ktv_data";

    /**
     * Ordinals give column order: offset + ordinal when reading, ordinal + 1 when binding; Key and
     * Value are filled from PageRecord2's name and url.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "key");
        public final static Property Value = new Property(2, String.class, "value", false, "value");
        public final static Property Type = new Property(3, int.class, "type", false, "type");
    }

    public KeyValueDao(DaoConfig config) {
        super(config);
    }

    public KeyValueDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table and its unique (key, type) index, as in the chat database's schema. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists both statements get IF NOT EXISTS, so calling again on an existing
        // database leaves it as is; without it a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint
                + "\"ktv_data\" (\"_id\" INTEGER PRIMARY KEY ,\"key\" TEXT,\"value\" TEXT,\"type\" INTEGER NOT NULL );");
        // The unique index makes a second row with the same key and type a constraint conflict.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_ktv_data_key_DESC_type_DESC ON \"ktv_data\" (\"key\" DESC,\"type\" DESC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PageRecord2 entity) {
        // Clears earlier bindings so a null skipped below leaves NULL and not the last record's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, and SQLite then gives this INTEGER PRIMARY KEY column a fresh
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getName();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String value = entity.getUrl();
        if (value != null) {
            stmt.bindString(3, value);
        }
        // type is INTEGER NOT NULL in the schema, so it is always bound.
        stmt.bindLong(4, entity.getType());
    }

    /**
     * Same slots for a plain SQLiteStatement; both overloads must stay alike.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PageRecord2 entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getName();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String value = entity.getUrl();
        if (value != null) {
            stmt.bindString(3, value);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PageRecord2 readEntity(Cursor cursor, int offset) {
        return new PageRecord2(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3));
    }

    /**
     * Refills the given record in place from the same four columns that the constructor form
     * reads.
     */
    @Override
    public void readEntity(Cursor cursor, PageRecord2 entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.url = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.type = cursor.getInt(offset + 3);
    }

    @Override
    protected final Long updateKeyAfterInsert(PageRecord2 entity, long rowId) {
        // The row id becomes the record's id and thereby its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PageRecord2 entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PageRecord2 entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
