/*
 * Maps rows of the kwai_conversation_tag table to PayloadRecord objects and back, for greenDAO.
 * Properties lists six columns by ordinal. The cursor readers take each column at offset plus its
 * ordinal, and the two bindValues overloads bind each value at ordinal plus one. The columns pair
 * with accessors by position: _id with ParentId, targetId with Name, targetType with Width, tag
 * with Height, extra with Data, and lastUpdateTime with Timestamp. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey then report it.
 */
package com.kwai.imsdk.model.tag;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.payload2.PayloadRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.chat.db.ChatDaoSession;

public class KwaiIMConversationTagDao extends AbstractDao<PayloadRecord, Long> {

    public static final String TABLENAME = "kwai_conversation_tag";

    public KwaiIMConversationTagDao(DaoConfig config) {
        super(config);
    }

    public KwaiIMConversationTagDao(DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Properties of entity PayloadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key, and it maps to the _id column. The
         * other five use their property names as column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TargetId = new Property(1, String.class, "targetId", false, "targetId");
        public final static Property TargetType = new Property(2, int.class, "targetType", false, "targetType");
        public final static Property Tag = new Property(3, int.class, "tag", false, "tag");
        public final static Property Extra = new Property(4, byte[].class, "extra", false, "extra");
        public final static Property LastUpdateTime = new Property(5, long.class, "lastUpdateTime", false, "lastUpdateTime");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first column of this entity's block. A NULL there gives a null
        // key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(PayloadRecord entity) {
        // A null entity gives a null key here, while hasKey dereferences its argument.
        return entity != null ? entity.getParentId() : null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public PayloadRecord readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. With offset 6, for a row whose first six
        // columns belong to another entity, tag comes from cursor column 9. The object columns are
        // checked with isNull first, and the int and long columns are read directly.
        return new PayloadRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // target id
                cursor.getInt(offset + 2), // target type
                cursor.getInt(offset + 3), // tag
                cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // extra
                cursor.getLong(offset + 5) // lastUpdateTime
        );
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PayloadRecord entity, int offset) {
        // Refills an existing entity in place, using the same column-to-setter pairing as the
        // constructor form above, so a change to one must be made in both.
        entity.setParentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWidth(cursor.getInt(offset + 2));
        entity.setHeight(cursor.getInt(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setTimestamp(cursor.getLong(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long updateKeyAfterInsert(PayloadRecord entity, long rowId) {
        // Writes the row id back, so later getKey and hasKey calls treat the record as stored.
        entity.setParentId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(PayloadRecord entity) {
        return entity.getParentId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, PayloadRecord entity) {
        // Clearing first keeps a value bound for an earlier entity out of any position skipped
        // below. Skipped positions stay NULL.
        stmt.clearBindings();
        Long parentId = entity.getParentId();
        if (parentId != null) {
            // Position 1 is the _id column. It stays NULL while the entity has no id yet.
            stmt.bindLong(1, parentId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Width and height are bound as integers into the targetType and tag columns.
        stmt.bindLong(3, entity.getWidth());
        stmt.bindLong(4, entity.getHeight());

        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(5, data);
        }

        stmt.bindLong(6, entity.getTimestamp());
    }

    @Override
    public void bindValues(DatabaseStatement stmt, PayloadRecord entity) {
        // Binds the same values at the same positions as the SQLiteStatement overload, through
        // greenDAO's DatabaseStatement, so the two must change together.
        stmt.clearBindings();
        Long Id = entity.getParentId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        String targetId = entity.getName();
        if (targetId != null) {
            stmt.bindString(2, targetId);
        }
        stmt.bindLong(3, entity.getWidth());
        stmt.bindLong(4, entity.getHeight());
        byte[] extra = entity.getData();
        if (extra != null) {
            stmt.bindBlob(5, extra);
        }
        stmt.bindLong(6, entity.getTimestamp());
    }

}
