/*
 * Reads and writes KwaiConversation rows in 25 columns keyed by the Long _id. Writing goes through
 * values(), which boxes every field into a column-ordered array: ints are widened to long, the
 * boolean becomes 1 or 0, and lastContent and reminders are turned into bytes by the two
 * converters. Both bindValues overloads then bind that array by element type. Reading goes the
 * other way: readEntity passes columns offset to offset+24 to KwaiConversation's full constructor,
 * and the filling overload reuses it and copies the result across.
 */
package com.kwai.imsdk;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.converter.ListBytesConverter;
import app.db.converter.MessageBytesConverter;
import app.db.converter.MsgContent;
import im.message.RemindBody;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access object for the kwai_conversation table (schema in ChatDaoMaster); the columns
 * follow the order of KwaiConversation's full constructor.
 */
public class KwaiConversationDao extends AbstractDao<KwaiConversation, Long> {

    public static final String TABLENAME = "kwai_conversation";

    /**
     * Each Property holds ordinal, Java type, entity field name, primary-key flag and column name;
     * the ordinal is the cursor offset and the bind slot minus one, e.g. UnreadCount is read at
     * offset+4 and bound at slot 5.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "sessionId", true, "_id");
        /**
         * Field and column names can differ: SubBiz refers to the field displayName but its column
         * is subBiz, and greenDAO queries built from a Property use its column name.
         */
        public final static Property SubBiz = new Property(1, String.class, "displayName", false, "subBiz");
        public final static Property Target = new Property(2, String.class, "target", false, "target");
        public final static Property TargetType = new Property(3, int.class, "targetType", false, "targetType");
        public final static Property UnreadCount = new Property(4, int.class, "unreadCount", false, "unreadCount");
        public final static Property UpdatedTime = new Property(5, long.class, "updatedTime", false, "updatedTime");
        public final static Property Priority = new Property(6, int.class, "priority", false, "priority");
        /**
         * Likewise WeightFactor refers to sortOrder, Status to syncState, Extra to statusPayload,
         * ServerExtra to reminderBytes and BizReadSeqId to lastEventTime, each stored under the
         * column named last.
         */
        public final static Property WeightFactor = new Property(7, int.class, "sortOrder", false, "weightFactor");
        public final static Property Category = new Property(8, int.class, "categoryId", false, "categoryId");
        public final static Property LastContent = new Property(9, byte[].class, "lastContent", false, "lastContent");
        public final static Property AccountType = new Property(10, int.class, "accountType", false, "accountType");
        public final static Property JumpCategory = new Property(11, int.class, "jumpCategoryId", false, "jumpCategoryId");
        public final static Property Draft = new Property(12, String.class, "draft", false, "draft");
        public final static Property TargetReadSeqId = new Property(13, long.class, "targetReadSeqId", false, "targetReadSeqId");
        /**
         * Reminder is the RemindBody list turned into bytes by reminderConverter, while Extra and
         * ServerExtra are byte arrays stored as they are.
         */
        public final static Property Reminder = new Property(14, byte[].class, "reminders", false, "reminder");
        public final static Property Importance = new Property(15, int.class, "importance", false, "importance");
        public final static Property Mute = new Property(16, int.class, "mute", false, "mute");
        public final static Property Status = new Property(17, int.class, "syncState", false, "status");
        public final static Property Extra = new Property(18, byte[].class, "statusPayload", false, "extra");
        public final static Property MessageReceiveStatus = new Property(19, int.class, "receiveStatus", false, "receive_status");
        public final static Property MarkUnread = new Property(20, boolean.class, "markedUnread", false, "mark_unread");
        public final static Property MutedUnreadCount = new Property(21, int.class, "mutedUnreadCount", false, "mutedUnreadCount");
        public final static Property ServerExtra = new Property(22, byte[].class, "reminderBytes", false, "serverExtra");
        public final static Property BizUnreadCount = new Property(23, int.class, "bizUnreadCount", false, "bizUnreadCount");
        public final static Property BizReadSeqId = new Property(24, long.class, "lastEventTime", false, "bizReadSeqId");
    }

    /**
     * Each converter is used in both directions, in values() for writing and in readEntity for
     * reading: lastContentConverter for column 9, reminderConverter for column 14.
     */
    public final MessageBytesConverter lastContentConverter = new MessageBytesConverter();
    public final ListBytesConverter reminderConverter = new ListBytesConverter();

    public KwaiConversationDao(DaoConfig config) {
        super(config);
    }

    public KwaiConversationDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * true lets greenDAO change entities in place, which updateKeyAfterInsert and the filling
     * readEntity rely on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The key is the first column of this entity's part of the row; NULL gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Arguments follow the constructor's order, which is the column order. Object columns are
     * checked with isNull first so NULL becomes null, while int and long columns are read directly
     * and column 20 becomes a boolean through getShort != 0. Blob columns 9 and 14 go through the
     * converters; 18 and 22 stay raw bytes.
     */
    @Override
    public KwaiConversation readEntity(Cursor cursor, int offset) {
        return new KwaiConversation(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3), cursor.getInt(offset + 4), cursor.getLong(offset + 5),
                cursor.getInt(offset + 6), cursor.getInt(offset + 7), cursor.getInt(offset + 8),
                cursor.isNull(offset + 9) ? null
                        : lastContentConverter.convertToEntityProperty(cursor.getBlob(offset + 9)),
                cursor.getInt(offset + 10), cursor.getInt(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.getLong(offset + 13),
                cursor.isNull(offset + 14) ? null
                        : reminderConverter.convertToEntityProperty(cursor.getBlob(offset + 14)),
                cursor.getInt(offset + 15), cursor.getInt(offset + 16), cursor.getInt(offset + 17),
                cursor.isNull(offset + 18) ? null : cursor.getBlob(offset + 18),
                cursor.getInt(offset + 19), cursor.getShort(offset + 20) != 0,
                cursor.getInt(offset + 21),
                cursor.isNull(offset + 22) ? null : cursor.getBlob(offset + 22),
                cursor.getInt(offset + 23), cursor.getLong(offset + 24));
    }

    /**
     * Builds a fresh entity from the row and copies every field over, so the caller's instance is
     * refreshed without being replaced; a new column has to be added both to the constructor call
     * above and to this copy list.
     */
    @Override
    public void readEntity(Cursor cursor, KwaiConversation entity, int offset) {
        KwaiConversation read = readEntity(cursor, offset);
        entity.sessionId = read.sessionId;
        entity.displayName = read.displayName;
        entity.target = read.target;
        entity.targetType = read.targetType;
        entity.unreadCount = read.unreadCount;
        entity.updatedTime = read.updatedTime;
        entity.priority = read.priority;
        entity.sortOrder = read.sortOrder;
        entity.categoryId = read.categoryId;
        entity.lastContent = read.lastContent;
        entity.accountType = read.accountType;
        entity.jumpCategoryId = read.jumpCategoryId;
        entity.draft = read.draft;
        entity.targetReadSeqId = read.targetReadSeqId;
        entity.reminders = read.reminders;
        entity.importance = read.importance;
        entity.mute = read.mute;
        entity.syncState = read.syncState;
        entity.statusPayload = read.statusPayload;
        entity.receiveStatus = read.receiveStatus;
        entity.markedUnread = read.markedUnread;
        entity.mutedUnreadCount = read.mutedUnreadCount;
        entity.reminderBytes = read.reminderBytes;
        entity.bizUnreadCount = read.bizUnreadCount;
        entity.lastEventTime = read.lastEventTime;
    }

    /**
     * The row id SQLite gave the insert is written back as sessionId and returned as the key, so
     * an entity inserted without an id has one afterwards; getKey tolerates a null entity, hasKey
     * does not.
     */
    @Override
    public Long updateKeyAfterInsert(KwaiConversation entity, long rowId) {
        entity.sessionId = rowId;
        return rowId;
    }

    @Override
    public Long getKey(KwaiConversation entity) {
        return entity != null ? entity.sessionId : null;
    }

    @Override
    public boolean hasKey(KwaiConversation entity) {
        return entity.sessionId != null;
    }

    /**
     * Binds values(entity) by element type: Long to bindLong, String to bindString, byte[] to
     * bindBlob, at slot i + 1 because bind slots start at 1; e.g. a targetType of 2 is element 3,
     * widened to 2L and bound at slot 4. Any other element, null included, leaves its slot
     * unbound.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, KwaiConversation entity) {
        // Bindings stay on a prepared statement, so clearing first keeps a slot skipped for null
        // from holding the previous entity's value.
        stmt.clearBindings();
        Object[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof Long) stmt.bindLong(i + 1, (Long) v);
            else if (v instanceof String) stmt.bindString(i + 1, (String) v);
            else if (v instanceof byte[]) stmt.bindBlob(i + 1, (byte[]) v);
        }
    }

    /**
     * Same binding for greenDAO's DatabaseStatement wrapper; the two overloads must stay
     * identical.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, KwaiConversation entity) {
        stmt.clearBindings();
        Object[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v instanceof Long) stmt.bindLong(i + 1, (Long) v);
            else if (v instanceof String) stmt.bindString(i + 1, (String) v);
            else if (v instanceof byte[]) stmt.bindBlob(i + 1, (byte[]) v);
        }
    }

    /** Column values in table order; null leaves the slot unbound (NULL). */
    public final Object[] values(KwaiConversation e) {
        MsgContent content = e.lastContent;
        List<RemindBody> reminders = e.reminders;
        // Each int is cast to long so it boxes as Long and reaches bindLong; left as int it would
        // box as Integer, match no branch in bindValues and leave the column NULL. markedUnread
        // true likewise becomes 1L.
        return new Object[] {
                e.sessionId, e.displayName, e.target, (long) e.targetType, (long) e.unreadCount,
                e.updatedTime, (long) e.priority, (long) e.sortOrder, (long) e.categoryId,
                content != null ? lastContentConverter.convertToDatabaseValue(content) : null,
                (long) e.accountType, (long) e.jumpCategoryId, e.draft, e.targetReadSeqId,
                reminders != null ? reminderConverter.convertToDatabaseValue(reminders) : null,
                (long) e.importance, (long) e.mute, (long) e.syncState, e.statusPayload,
                (long) e.receiveStatus, e.markedUnread ? 1L : 0L, (long) e.mutedUnreadCount,
                e.reminderBytes, (long) e.bizUnreadCount, e.lastEventTime};
    }
}
