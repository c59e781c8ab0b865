/*
 * Converts GroupMember objects to and from rows of a SQLite table for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, updates or loads entities. bindValues writes the fields
 * into statement parameters 1 to 13. readEntity reads them back from cursor columns starting at an
 * offset. Both follow the column order declared in createTable and the ordinals in Properties. The
 * key is a string the caller assigns, so nothing is generated on insert.
 */
package com.kwai.imsdk.internal.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model.GroupMember;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps GroupMember rows of the kwai_group_member table; the key is the member row id, and (groupId, userId) is unique.
 */
public class KwaiGroupMemberDao extends AbstractDao<GroupMember, String> {

    public static final String TABLENAME = "kwai_group_member";

    /**
     * Query handles for each column. The first number is the column's position, which equals the
     * bind index minus one and the cursor offset, and the last string is the SQL column name. Id
     * is the only primary-key property.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "groupId");
        public final static Property AppId = new Property(2, int.class, "appId", false, "appId");
        public final static Property UserId = new Property(3, String.class, "userId", false, "userId");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "nickName");
        public final static Property JoinTime = new Property(5, Long.class, "joinTime", false, "joinTime");
        public final static Property Status = new Property(6, int.class, "status", false, "status");
        public final static Property InvitedUserId = new Property(7, String.class, "invitedUserId", false, "invitedUserId");
        public final static Property AntiDisturbing = new Property(8, boolean.class, "antiDisturbing", false, "antiDisturbing");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "createTime");
        public final static Property UpdateTime = new Property(10, Long.class, "updateTime", false, "updateTime");
        public final static Property SilenceDeadline = new Property(11, Long.class, "silenceDeadline", false, "silenceDeadline");
        public final static Property Role = new Property(12, int.class, "role", false, "role");
    }

    public KwaiGroupMemberDao(DaoConfig config) {
        super(config);
    }

    public KwaiGroupMemberDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table and its indexes, as in the chat database's schema. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both statements. With ifNotExists true a second call does
        // nothing; with false it throws because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_group_member\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"groupId\" TEXT,\"appId\" INTEGER NOT NULL ,\"userId\" TEXT,\"nickName\" TEXT,\"joinTime\" INTEGER,\"status\" INTEGER NOT NULL ,\"invitedUserId\" TEXT,\"antiDisturbing\" INTEGER NOT NULL ,\"createTime\" INTEGER,\"updateTime\" INTEGER,\"silenceDeadline\" INTEGER,\"role\" INTEGER NOT NULL );");
        // SQLite treats NULLs as distinct in a unique index, so several rows with a null groupId
        // or userId may coexist. Two rows with the same non-null pair make the insert fail.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_group_member_groupId_DESC_userId_DESC ON \"kwai_group_member\" (\"groupId\" DESC,\"userId\" DESC);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupMember entity) {
        // Statements are reused across entities, so bindings are cleared first. A null field then
        // leaves its parameter NULL rather than holding the previous entity's value.
        stmt.clearBindings();
        String id = entity.id;
        // A null id stays NULL, which the NOT NULL primary key rejects, so id must be set before
        // insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String groupId = entity.groupId;
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        // Primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.appId);
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        String nickName = entity.nickName;
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        Long joinTime = entity.joinTime;
        if (joinTime != null) {
            stmt.bindLong(6, joinTime);
        }
        stmt.bindLong(7, entity.status);
        String invitedUserId = entity.invitedUserId;
        if (invitedUserId != null) {
            stmt.bindString(8, invitedUserId);
        }
        // Stored as 1 or 0, since SQLite has no boolean type.
        stmt.bindLong(9, entity.antiDisturbing ? 1L : 0L);
        Long createTime = entity.createTime;
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
        Long updateTime = entity.updateTime;
        if (updateTime != null) {
            stmt.bindLong(11, updateTime);
        }
        Long silenceDeadline = entity.silenceDeadline;
        if (silenceDeadline != null) {
            stmt.bindLong(12, silenceDeadline);
        }
        stmt.bindLong(13, entity.role);
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a plain Android statement. The two must
     * be changed together, or rows written through one path will differ from rows written through
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupMember entity) {
        stmt.clearBindings();
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
        String groupId = entity.groupId;
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        stmt.bindLong(3, entity.appId);
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(4, userId);
        }
        String nickName = entity.nickName;
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        Long joinTime = entity.joinTime;
        if (joinTime != null) {
            stmt.bindLong(6, joinTime);
        }
        stmt.bindLong(7, entity.status);
        String invitedUserId = entity.invitedUserId;
        if (invitedUserId != null) {
            stmt.bindString(8, invitedUserId);
        }
        stmt.bindLong(9, entity.antiDisturbing ? 1L : 0L);
        Long createTime = entity.createTime;
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
        Long updateTime = entity.updateTime;
        if (updateTime != null) {
            stmt.bindLong(11, updateTime);
        }
        Long silenceDeadline = entity.silenceDeadline;
        if (silenceDeadline != null) {
            stmt.bindLong(12, silenceDeadline);
        }
        stmt.bindLong(13, entity.role);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column 0 holds the key. The offset lets this work when the member's columns follow other
        // columns in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GroupMember readEntity(Cursor cursor, int offset) {
        // Fills a new object through the three-argument overload, so both load paths share one
        // mapping.
        GroupMember entity = new GroupMember();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupMember entity, int offset) {
        // Offsets mirror the Properties ordinals. Nullable columns become null, while getInt on
        // the NOT NULL columns gives the stored number.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.groupId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.appId = cursor.getInt(offset + 2);
        entity.userId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.nickName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.joinTime = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.status = cursor.getInt(offset + 6);
        entity.invitedUserId = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        // Any nonzero value reads as true, so only a stored 0 is false.
        entity.antiDisturbing = cursor.getShort(offset + 8) != 0;
        entity.createTime = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.updateTime = cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
        entity.silenceDeadline = cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11);
        entity.role = cursor.getInt(offset + 12);
    }

    @Override
    protected final String updateKeyAfterInsert(GroupMember entity, long rowId) {
        // The key is the string id the caller set, so SQLite's rowId is ignored and the entity is
        // left unchanged.
        return entity.id;
    }

    @Override
    public String getKey(GroupMember entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(GroupMember entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True marks these entities as changeable, so the base class treats them as updatable
        // rather than read-only.
        return true;
    }
}
