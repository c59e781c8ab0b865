/*
 * A greenDAO DAO that maps SupplementMsgRange entities to the supplement_msg_range table, whose
 * five columns are _id, target, targetType, startSeq and endSeq. bindValues writes an entity into
 * insert or update statements, readEntity and readKey rebuild it from a cursor, and
 * updateKeyAfterInsert copies the new row id back. Property ordinals (0-based), statement bind
 * indices (1-based) and cursor offsets must all follow the same column order.
 */
package com.kwai.imsdk.msg;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.chat.message.SupplementMsgRange;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.chat.db.ChatDaoSession;

public class SupplementMsgRangeDao extends AbstractDao<SupplementMsgRange, Long> {

    public static final String TABLENAME = "supplement_msg_range";

    /**
     * Properties of entity SupplementMsgRange.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Target = new Property(1, String.class, "target", false, "target");
        public final static Property TargetType = new Property(2, int.class, "targetType", false, "targetType");
        public final static Property StartSeq = new Property(3, long.class, "startSeq", false, "startSeq");
        public final static Property EndSeq = new Property(4, long.class, "endSeq", false, "endSeq");
    }

    public SupplementMsgRangeDao(DaoConfig config) {
        super(config);
    }

    public SupplementMsgRangeDao(DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, SupplementMsgRange entity) {
        // Clearing first means a skipped null field binds as NULL rather than keeping a value from
        // an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the statement sees NULL for _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(2, target);
        }
        // Primitive columns are always bound, so they can never be NULL.
        stmt.bindLong(3, entity.getTargetType());
        stmt.bindLong(4, entity.getStartSeq());
        stmt.bindLong(5, entity.getEndSeq());
    }

    @Override
    public void bindValues(SQLiteStatement stmt, SupplementMsgRange entity) {
        // Mirrors the DatabaseStatement overload; both must keep the same indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(2, target);
        }
        stmt.bindLong(3, entity.getTargetType());
        stmt.bindLong(4, entity.getStartSeq());
        stmt.bindLong(5, entity.getEndSeq());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SupplementMsgRange readEntity(Cursor cursor, int offset) {
        // The offset lets the entity columns start partway through a wider cursor. For example,
        // with offset 3, id is read from column 3 and endSeq from column 7.
        return new SupplementMsgRange(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // target
                cursor.getInt(offset + 2), // targetType
                cursor.getLong(offset + 3), // startSeq
                cursor.getLong(offset + 4) // endSeq
        );
    }

    @Override
    public void readEntity(Cursor cursor, SupplementMsgRange entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Sets fields directly except id, which goes through its setter.
        entity.target = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.targetType = cursor.getInt(offset + 2);
        entity.startSeq = cursor.getLong(offset + 3);
        entity.endSeq = cursor.getLong(offset + 4);
    }

    @Override
    public Long updateKeyAfterInsert(SupplementMsgRange entity, long rowId) {
        // Stores the SQLite row id in the entity so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SupplementMsgRange entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SupplementMsgRange entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
