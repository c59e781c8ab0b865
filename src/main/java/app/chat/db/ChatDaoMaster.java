/*
 * Defines the chat database schema, version 37, for greenDAO. The master registers twelve DAO
 * classes, and each session it creates clones their configurations. The class also holds the SQL
 * that creates and drops the twelve matching tables and their indexes. Callers open the database
 * through a ChatDbOpenHelper subclass, build a ChatDaoMaster on it, then call newSession to reach
 * the DAOs. The nested helpers create the schema on a new database, and the upgrade variant wipes
 * and rebuilds it whenever the stored version is lower than 37.
 */
package app.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.imsdk.KwaiConversationDao;
import com.kwai.imsdk.data.RetryDatabaseModelDao;
import com.kwai.imsdk.internal.entity.KeyValueDao;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import com.kwai.imsdk.internal.entity.KwaiReceiptDao;
import com.kwai.imsdk.model.attachment.KwaiIMAttachmentDao;
import com.kwai.imsdk.model.conversationfolder.KwaiConversationFolderDao;
import com.kwai.imsdk.model.conversationfolder.KwaiConversationFolderReferenceDao;
import com.kwai.imsdk.model.tag.KwaiIMConversationTagDao;
import com.kwai.imsdk.msg.KwaiMsgDao;
import com.kwai.imsdk.msg.SupplementMsgRangeDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class ChatDaoMaster extends AbstractDaoMaster {
    @Override
    public ChatDaoSession newSession() {
        // With the Session identity scope, entities are cached by key inside the session, so two
        // loads of the same row return the same object.
        return new ChatDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        // Returns the base type, so callers who need the typed DAO fields must cast. Passing
        // IdentityScopeType.None turns entity caching off.
        return new ChatDaoSession(this.db, type, this.daoConfigMap);
    }

    public ChatDaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database adapter and hands it to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public ChatDaoMaster(Database db) {
        // Keep this schema version equal to the one passed in ChatDbOpenHelper's constructor;
        // raising one means raising both.
        super(db, 37);
        // Each registration builds a DaoConfig from the DAO class and stores it in daoConfigMap
        // under that class. ChatDaoSession looks up exactly these twelve keys, so a DAO missing
        // here makes session construction fail on a null config. A new DAO needs an entry here, in
        // the session, and in both createAllTables and dropAllTables.
        registerDaoClass(KwaiConversationDao.class);
        registerDaoClass(RetryDatabaseModelDao.class);
        registerDaoClass(KeyValueDao.class);
        registerDaoClass(KwaiGroupInfoDao.class);
        registerDaoClass(KwaiGroupMemberDao.class);
        registerDaoClass(KwaiReceiptDao.class);
        registerDaoClass(KwaiIMAttachmentDao.class);
        registerDaoClass(KwaiConversationFolderDao.class);
        registerDaoClass(KwaiConversationFolderReferenceDao.class);
        registerDaoClass(KwaiIMConversationTagDao.class);
        registerDaoClass(KwaiMsgDao.class);
        registerDaoClass(SupplementMsgRangeDao.class);
    }

    /** Drops every table of the schema, optionally only those that exist. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, each statement reads like DROP TABLE IF EXISTS "kwai_retry". With
        // false, the first missing table makes execSQL throw, and the drops after it do not run.
        // SQLite removes indexes together with their tables, so none are dropped separately.
        String constraint = ifExists ? "IF EXISTS " : "";
        db.execSQL("DROP TABLE " + constraint + "\"kwai_conversation\"");
        db.execSQL("DROP TABLE " + constraint + "\"kwai_retry\"");
        db.execSQL("DROP TABLE " + constraint + "\"ktv_data\"");
        db.execSQL("DROP TABLE " + constraint + "\"kwai_group_info\"");
        db.execSQL("DROP TABLE " + constraint + "\"kwai_group_member\"");
        db.execSQL("DROP TABLE " + constraint + "\"kwai_receipt\"");
        db.execSQL("DROP TABLE " + constraint + "\"kwai_attachment\"");
        db.execSQL("DROP TABLE " + constraint + "\"conversation_folder\"");
        db.execSQL("DROP TABLE " + constraint + "\"conversation_folder_reference\"");
        db.execSQL("DROP TABLE " + constraint + "\"kwai_conversation_tag\"");
        db.execSQL("DROP TABLE " + constraint + "\"kwai_message\"");
        db.execSQL("DROP TABLE " + constraint + "\"supplement_msg_range\"");
    }

    /** Creates every table and index of the schema, optionally only those that are missing. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, as in CREATE TABLE IF NOT EXISTS "kwai_retry" (...), existing
        // tables and indexes are skipped; with false, any existing one makes execSQL throw. Each
        // table comes before its indexes because an index can only be created on a table that
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index on target and targetType allows one row per pair. SQLite treats NULLs
        // as distinct in unique indexes, so rows with a null target never collide.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_conversation\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"subBiz\" TEXT,\"target\" TEXT,\"targetType\" INTEGER NOT NULL ,\"unreadCount\" INTEGER NOT NULL ,\"updatedTime\" INTEGER NOT NULL ,\"priority\" INTEGER NOT NULL ,\"weightFactor\" INTEGER NOT NULL ,\"categoryId\" INTEGER NOT NULL ,\"lastContent\" BLOB,\"accountType\" INTEGER NOT NULL ,\"jumpCategoryId\" INTEGER NOT NULL ,\"draft\" TEXT,\"targetReadSeqId\" INTEGER NOT NULL ,\"reminder\" BLOB,\"importance\" INTEGER NOT NULL ,\"mute\" INTEGER NOT NULL ,\"status\" INTEGER NOT NULL ,\"extra\" BLOB,\"receive_status\" INTEGER NOT NULL ,\"mark_unread\" INTEGER NOT NULL ,\"mutedUnreadCount\" INTEGER NOT NULL ,\"serverExtra\" BLOB,\"bizUnreadCount\" INTEGER NOT NULL ,\"bizReadSeqId\" INTEGER NOT NULL );");
        db.execSQL("CREATE INDEX " + constraint
                + "IDX_kwai_conversation_unreadCount ON \"kwai_conversation\" (\"unreadCount\" ASC);");
        db.execSQL("CREATE INDEX " + constraint
                + "IDX_kwai_conversation_updatedTime ON \"kwai_conversation\" (\"updatedTime\" ASC);");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_conversation_target_targetType ON \"kwai_conversation\" (\"target\" ASC,\"targetType\" ASC);");
        // This table declares no primary key, so rows are told apart by SQLite's implicit rowid
        // and by the unique pair of retry_type and retry_json_string.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_retry\" (\"retry_type\" INTEGER NOT NULL ,\"retry_json_string\" TEXT,\"retry_count\" INTEGER NOT NULL ,\"create_time\" INTEGER NOT NULL ,\"extra\" BLOB);");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_retry_retry_type_retry_json_string ON \"kwai_retry\" (\"retry_type\" ASC,\"retry_json_string\" ASC);");
        // Without AUTOINCREMENT, an INTEGER PRIMARY KEY is the rowid itself, and SQLite may reuse
        // the id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint
                + "\"ktv_data\" (\"_id\" INTEGER PRIMARY KEY ,\"key\" TEXT,\"value\" TEXT,\"type\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_ktv_data_key_DESC_type_DESC ON \"ktv_data\" (\"key\" DESC,\"type\" DESC);");
        // groupId is a NOT NULL TEXT primary key, so every insert must supply it.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_group_info\" (\"groupId\" TEXT PRIMARY KEY NOT NULL ,\"appId\" INTEGER NOT NULL ,\"groupName\" TEXT,\"masterId\" TEXT,\"groupStatus\" INTEGER NOT NULL ,\"description\" TEXT,\"joinPermission\" INTEGER NOT NULL ,\"invitePermission\" INTEGER NOT NULL ,\"createTime\" INTEGER,\"lastUpdateTime\" INTEGER,\"groupType\" INTEGER NOT NULL ,\"forbiddenState\" INTEGER NOT NULL ,\"antiDisturbing\" INTEGER NOT NULL ,\"memberCount\" INTEGER NOT NULL ,\"maxMemberCount\" INTEGER NOT NULL ,\"maxManagerCount\" INTEGER NOT NULL ,\"nickName\" TEXT,\"onlyAdminRemindAll\" INTEGER NOT NULL ,\"onlyAdminUpdateSetting\" INTEGER NOT NULL ,\"inviterUid\" TEXT,\"role\" INTEGER NOT NULL ,\"joinTime\" INTEGER,\"extra\" TEXT,\"tag\" TEXT,\"groupNumber\" TEXT,\"introduction\" TEXT,\"groupHeadUrl\" TEXT,\"defaultGroupName\" TEXT,\"groupNamePY\" TEXT,\"groupNameAbbr\" TEXT,\"defaultGroupNamePY\" TEXT,\"defaultGroupNameAbbr\" TEXT,\"location\" TEXT,\"memberStatus\" INTEGER NOT NULL ,\"isMuteAll\" INTEGER NOT NULL ,\"canTalkUsers\" TEXT,\"keepSilenceUsers\" TEXT,\"topMembers\" TEXT,\"multiForbiddenState\" TEXT,\"managerId\" TEXT,\"groupLabelIds\" TEXT,\"inviteNeedUserAgree\" INTEGER NOT NULL ,\"multiForbiddenStates\" INTEGER NOT NULL ,\"groupExtraSetting\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_group_info_groupId ON \"kwai_group_info\" (\"groupId\" ASC);");
        // ID is the TEXT primary key, and the unique index also forbids two rows with the same
        // groupId and userId.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_group_member\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"groupId\" TEXT,\"appId\" INTEGER NOT NULL ,\"userId\" TEXT,\"nickName\" TEXT,\"joinTime\" INTEGER,\"status\" INTEGER NOT NULL ,\"invitedUserId\" TEXT,\"antiDisturbing\" INTEGER NOT NULL ,\"createTime\" INTEGER,\"updateTime\" INTEGER,\"silenceDeadline\" INTEGER,\"role\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_group_member_groupId_DESC_userId_DESC ON \"kwai_group_member\" (\"groupId\" DESC,\"userId\" DESC);");
        // The unique index keeps at most one row per target, targetType and seq.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_receipt\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"target\" TEXT,\"targetType\" INTEGER NOT NULL ,\"seq\" INTEGER NOT NULL ,\"readCount\" INTEGER NOT NULL ,\"unreadCount\" INTEGER NOT NULL ,\"serverTime\" INTEGER NOT NULL ,\"hasReceipted\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_receipt_target_targetType_seq ON \"kwai_receipt\" (\"target\" ASC,\"targetType\" ASC,\"seq\" ASC);");
        // Unique over targetType, target, messageId and type, so one message can hold at most one
        // attachment of each type.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_attachment\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"targetType\" INTEGER NOT NULL ,\"target\" TEXT,\"messageId\" INTEGER NOT NULL ,\"type\" INTEGER NOT NULL ,\"lastUpdateTime\" INTEGER NOT NULL ,\"content\" BLOB);");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_attachment_targetType_target_messageId_type ON \"kwai_attachment\" (\"targetType\" ASC,\"target\" ASC,\"messageId\" ASC,\"type\" ASC);");
        db.execSQL("CREATE TABLE " + constraint
                + "\"conversation_folder\" (\"folder_id\" TEXT PRIMARY KEY NOT NULL ,\"name\" TEXT,\"extra\" BLOB,\"deleted\" INTEGER NOT NULL ,\"icon_url\" TEXT,\"folder_priority\" INTEGER NOT NULL ,\"system_folder\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_conversation_folder_folder_id ON \"conversation_folder\" (\"folder_id\" ASC);");
        // This table has no primary key. The unique index on folder_id, conversation_id and
        // conversation_type stops a conversation from appearing twice in one folder.
        db.execSQL("CREATE TABLE " + constraint
                + "\"conversation_folder_reference\" (\"folder_id\" TEXT NOT NULL ,\"conversation_id\" TEXT NOT NULL ,\"conversation_type\" INTEGER NOT NULL ,\"priority\" INTEGER NOT NULL ,\"deleted\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_conversation_folder_reference_folder_id_conversation_id_conversation_type ON \"conversation_folder_reference\" (\"folder_id\" ASC,\"conversation_id\" ASC,\"conversation_type\" ASC);");
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_conversation_tag\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"targetId\" TEXT,\"targetType\" INTEGER NOT NULL ,\"tag\" INTEGER NOT NULL ,\"extra\" BLOB,\"lastUpdateTime\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_conversation_tag_targetId_targetType_tag ON \"kwai_conversation_tag\" (\"targetId\" ASC,\"targetType\" ASC,\"tag\" ASC);");
        // _id is the rowid here as well, without AUTOINCREMENT. A row must be unique across
        // target, targetType, sender, seq and clientSeq, and the two plain indexes below cover
        // lookups by conversation and ordering by seq descending.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_message\" (\"_id\" INTEGER PRIMARY KEY ,\"subBiz\" TEXT,\"target\" TEXT,\"targetType\" INTEGER NOT NULL ,\"sender\" TEXT,\"seq\" INTEGER NOT NULL ,\"clientSeq\" INTEGER NOT NULL ,\"sentTime\" INTEGER NOT NULL ,\"msgType\" INTEGER NOT NULL ,\"readStatus\" INTEGER NOT NULL ,\"outboundStatus\" INTEGER NOT NULL ,\"text\" TEXT,\"unknownTips\" TEXT,\"placeHolder\" TEXT,\"contentBytes\" BLOB,\"impactUnread\" INTEGER NOT NULL ,\"priority\" INTEGER NOT NULL ,\"categoryId\" INTEGER NOT NULL ,\"accountType\" INTEGER NOT NULL ,\"localSortSeq\" INTEGER NOT NULL ,\"reminders\" TEXT,\"extra\" BLOB,\"localExtra\" BLOB,\"receipt\" INTEGER NOT NULL ,\"createSession\" INTEGER NOT NULL ,\"forward\" INTEGER NOT NULL ,\"attachmentFilePath\" TEXT,\"createTime\" INTEGER NOT NULL ,\"realFrom\" TEXT,\"invisibleInConversationList\" INTEGER NOT NULL ,\"previousReplaceSeq\" INTEGER NOT NULL ,\"searchableContent\" TEXT,\"ftsRowId\" INTEGER NOT NULL );");
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_message_target_targetType_sender_seq_clientSeq ON \"kwai_message\" (\"target\" ASC,\"targetType\" ASC,\"sender\" ASC,\"seq\" ASC,\"clientSeq\" ASC);");
        db.execSQL("CREATE INDEX " + constraint
                + "IDX_kwai_message_targetType_target ON \"kwai_message\" (\"targetType\" ASC,\"target\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_kwai_message_seq_DESC ON \"kwai_message\" (\"seq\" DESC);");
        // Apart from _id, this table has no uniqueness rule, so duplicate or overlapping startSeq
        // to endSeq ranges for one target are all accepted.
        db.execSQL("CREATE TABLE " + constraint
                + "\"supplement_msg_range\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"target\" TEXT,\"targetType\" INTEGER NOT NULL ,\"startSeq\" INTEGER NOT NULL ,\"endSeq\" INTEGER NOT NULL );");
        db.execSQL("CREATE INDEX " + constraint
                + "IDX_supplement_msg_range__id ON \"supplement_msg_range\" (\"_id\" ASC);");
        db.execSQL("CREATE INDEX " + constraint
                + "IDX_supplement_msg_range_targetType_target ON \"supplement_msg_range\" (\"targetType\" ASC,\"target\" ASC);");
    }

    /** Open helper that drops and recreates all tables on a schema upgrade. */
    public static class ChatDbUpgradeHelper extends ChatDbOpenHelper {
        public ChatDbUpgradeHelper(Context context, String dbName) {
            super(context, dbName);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // IF EXISTS keeps a partly present older schema from making the drop throw. onCreate
            // then rebuilds the current schema from empty, so all stored chat data is lost on
            // every upgrade, whatever oldVersion was.
            ChatDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * This class is abstract, so it is only used through a subclass such as ChatDbUpgradeHelper,
     * which supplies the upgrade handling.
     */
    public static abstract class ChatDbOpenHelper extends DatabaseOpenHelper {
        public ChatDbOpenHelper(Context context, String dbName) {
            // The platform helper calls onCreate for a new database file and onUpgrade when the
            // stored version is below 37.
            super(context, dbName, 37);
        }

        @Override
        public void onCreate(Database database) {
            // false is enough here because onCreate only runs on an empty database, including
            // right after onUpgrade drops every table. Any stray existing table makes execSQL
            // throw instead of being silently kept.
            ChatDaoMaster.createAllTables(database, false);
        }
    }
}
