/*
 * greenDAO mapping for ConversationFolder, keyed by the string folderId that the caller supplies,
 * so insert never produces a key. The bindValues overloads bind nullable strings and the extra
 * blob only when set, after clearing old bindings. Booleans are stored as 1 or 0 and read back as
 * nonzero-is-true.
 */
package com.kwai.imsdk.model.conversationfolder;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import folder.ConversationFolder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps conversation folders to the conversation_folder table; the key is the folder id.
 */
public class KwaiConversationFolderDao extends AbstractDao<ConversationFolder, String> {

    public static final String TABLENAME = "conversation_folder";

    public static class Properties {
        /**
         * Ordinals give the bind index minus one and the cursor offset. Columns use underscores
         * while properties are camelCase, so raw SQL needs folder_id, icon_url, folder_priority
         * and system_folder.
         */
        public final static Property FolderId = new Property(0, String.class, "folderId", true, "folder_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Extra = new Property(2, byte[].class, "extra", false, "extra");
        public final static Property Deleted = new Property(3, boolean.class, "deleted", false, "deleted");
        public final static Property IconUrl = new Property(4, String.class, "iconUrl", false, "icon_url");
        public final static Property FolderPriority = new Property(5, int.class, "folderPriority", false, "folder_priority");
        public final static Property SystemFolder = new Property(6, boolean.class, "systemFolder", false, "system_folder");
    }

    public KwaiConversationFolderDao(DaoConfig config) {
        super(config);
    }

    public KwaiConversationFolderDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table and its indexes, as in the chat database's schema. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // folder_id is TEXT PRIMARY KEY NOT NULL. Because bindValues leaves a null folderId
        // unbound, inserting such an entity fails on the constraint, and a repeated id conflicts
        // unless it is replaced.
        db.execSQL("CREATE TABLE " + constraint
                + "\"conversation_folder\" (\"folder_id\" TEXT PRIMARY KEY NOT NULL ,\"name\" TEXT,\"extra\" BLOB,\"deleted\" INTEGER NOT NULL ,\"icon_url\" TEXT,\"folder_priority\" INTEGER NOT NULL ,\"system_folder\" INTEGER NOT NULL );");
        // With ifNotExists true, both statements do nothing on a database that already has the
        // table and index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_conversation_folder_folder_id ON \"conversation_folder\" (\"folder_id\" ASC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationFolder entity) {
        // Parameters follow the Properties ordinals. clearBindings matters because the statement
        // is reused, so a skipped null name, extra or iconUrl must stay NULL.
        stmt.clearBindings();
        String folderId = entity.folderId;
        if (folderId != null) {
            stmt.bindString(1, folderId);
        }
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        byte[] extra = entity.extra;
        if (extra != null) {
            stmt.bindBlob(3, extra);
        }
        // deleted and systemFolder become 1 or 0 to fit the INTEGER NOT NULL columns.
        stmt.bindLong(4, entity.deleted ? 1L : 0L);
        String iconUrl = entity.iconUrl;
        if (iconUrl != null) {
            stmt.bindString(5, iconUrl);
        }
        stmt.bindLong(6, entity.folderPriority);
        stmt.bindLong(7, entity.systemFolder ? 1L : 0L);
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement; keep both in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationFolder entity) {
        stmt.clearBindings();
        String folderId = entity.folderId;
        if (folderId != null) {
            stmt.bindString(1, folderId);
        }
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        byte[] extra = entity.extra;
        if (extra != null) {
            stmt.bindBlob(3, extra);
        }
        stmt.bindLong(4, entity.deleted ? 1L : 0L);
        String iconUrl = entity.iconUrl;
        if (iconUrl != null) {
            stmt.bindString(5, iconUrl);
        }
        stmt.bindLong(6, entity.folderPriority);
        stmt.bindLong(7, entity.systemFolder ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL folder_id reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ConversationFolder readEntity(Cursor cursor, int offset) {
        ConversationFolder entity = new ConversationFolder();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationFolder entity, int offset) {
        entity.folderId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.extra = cursor.isNull(offset + 2) ? null : cursor.getBlob(offset + 2);
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        entity.deleted = cursor.getShort(offset + 3) != 0;
        entity.iconUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.folderPriority = cursor.getInt(offset + 5);
        entity.systemFolder = cursor.getShort(offset + 6) != 0;
    }

    @Override
    protected final String updateKeyAfterInsert(ConversationFolder entity, long rowId) {
        // The rowid is ignored because a TEXT primary key is not an alias of SQLite's rowid; the
        // key stays the folderId the entity already carries.
        return entity.folderId;
    }

    @Override
    public String getKey(ConversationFolder entity) {
        return entity != null ? entity.folderId : null;
    }

    @Override
    public boolean hasKey(ConversationFolder entity) {
        // A folder without an id reports no key, so greenDAO sees it as not yet stored.
        return entity.folderId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
