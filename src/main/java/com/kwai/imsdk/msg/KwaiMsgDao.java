/*
 * Maps ChatMessage objects to rows of the kwai_message table and back, for greenDAO. Properties
 * fixes 33 columns at ordinals 0 to 32. The readEntity methods read each column at offset plus its
 * ordinal, and the bindValues overloads bind each value at ordinal plus one. Two columns are
 * stored as strings through converters held by the DAO: placeHolder holds a SeqRange and reminders
 * holds a Reminder. Booleans are written as 1 or 0 and read back as true when nonzero, and
 * updateKeyAfterInsert copies the new row id into the entity so that getKey and hasKey reflect it.
 */
package com.kwai.imsdk.msg;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.im.model.SeqRange;

import app.db.converter.ExtraJsonConverter;
import app.db.converter.ContentJsonConverter;

import im.message.Reminder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.chat.db.ChatDaoSession;

/**
 * DAO for table "kwai_message".
*/
public class KwaiMsgDao extends AbstractDao<ChatMessage, Long> {

    public static final String TABLENAME = "kwai_message";
    /**
     * Turns the entity's SeqRange placeholder into the string stored in the placeHolder column,
     * and back again. This one instance serves both the read and the bind paths of this DAO.
     */
    public final ExtraJsonConverter placeHolderConverter = new ExtraJsonConverter();
    /**
     * Turns a Reminder into the string stored in the reminders column, and back again, on the same
     * read and bind paths as placeHolderConverter.
     */
    public final ContentJsonConverter remindersConverter = new ContentJsonConverter();

    /**
     * Properties of entity ChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties{
        /**
         * This is the only property flagged as primary key, and it maps to _id. The ordinals from
         * Id to FtsRowId must match both the cursor offsets in readEntity and the bind positions
         * minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SubBiz = new Property(1, String.class, "subBiz", false, "subBiz");
        public final static Property Target = new Property(2, String.class, "target", false, "target");
        public final static Property TargetType = new Property(3, int.class, "targetType", false, "targetType");
        public final static Property Sender = new Property(4, String.class, "sender", false, "sender");
        public final static Property Seq = new Property(5, long.class, "seq", false, "seq");
        public final static Property ClientSeq = new Property(6, long.class, "clientSeq", false, "clientSeq");
        public final static Property SentTime = new Property(7, long.class, "sentTime", false, "sentTime");
        public final static Property MsgType = new Property(8, int.class, "msgType", false, "msgType");
        public final static Property ReadStatus = new Property(9, int.class, "readStatus", false, "readStatus");
        public final static Property OutboundStatus = new Property(10, int.class, "outboundStatus", false, "outboundStatus");
        public final static Property Text = new Property(11, String.class, "text", false, "text");
        public final static Property UnknownTips = new Property(12, String.class, "unknownTips", false, "unknownTips");
        /**
         * The column holds the string form produced by placeHolderConverter, while the entity side
         * is a SeqRange.
         */
        public final static Property PlaceHolder = new Property(13, String.class, "placeHolder", false, "placeHolder");
        public final static Property ContentBytes = new Property(14, byte[].class, "contentBytes", false, "contentBytes");
        public final static Property ImpactUnread = new Property(15, int.class, "impactUnread", false, "impactUnread");
        public final static Property Priority = new Property(16, int.class, "priority", false, "priority");
        public final static Property CategoryId = new Property(17, int.class, "categoryId", false, "categoryId");
        public final static Property AccountType = new Property(18, int.class, "accountType", false, "accountType");
        public final static Property LocalSortSeq = new Property(19, long.class, "localSortSeq", false, "localSortSeq");
        /**
         * The column holds the string form produced by remindersConverter, while the entity side
         * is a Reminder.
         */
        public final static Property Reminders = new Property(20, String.class, "reminders", false, "reminders");
        public final static Property Extra = new Property(21, byte[].class, "extra", false, "extra");
        public final static Property LocalExtra = new Property(22, byte[].class, "localExtra", false, "localExtra");
        /**
         * The column name differs from the property name, so queries that go by column use
         * receipt.
         */
        public final static Property ReceiptRequired = new Property(23, int.class, "receiptRequired", false, "receipt");
        /**
         * The column is named createSession while the property is notCreateSession. The stored int
         * is exactly what getNotCreateSession returns, with no inversion in this DAO.
         */
        public final static Property NotCreateSession = new Property(24, int.class, "notCreateSession", false, "createSession");
        /**
         * Bound as 1 or 0 and read back with getShort, so any nonzero stored value reads as true.
         */
        public final static Property Forward = new Property(25, boolean.class, "forward", false, "forward");
        public final static Property AttachmentFilePath = new Property(26, String.class, "attachmentFilePath", false, "attachmentFilePath");
        public final static Property CreateTime = new Property(27, long.class, "createTime", false, "createTime");
        public final static Property RealFrom = new Property(28, String.class, "realFrom", false, "realFrom");
        public final static Property InvisibleInConversationList = new Property(29, boolean.class, "invisibleInConversationList", false, "invisibleInConversationList");
        public final static Property PreviousReplaceSeq = new Property(30, long.class, "previousReplaceSeq", false, "previousReplaceSeq");
        public final static Property SearchableContent = new Property(31, String.class, "searchableContent", false, "searchableContent");
        // full-text search
        public final static Property FtsRowId = new Property(32, long.class, "ftsRowId", false, "ftsRowId");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public KwaiMsgDao(DaoConfig config) {
        super(config);
    }

