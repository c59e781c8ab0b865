/*
 * greenDAO mapping for ConversationFolderReference rows, each linking a conversation (id plus
 * type) to a folder with a priority and a deleted flag. The key type is Void: readKey, getKey and
 * updateKeyAfterInsert all return null and hasKey is false, so no member of this class identifies
 * a row by key. The bindValues overloads and readEntity move the five columns in ordinal order.
 */
package com.kwai.imsdk.model.conversationfolder;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import folder.ConversationFolderReference;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps folder references to the conversation_folder_reference table. The table has no key column ((folder, conversation, type) is unique), so rows are found by query, not by key.
 */
public class KwaiConversationFolderReferenceDao extends AbstractDao<ConversationFolderReference, Void> {

    public static final String TABLENAME = "conversation_folder_reference";

    public static class Properties {
        /**
         * No property here is marked as a primary key; the fourth argument is false for all five.
         */
        public final static Property FolderId = new Property(0, String.class, "folderId", false, "folder_id");
        public final static Property ConversationId = new Property(1, String.class, "conversationId", false, "conversation_id");
        public final static Property ConversationType = new Property(2, int.class, "conversationType", false, "conversation_type");
        public final static Property Priority = new Property(3, int.class, "priority", false, "priority");
        public final static Property Deleted = new Property(4, boolean.class, "deleted", false, "deleted");
    }

    public KwaiConversationFolderReferenceDao(DaoConfig config) {
        super(config);
    }

    public KwaiConversationFolderReferenceDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table and its indexes, as in the chat database's schema. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // folder_id and conversation_id are NOT NULL, and bindValues leaves a null string unbound,
        // so an entity with either one null fails on insert.
        db.execSQL("CREATE TABLE " + constraint
                + "\"conversation_folder_reference\" (\"folder_id\" TEXT NOT NULL ,\"conversation_id\" TEXT NOT NULL ,\"conversation_type\" INTEGER NOT NULL ,\"priority\" INTEGER NOT NULL ,\"deleted\" INTEGER NOT NULL );");
        // The unique index makes the triple a natural key. Linking the same conversation to the
        // same folder twice conflicts, while one conversation may sit in several folders or appear
        // under different types.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_conversation_folder_reference_folder_id_conversation_id_conversation_type ON \"conversation_folder_reference\" (\"folder_id\" ASC,\"conversation_id\" ASC,\"conversation_type\" ASC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationFolderReference entity) {
        // Parameters 1 to 5 follow the Properties ordinals; clearBindings keeps a skipped null
        // string from inheriting the previous entity's value.
        stmt.clearBindings();
        String folderId = entity.folderId;
        if (folderId != null) {
            stmt.bindString(1, folderId);
        }
        String conversationId = entity.conversationId;
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        // priority is bound as-is, and deleted is stored as 1 or 0.
        stmt.bindLong(3, entity.conversationType);
        stmt.bindLong(4, entity.priority);
        stmt.bindLong(5, entity.deleted ? 1L : 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationFolderReference entity) {
        stmt.clearBindings();
        String folderId = entity.folderId;
        if (folderId != null) {
            stmt.bindString(1, folderId);
        }
        String conversationId = entity.conversationId;
        if (conversationId != null) {
            stmt.bindString(2, conversationId);
        }
        stmt.bindLong(3, entity.conversationType);
        stmt.bindLong(4, entity.priority);
        stmt.bindLong(5, entity.deleted ? 1L : 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so every row reads as a null key.
        return null;
    }

    @Override
    public ConversationFolderReference readEntity(Cursor cursor, int offset) {
        ConversationFolderReference entity = new ConversationFolderReference();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationFolderReference entity, int offset) {
        entity.folderId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.conversationId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.conversationType = cursor.getInt(offset + 2);
        entity.priority = cursor.getInt(offset + 3);
        // Any nonzero deleted value reads as true.
        entity.deleted = cursor.getShort(offset + 4) != 0;
    }

    @Override
    protected final Void updateKeyAfterInsert(ConversationFolderReference entity, long rowId) {
        // The rowid from insert is discarded, because the entity has no field to hold it.
        return null;
    }

    @Override
    public Void getKey(ConversationFolderReference entity) {
        return null;
    }

    @Override
    public boolean hasKey(ConversationFolderReference entity) {
        // Always false, so greenDAO never sees an entity of this class as already stored by key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
