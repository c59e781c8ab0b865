/*
 * Converts ReceiptStatus objects to and from rows of a SQLite table for greenDAO's AbstractDao,
 * following the column order in createTable for both binding and reading. The id is a SQLite
 * autoincrement row id. An entity inserted with a null id gets NULL bound, SQLite assigns the next
 * row id, and updateKeyAfterInsert copies it back into the entity. Several Java names differ from
 * their column names, so raw SQL must use the column names given in Properties.
 */
package com.kwai.imsdk.internal.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model.ReceiptStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps read receipts (ReceiptStatus) to the kwai_receipt table; one row per message seq of a conversation.
 */
public class KwaiReceiptDao extends AbstractDao<ReceiptStatus, Long> {

    public static final String TABLENAME = "kwai_receipt";

    /**
     * Column names differ from field names here: targetId is target, seqId is seq, updateTime is
     * serverTime, and the key is _id. Queries built from these properties use the column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TargetId = new Property(1, String.class, "targetId", false, "target");
        public final static Property TargetType = new Property(2, int.class, "targetType", false, "targetType");
        public final static Property SeqId = new Property(3, long.class, "seqId", false, "seq");
        public final static Property ReadCount = new Property(4, int.class, "readCount", false, "readCount");
        public final static Property UnreadCount = new Property(5, int.class, "unreadCount", false, "unreadCount");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "serverTime");
        public final static Property HasReceipted = new Property(7, boolean.class, "hasReceipted", false, "hasReceipted");
    }

    public KwaiReceiptDao(DaoConfig config) {
        super(config);
    }

    public KwaiReceiptDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table and its indexes, as in the chat database's schema. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_receipt\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"target\" TEXT,\"targetType\" INTEGER NOT NULL ,\"seq\" INTEGER NOT NULL ,\"readCount\" INTEGER NOT NULL ,\"unreadCount\" INTEGER NOT NULL ,\"serverTime\" INTEGER NOT NULL ,\"hasReceipted\" INTEGER NOT NULL );");
        // Under SQLite's NULL-distinct rule, rows with a null target do not collide. Otherwise, a
        // second row with the same target, targetType and seq fails to insert.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_receipt_target_targetType_seq ON \"kwai_receipt\" (\"target\" ASC,\"targetType\" ASC,\"seq\" ASC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReceiptStatus entity) {
        // Cleared so that a null id on this entity is not replaced by a previous entity's bound
        // id.
        stmt.clearBindings();
        Long id = entity.id;
        // Binding a set id writes that exact row. Leaving it NULL makes SQLite pick a new one:
        // after rows 1 to 5, the next insert gets 6 under AUTOINCREMENT, even if row 5 was
        // deleted.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String targetId = entity.targetId;
        if (targetId != null) {
            stmt.bindString(2, targetId);
        }
        stmt.bindLong(3, entity.targetType);
        stmt.bindLong(4, entity.seqId);
        stmt.bindLong(5, entity.readCount);
        stmt.bindLong(6, entity.unreadCount);
        stmt.bindLong(7, entity.updateTime);
        stmt.bindLong(8, entity.hasReceipted ? 1L : 0L);
    }

    /**
     * Plain Android counterpart of the overload above; keep both identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReceiptStatus entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String targetId = entity.targetId;
        if (targetId != null) {
            stmt.bindString(2, targetId);
        }
        stmt.bindLong(3, entity.targetType);
        stmt.bindLong(4, entity.seqId);
        stmt.bindLong(5, entity.readCount);
        stmt.bindLong(6, entity.unreadCount);
        stmt.bindLong(7, entity.updateTime);
        stmt.bindLong(8, entity.hasReceipted ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReceiptStatus readEntity(Cursor cursor, int offset) {
        ReceiptStatus entity = new ReceiptStatus();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReceiptStatus entity, int offset) {
        // Reads follow the Properties ordinals from the offset. Only id and target may be null;
        // the other columns are NOT NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.targetId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.targetType = cursor.getInt(offset + 2);
        entity.seqId = cursor.getLong(offset + 3);
        entity.readCount = cursor.getInt(offset + 4);
        entity.unreadCount = cursor.getInt(offset + 5);
        entity.updateTime = cursor.getLong(offset + 6);
        // Any nonzero value is true.
        entity.hasReceipted = cursor.getShort(offset + 7) != 0;
    }

    @Override
    protected final Long updateKeyAfterInsert(ReceiptStatus entity, long rowId) {
        // Stores the row id SQLite assigned, so the caller's object carries its new key after
        // insert. With an explicit id, rowId equals that id, because _id is the INTEGER PRIMARY
        // KEY.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ReceiptStatus entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ReceiptStatus entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