    public KwaiMsgDao(DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset){
        // The key is in the first column of this entity's block. NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row, passing all 33 columns in ordinal order. With offset
        // 0, Reminders comes from cursor column 20; with offset 10, from column 30. Object columns
        // give null on NULL, the two converted strings reach their converters only when non-null,
        // and columns 25 and 29 become true when nonzero.
        return new ChatMessage(
            //0
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),//id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),     //subBiz,1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),     //Target,2
            cursor.getInt(offset + 3),//targetType,3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),     //Sender,4
            cursor.getLong(offset + 5),//Seq,5
            cursor.getLong(offset + 6),//ClientSeq,6
            cursor.getLong(offset + 7),//SentTime,7
            cursor.getInt(offset + 8),//MsgType,8
            cursor.getInt(offset + 9),//ReadStatus,9
            cursor.getInt(offset + 10),//OutboundStatus,10
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),//Text,11
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),//UnknownTips,12
            cursor.isNull(offset + 13) ? null : placeHolderConverter.convertToEntityProperty(cursor.getString(offset + 13)),//PlaceHolder,13
            cursor.isNull(offset + 14) ? null : cursor.getBlob(offset + 14),//ContentBytes,14
            cursor.getInt(offset + 15),//ImpactUnread,15
            cursor.getInt(offset + 16),//Priority,16
            cursor.getInt(offset + 17),//CategoryId,17
            cursor.getInt(offset + 18),//AccountType,18
            cursor.getLong(offset + 19),//LocalSortSeq,19
            cursor.isNull(offset + 20) ? null : remindersConverter.convertToEntityProperty(cursor.getString(offset + 20)),//Reminders,20
            cursor.isNull(offset + 21) ? null : cursor.getBlob(offset + 21),//Extra,21
            cursor.isNull(offset + 22) ? null : cursor.getBlob(offset + 22),//LocalExtra,22
            cursor.getInt(offset + 23),//ReceiptRequired,23
            cursor.getInt(offset + 24),//NotCreateSession,24
            cursor.getShort(offset + 25) != 0,//Forward,25
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26),//AttachmentFilePath,26
            cursor.getLong(offset + 27),//CreateTime,27
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28),//RealFrom,28
            cursor.getShort(offset + 29) != 0,//InvisibleInConversationList,29
            cursor.getLong(offset + 30),//PreviousReplaceSeq,30
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31),//SearchableContent,31
            cursor.getLong(offset + 32)//ftsRowId,32
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset){
        // Refreshes an existing entity in place, using the same per-column reads as the
        // constructor form above. A change of column order must be made in both methods.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));//id,0
        entity.setSubBiz(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));//SubBiz,1
        entity.setTarget(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));//Target,2
        entity.setTargetType(cursor.getInt(offset + 3));//TargetType,3
        entity.setSender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));//Sender,4
        entity.setSeq(cursor.getLong(offset + 5));//Seq,5
        entity.setClientSeq(cursor.getLong(offset + 6));//ClientSeq,6
        entity.setSentTime(cursor.getLong(offset + 7));//SentTime,7
        entity.setMsgType(cursor.getInt(offset + 8));//MsgType,8
        entity.setReadStatus(cursor.getInt(offset + 9));//ReadStatus,9
        entity.setOutboundStatus(cursor.getInt(offset + 10));//OutboundStatus,10
        entity.setText(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));//Text,11
        entity.setUnknownTips(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));//UnknownTips,12
        // A NULL column leaves the placeholder null without calling the converter.
        entity.setPlaceHolder(cursor.isNull(offset + 13) ? null : placeHolderConverter.convertToEntityProperty(cursor.getString(offset + 13)));//PlaceHolder,13
        entity.setContentBytes(cursor.isNull(offset + 14) ? null : cursor.getBlob(offset + 14));//ContentBytes,14
        entity.setImpactUnread(cursor.getInt(offset + 15));//ImpactUnread,15
        entity.setPriority(cursor.getInt(offset + 16));//Priority,16
        entity.setCategoryId(cursor.getInt(offset + 17));//CategoryId,17
        entity.setAccountType(cursor.getInt(offset + 18));//AccountType,18
        entity.setLocalSortSeq(cursor.getLong(offset + 19));//LocalSortSeq,19
        entity.setReminders(cursor.isNull(offset + 20) ? null : remindersConverter.convertToEntityProperty(cursor.getString(offset + 20)));//Reminders,20
        entity.setExtra(cursor.isNull(offset + 21) ? null : cursor.getBlob(offset + 21));//Extra,21
        entity.setLocalExtra(cursor.isNull(offset + 22) ? null : cursor.getBlob(offset + 22));//LocalExtra,22
        entity.setReceiptRequired(cursor.getInt(offset + 23));//ReceiptRequired,23
        entity.setNotCreateSession(cursor.getInt(offset + 24));//NotCreateSession,24
        // A stored 1 reads as true and a stored 0 as false, matching the 1L or 0L bound in
        // bindValues.
        entity.setForward(cursor.getShort(offset + 25) != 0);//Forward,25
        entity.setAttachmentFilePath(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));//AttachmentFilePath,26
        entity.setCreateTime(cursor.getLong(offset + 27));//CreateTime,27
        entity.setRealFrom(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));//RealFrom,28
        entity.setInvisibleInConversationList(cursor.getShort(offset + 29) != 0);//InvisibleInConversationList,29
        entity.setPreviousReplaceSeq(cursor.getLong(offset + 30));//PreviousReplaceSeq,30
        entity.setSearchableContent(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));//SearchableContent,31
        entity.setFtsRowId(cursor.getLong(offset + 32));//ftsRowId,32
    }

    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        // Copies the SQLite row id into the entity, after which hasKey returns true and getKey
        // returns that id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ChatMessage entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null? entity.getId():null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatMessage entity) {
        // Returns false for an entity that has not been inserted and has no id set. The argument
        // is dereferenced, so a null entity is not accepted here.
        return entity.getId() != null;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        // Clearing removes the bindings left from the previous entity, so every position skipped
        // by a null check below is bound as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Position 1 is _id. It is left NULL while the entity has no id yet.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String subBiz = entity.getSubBiz();
        if (subBiz != null) {
            stmt.bindString(2, subBiz);
        }
 
        String Target = entity.getTarget();
        if (Target != null) {
            stmt.bindString(3, Target);
        }
        // Primitive fields are bound unconditionally, so this path never leaves their columns
        // NULL.
        stmt.bindLong(4, entity.getTargetType());
 
        String Sender = entity.getSender();
        if (Sender != null) {
            stmt.bindString(5, Sender);
        }
        // Positions 6 to 11 take seq through outboundStatus. The int values among them are widened
        // to long by bindLong without loss.
        stmt.bindLong(6, entity.getSeq());
        stmt.bindLong(7, entity.getClientSeq());
        stmt.bindLong(8, entity.getSentTime());
        stmt.bindLong(9, entity.getMsgType());
        stmt.bindLong(10, entity.getReadStatus());
        stmt.bindLong(11, entity.getOutboundStatus());
 
        String Text = entity.getText();
        if (Text != null) {
            stmt.bindString(12, Text);
        }
 
        String UnknownTips = entity.getUnknownTips();
        if (UnknownTips != null) {
            stmt.bindString(13, UnknownTips);
        }
 
        SeqRange PlaceHolder = entity.getPlaceHolder();
        if (PlaceHolder != null) {
            // Only a non-null SeqRange reaches the converter, and position 14 receives its string
            // form.
            stmt.bindString(14, placeHolderConverter.convertToDatabaseValue(PlaceHolder));
        }
 
        byte[] ContentBytes = entity.getContentBytes();
        if (ContentBytes != null) {
            stmt.bindBlob(15, ContentBytes);
        }
        stmt.bindLong(16, entity.getImpactUnread());
        stmt.bindLong(17, entity.getPriority());
        stmt.bindLong(18, entity.getCategoryId());
        stmt.bindLong(19, entity.getAccountType());
        // Position 20 takes localSortSeq, which is already a long; positions 16 to 19 before it
        // are ints widened by bindLong.
        stmt.bindLong(20, entity.getLocalSortSeq());
 
        Reminder Reminders = entity.getReminders();
        if (Reminders != null) {
            // The Reminder is stored as the converter's string, which is the form readEntity turns
            // back into a Reminder.
            stmt.bindString(21, remindersConverter.convertToDatabaseValue(Reminders));
        }
 
        byte[] Extra = entity.getExtra();
        if (Extra != null) {
            stmt.bindBlob(22, Extra);
        }
 
        byte[] LocalExtra = entity.getLocalExtra();
        if (LocalExtra != null) {
            stmt.bindBlob(23, LocalExtra);
        }
        stmt.bindLong(24, entity.getReceiptRequired());
        stmt.bindLong(25, entity.getNotCreateSession());
        // Booleans are bound as 1 or 0, so the getShort != 0 read in readEntity recovers the same
        // value.
        stmt.bindLong(26, entity.getForward() ? 1L : 0L);
 
        String AttachmentFilePath = entity.getAttachmentFilePath();
        if (AttachmentFilePath != null) {
            stmt.bindString(27, AttachmentFilePath);
        }
        stmt.bindLong(28, entity.getCreateTime());
 
        String RealFrom = entity.getRealFrom();
        if (RealFrom != null) {
            stmt.bindString(29, RealFrom);
        }
        stmt.bindLong(30, entity.getInvisibleInConversationList() ? 1L: 0L);
        stmt.bindLong(31, entity.getPreviousReplaceSeq());
 
        String searchableContent = entity.getSearchableContent();
        if (searchableContent != null) {
            stmt.bindString(32, searchableContent);
        }
        // Position 33 is FtsRowId, which is ordinal 32 plus one. It is the last position bound, so
        // the statement needs at least 33 parameters.
        stmt.bindLong(33, entity.getFtsRowId());
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        // Mirrors the SQLiteStatement overload position by position, through greenDAO's
        // DatabaseStatement. The two overloads must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String subBiz = entity.getSubBiz();
        if (subBiz != null) {
            stmt.bindString(2, subBiz);
        }
 
        String Target = entity.getTarget();
        if (Target != null) {
            stmt.bindString(3, Target);
        }
        stmt.bindLong(4, entity.getTargetType());
 
        String Sender = entity.getSender();
        if (Sender != null) {
            stmt.bindString(5, Sender);
        }
        stmt.bindLong(6, entity.getSeq());
        stmt.bindLong(7, entity.getClientSeq());
        stmt.bindLong(8, entity.getSentTime());
        stmt.bindLong(9, entity.getMsgType());
        stmt.bindLong(10, entity.getReadStatus());
        stmt.bindLong(11, entity.getOutboundStatus());

        String Text = entity.getText();
        if (Text != null) {
            stmt.bindString(12, Text);
        }

        String UnknownTips = entity.getUnknownTips();
        if (UnknownTips != null) {
            stmt.bindString(13, UnknownTips);
        }

        SeqRange PlaceHolder = entity.getPlaceHolder();
        if (PlaceHolder != null) {
            // Uses the same converter and the same position 14 as the SQLiteStatement overload.
            stmt.bindString(14, placeHolderConverter.convertToDatabaseValue(PlaceHolder));
        }

        byte[] ContentBytes = entity.getContentBytes();
        if (ContentBytes != null) {
            stmt.bindBlob(15, ContentBytes);
        }
        stmt.bindLong(16, entity.getImpactUnread());
        stmt.bindLong(17, entity.getPriority());
        stmt.bindLong(18, entity.getCategoryId());
        stmt.bindLong(19, entity.getAccountType());
        stmt.bindLong(20, entity.getLocalSortSeq());

        Reminder Reminders = entity.getReminders();
        if (Reminders != null) {
            stmt.bindString(21, remindersConverter.convertToDatabaseValue(Reminders));
        }

        byte[] Extra = entity.getExtra();
        if (Extra != null) {
            stmt.bindBlob(22, Extra);
        }

        byte[] LocalExtra = entity.getLocalExtra();
        if (LocalExtra != null) {
            stmt.bindBlob(23, LocalExtra);
        }
        stmt.bindLong(24, entity.getReceiptRequired());
        stmt.bindLong(25, entity.getNotCreateSession());
        stmt.bindLong(26, entity.getForward() ? 1L : 0L);

        String AttachmentFilePath = entity.getAttachmentFilePath();
        if (AttachmentFilePath != null) {
            stmt.bindString(27, AttachmentFilePath);
        }
        stmt.bindLong(28, entity.getCreateTime());

        String RealFrom = entity.getRealFrom();
        if (RealFrom != null) {
            stmt.bindString(29, RealFrom);
        }
        stmt.bindLong(30, entity.getInvisibleInConversationList() ? 1L: 0L);
        stmt.bindLong(31, entity.getPreviousReplaceSeq());

        String searchableContent = entity.getSearchableContent();
        if (searchableContent != null) {
            stmt.bindString(32, searchableContent);
        }
        // This final position 33 matches ordinal 32 of FtsRowId in Properties.
        stmt.bindLong(33, entity.getFtsRowId());
    }
}
