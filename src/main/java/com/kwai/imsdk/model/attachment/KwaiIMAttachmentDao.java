/*
 * greenDAO access object for ImAttachment. createTable defines the schema, the two bindValues
 * overloads write the fields as parameters 1 to 7 in column order, and the readEntity methods read
 * them back by cursor offset. Insert writes the new row id back into entity.sequence, which getKey
 * and hasKey then report.
 */
package com.kwai.imsdk.model.attachment;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import im.attachment.ImAttachment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps message attachments (ImAttachment) to the kwai_attachment table; the key is the _id sequence, and one row is kept per conversation, message and attachment type.
 */
public class KwaiIMAttachmentDao extends AbstractDao<ImAttachment, Long> {

    public static final String TABLENAME = "kwai_attachment";

    public static class Properties {
        /**
         * Each ordinal is the bind index minus one and the cursor offset, so changing a column
         * means changing createTable, both bindValues overloads and readEntity together.
         */
        public final static Property Sequence = new Property(0, Long.class, "sequence", true, "_id");
        public final static Property TargetType = new Property(1, int.class, "targetType", false, "targetType");
        public final static Property Target = new Property(2, String.class, "target", false, "target");
        public final static Property MessageId = new Property(3, long.class, "messageId", false, "messageId");
        public final static Property Type = new Property(4, int.class, "type", false, "type");
        public final static Property LastUpdateTime = new Property(5, long.class, "lastUpdateTime", false, "lastUpdateTime");
        /**
         * The entity field is payload but the column is content, so raw SQL must use content.
         */
        public final static Property Payload = new Property(6, byte[].class, "payload", false, "content");
    }

    public KwaiIMAttachmentDao(DaoConfig config) {
        super(config);
    }

    public KwaiIMAttachmentDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table and its indexes, as in the chat database's schema. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, both statements skip objects that already exist, so the call can run
        // on an existing database; without it, a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_attachment\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"targetType\" INTEGER NOT NULL ,\"target\" TEXT,\"messageId\" INTEGER NOT NULL ,\"type\" INTEGER NOT NULL ,\"lastUpdateTime\" INTEGER NOT NULL ,\"content\" BLOB);");
        // SQLite treats NULLs as distinct in a unique index, so rows with a null target never
        // conflict with each other. Other duplicate combinations fail on plain insert.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_attachment_targetType_target_messageId_type ON \"kwai_attachment\" (\"targetType\" ASC,\"target\" ASC,\"messageId\" ASC,\"type\" ASC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImAttachment entity) {
        // The statement is reused, so clearing it first makes a skipped null sequence, target or
        // payload bind as NULL rather than the previous entity's value. A NULL _id lets SQLite
        // assign the next autoincrement value.
        stmt.clearBindings();
        Long sequence = entity.sequence;
        if (sequence != null) {
            stmt.bindLong(1, sequence);
        }
        stmt.bindLong(2, entity.targetType);
        String target = entity.target;
        if (target != null) {
            stmt.bindString(3, target);
        }
        stmt.bindLong(4, entity.messageId);
        stmt.bindLong(5, entity.type);
        stmt.bindLong(6, entity.lastUpdateTime);
        byte[] payload = entity.payload;
        if (payload != null) {
            stmt.bindBlob(7, payload);
        }
    }

    /**
     * Same order and null handling as the DatabaseStatement overload; the two must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImAttachment entity) {
        stmt.clearBindings();
        Long sequence = entity.sequence;
        if (sequence != null) {
            stmt.bindLong(1, sequence);
        }
        stmt.bindLong(2, entity.targetType);
        String target = entity.target;
        if (target != null) {
            stmt.bindString(3, target);
        }
        stmt.bindLong(4, entity.messageId);
        stmt.bindLong(5, entity.type);
        stmt.bindLong(6, entity.lastUpdateTime);
        byte[] payload = entity.payload;
        if (payload != null) {
            stmt.bindBlob(7, payload);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImAttachment readEntity(Cursor cursor, int offset) {
        ImAttachment entity = new ImAttachment();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImAttachment entity, int offset) {
        entity.sequence = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.targetType = cursor.getInt(offset + 1);
        entity.target = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.messageId = cursor.getLong(offset + 3);
        entity.type = cursor.getInt(offset + 4);
        entity.lastUpdateTime = cursor.getLong(offset + 5);
        entity.payload = cursor.isNull(offset + 6) ? null : cursor.getBlob(offset + 6);
    }

    @Override
    protected final Long updateKeyAfterInsert(ImAttachment entity, long rowId) {
        // Writing the row id back lets the same entity be updated or deleted by key afterwards.
        entity.sequence = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ImAttachment entity) {
        return entity != null ? entity.sequence : null;
    }

    @Override
    public boolean hasKey(ImAttachment entity) {
        // An entity without a sequence reports no key, so greenDAO treats it as not yet stored.
        return entity.sequence != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
