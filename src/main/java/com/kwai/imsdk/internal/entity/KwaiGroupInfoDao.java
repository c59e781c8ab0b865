/*
 * Stores GroupInfo objects in the 44-column kwai_group_info table, keyed by the text groupId.
 * createTable builds the table and its index; the two bindValues overloads write each field to
 * slot ordinal + 1, and the two readEntity forms read it from offset + ordinal, the one returning
 * a new object delegating to the one that fills an existing object. String and Long fields may be
 * NULL and are bound only when present, while int and boolean fields are always bound, booleans as
 * 1 or 0. The Properties ordinals, the column order in createTable, the bind slots and the cursor
 * offsets have to move together when a column is added.
 */
package com.kwai.imsdk.internal.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.model.GroupInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps GroupInfo rows of the kwai_group_info table; the key is the group id.
 */
public class KwaiGroupInfoDao extends AbstractDao<GroupInfo, String> {

    /**
     * Must equal the table name used in createTable's SQL.
     */
    public static final String TABLENAME = "kwai_group_info";

    /**
     * An ordinal is both the column's position in createTable and its offset from the cursor start
     * in readEntity; the bind slot is one higher, e.g. MemberCount (13) is read at offset + 13 and
     * bound at slot 14.
     */
    public static class Properties {
        /**
         * GroupId is the primary key and the DAO's String key; the caller supplies it, since
         * nothing in this class generates one.
         */
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "groupId");
        public final static Property AppId = new Property(1, int.class, "appId", false, "appId");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "groupName");
        public final static Property MasterId = new Property(3, String.class, "masterId", false, "masterId");
        public final static Property GroupStatus = new Property(4, int.class, "groupStatus", false, "groupStatus");
        public final static Property Description = new Property(5, String.class, "description", false, "description");
        public final static Property JoinPermission = new Property(6, int.class, "joinPermission", false, "joinPermission");
        public final static Property InvitePermission = new Property(7, int.class, "invitePermission", false, "invitePermission");
        /**
         * CreateTime, LastUpdateTime and JoinTime are boxed Longs, so their INTEGER columns allow
         * NULL, unlike the int and boolean columns.
         */
        public final static Property CreateTime = new Property(8, Long.class, "createTime", false, "createTime");
        public final static Property LastUpdateTime = new Property(9, Long.class, "lastUpdateTime", false, "lastUpdateTime");
        public final static Property GroupType = new Property(10, int.class, "groupType", false, "groupType");
        public final static Property ForbiddenState = new Property(11, int.class, "forbiddenState", false, "forbiddenState");
        /**
         * Booleans such as AntiDisturbing live in INTEGER NOT NULL columns holding 1 or 0.
         */
        public final static Property AntiDisturbing = new Property(12, boolean.class, "antiDisturbing", false, "antiDisturbing");
        public final static Property MemberCount = new Property(13, int.class, "memberCount", false, "memberCount");
        public final static Property MaxMemberCount = new Property(14, int.class, "maxMemberCount", false, "maxMemberCount");
        public final static Property MaxManagerCount = new Property(15, int.class, "maxManagerCount", false, "maxManagerCount");
        public final static Property NickName = new Property(16, String.class, "nickName", false, "nickName");
        public final static Property OnlyAdminRemindAll = new Property(17, boolean.class, "onlyAdminRemindAll", false, "onlyAdminRemindAll");
        public final static Property OnlyAdminUpdateSetting = new Property(18, boolean.class, "onlyAdminUpdateSetting", false, "onlyAdminUpdateSetting");
        public final static Property InviterUid = new Property(19, String.class, "inviterUid", false, "inviterUid");
        public final static Property Role = new Property(20, int.class, "role", false, "role");
        public final static Property JoinTime = new Property(21, Long.class, "joinTime", false, "joinTime");
        public final static Property Extra = new Property(22, String.class, "extra", false, "extra");
        public final static Property Tag = new Property(23, String.class, "tag", false, "tag");
        public final static Property GroupNumber = new Property(24, String.class, "groupNumber", false, "groupNumber");
        public final static Property Introduction = new Property(25, String.class, "introduction", false, "introduction");
        public final static Property GroupHeadUrl = new Property(26, String.class, "groupHeadUrl", false, "groupHeadUrl");
        public final static Property DefaultGroupName = new Property(27, String.class, "defaultGroupName", false, "defaultGroupName");
        /**
         * GroupNamePY through DefaultGroupNameAbbr are four separate TEXT columns (ordinals 28 to
         * 31), each bound and read on its own.
         */
        public final static Property GroupNamePY = new Property(28, String.class, "groupNamePY", false, "groupNamePY");
        public final static Property GroupNameAbbr = new Property(29, String.class, "groupNameAbbr", false, "groupNameAbbr");
        public final static Property DefaultGroupNamePY = new Property(30, String.class, "defaultGroupNamePY", false, "defaultGroupNamePY");
        public final static Property DefaultGroupNameAbbr = new Property(31, String.class, "defaultGroupNameAbbr", false, "defaultGroupNameAbbr");
        public final static Property Location = new Property(32, String.class, "location", false, "location");
        public final static Property MemberStatus = new Property(33, int.class, "memberStatus", false, "memberStatus");
        public final static Property IsMuteAll = new Property(34, boolean.class, "isMuteAll", false, "isMuteAll");
        public final static Property CanTalkUsers = new Property(35, String.class, "canTalkUsers", false, "canTalkUsers");
        public final static Property KeepSilenceUsers = new Property(36, String.class, "keepSilenceUsers", false, "keepSilenceUsers");
        public final static Property TopMembers = new Property(37, String.class, "topMembers", false, "topMembers");
        public final static Property MultiForbiddenState = new Property(38, String.class, "multiForbiddenState", false, "multiForbiddenState");
        public final static Property ManagerId = new Property(39, String.class, "managerId", false, "managerId");
        public final static Property GroupLabelIds = new Property(40, String.class, "groupLabelIds", false, "groupLabelIds");
        public final static Property InviteNeedUserAgree = new Property(41, boolean.class, "inviteNeedUserAgree", false, "inviteNeedUserAgree");
        /**
         * MultiForbiddenStates (int, ordinal 42) is a column of its own, apart from
         * MultiForbiddenState (String, ordinal 38).
         */
        public final static Property MultiForbiddenStates = new Property(42, int.class, "multiForbiddenStates", false, "multiForbiddenStates");
        public final static Property GroupExtraSetting = new Property(43, int.class, "groupExtraSetting", false, "groupExtraSetting");
    }

    /**
     * Both constructors hand the DaoConfig to AbstractDao; the second also passes the session that
     * owns the DAO.
     */
    public KwaiGroupInfoDao(DaoConfig config) {
        super(config);
    }

    public KwaiGroupInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table and its indexes, as in the chat database's schema. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists puts IF NOT EXISTS into both statements, so with true a repeat call on an
        // existing database changes nothing; with false it fails once the table or index exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns appear in ordinal order; String and Long fields get plain TEXT or INTEGER
        // columns that accept NULL, while every int and boolean field gets INTEGER NOT NULL, which
        // is why bindValues always binds those.
        db.execSQL("CREATE TABLE " + constraint
                + "\"kwai_group_info\" (\"groupId\" TEXT PRIMARY KEY NOT NULL ,\"appId\" INTEGER NOT NULL ,\"groupName\" TEXT,\"masterId\" TEXT,\"groupStatus\" INTEGER NOT NULL ,\"description\" TEXT,\"joinPermission\" INTEGER NOT NULL ,\"invitePermission\" INTEGER NOT NULL ,\"createTime\" INTEGER,\"lastUpdateTime\" INTEGER,\"groupType\" INTEGER NOT NULL ,\"forbiddenState\" INTEGER NOT NULL ,\"antiDisturbing\" INTEGER NOT NULL ,\"memberCount\" INTEGER NOT NULL ,\"maxMemberCount\" INTEGER NOT NULL ,\"maxManagerCount\" INTEGER NOT NULL ,\"nickName\" TEXT,\"onlyAdminRemindAll\" INTEGER NOT NULL ,\"onlyAdminUpdateSetting\" INTEGER NOT NULL ,\"inviterUid\" TEXT,\"role\" INTEGER NOT NULL ,\"joinTime\" INTEGER,\"extra\" TEXT,\"tag\" TEXT,\"groupNumber\" TEXT,\"introduction\" TEXT,\"groupHeadUrl\" TEXT,\"defaultGroupName\" TEXT,\"groupNamePY\" TEXT,\"groupNameAbbr\" TEXT,\"defaultGroupNamePY\" TEXT,\"defaultGroupNameAbbr\" TEXT,\"location\" TEXT,\"memberStatus\" INTEGER NOT NULL ,\"isMuteAll\" INTEGER NOT NULL ,\"canTalkUsers\" TEXT,\"keepSilenceUsers\" TEXT,\"topMembers\" TEXT,\"multiForbiddenState\" TEXT,\"managerId\" TEXT,\"groupLabelIds\" TEXT,\"inviteNeedUserAgree\" INTEGER NOT NULL ,\"multiForbiddenStates\" INTEGER NOT NULL ,\"groupExtraSetting\" INTEGER NOT NULL );");
        // A unique index on groupId in addition to the primary key; with IF NOT EXISTS an existing
        // index of this name is kept.
        db.execSQL("CREATE UNIQUE INDEX " + constraint
                + "IDX_kwai_group_info_groupId ON \"kwai_group_info\" (\"groupId\" ASC);");
    }

    /**
     * Binding for greenDAO's DatabaseStatement wrapper; the SQLiteStatement overload below binds
     * the same slots and must change with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupInfo entity) {
        // Bindings survive on a prepared statement, so clearing first keeps a field skipped below
        // for null from inheriting the previous entity's value.
        stmt.clearBindings();
        String groupId = entity.groupId;
        // An insert needs a non-null groupId: left unbound, slot 1 is NULL, which the NOT NULL
        // primary key rejects.
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
        // int fields are bound as long without a null check, matching their NOT NULL columns.
        stmt.bindLong(2, entity.appId);
        String groupName = entity.groupName;
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
        String masterId = entity.masterId;
        if (masterId != null) {
            stmt.bindString(4, masterId);
        }
        // groupStatus, joinPermission and invitePermission are ints and always bound, so 0 is
        // stored as 0, never as NULL.
        stmt.bindLong(5, entity.groupStatus);
        String description = entity.description;
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.joinPermission);
        stmt.bindLong(8, entity.invitePermission);
        // Long fields are unboxed only when non-null; a null createTime leaves slot 9 NULL, and
        // readEntity's isNull check turns it back into null rather than 0.
        Long createTime = entity.createTime;
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }
        Long lastUpdateTime = entity.lastUpdateTime;
        if (lastUpdateTime != null) {
            stmt.bindLong(10, lastUpdateTime);
        }
        // groupType and forbiddenState fill slots 11 and 12, right after the two nullable times.
        stmt.bindLong(11, entity.groupType);
        stmt.bindLong(12, entity.forbiddenState);
        // Booleans become 1L or 0L: antiDisturbing true is bound as 1 in slot 13 and read back by
        // getShort(offset + 12) != 0 as true.
        stmt.bindLong(13, entity.antiDisturbing ? 1L : 0L);
        // The three counts in slots 14 to 16 are bound as given; nothing here checks memberCount
        // against maxMemberCount.
        stmt.bindLong(14, entity.memberCount);
        stmt.bindLong(15, entity.maxMemberCount);
        stmt.bindLong(16, entity.maxManagerCount);
        String nickName = entity.nickName;
        if (nickName != null) {
            stmt.bindString(17, nickName);
        }
        // Same 1 or 0 encoding for onlyAdminRemindAll (slot 18) and onlyAdminUpdateSetting (slot
        // 19).
        stmt.bindLong(18, entity.onlyAdminRemindAll ? 1L : 0L);
        stmt.bindLong(19, entity.onlyAdminUpdateSetting ? 1L : 0L);
        // A null inviterUid leaves slot 20 NULL; the same holds for every String field below.
        String inviterUid = entity.inviterUid;
        if (inviterUid != null) {
            stmt.bindString(20, inviterUid);
        }
        stmt.bindLong(21, entity.role);
        // joinTime is the third nullable Long and follows the createTime pattern in slot 22.
        Long joinTime = entity.joinTime;
        if (joinTime != null) {
            stmt.bindLong(22, joinTime);
        }
        String extra = entity.extra;
        if (extra != null) {
            stmt.bindString(23, extra);
        }
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(24, tag);
        }
        String groupNumber = entity.groupNumber;
        if (groupNumber != null) {
            stmt.bindString(25, groupNumber);
        }
        String introduction = entity.introduction;
        if (introduction != null) {
            stmt.bindString(26, introduction);
        }
        String groupHeadUrl = entity.groupHeadUrl;
        if (groupHeadUrl != null) {
            stmt.bindString(27, groupHeadUrl);
        }
        String defaultGroupName = entity.defaultGroupName;
        if (defaultGroupName != null) {
            stmt.bindString(28, defaultGroupName);
        }
        String groupNamePY = entity.groupNamePY;
        if (groupNamePY != null) {
            stmt.bindString(29, groupNamePY);
        }
        String groupNameAbbr = entity.groupNameAbbr;
        if (groupNameAbbr != null) {
            stmt.bindString(30, groupNameAbbr);
        }
        String defaultGroupNamePY = entity.defaultGroupNamePY;
        if (defaultGroupNamePY != null) {
            stmt.bindString(31, defaultGroupNamePY);
        }
        String defaultGroupNameAbbr = entity.defaultGroupNameAbbr;
        if (defaultGroupNameAbbr != null) {
            stmt.bindString(32, defaultGroupNameAbbr);
        }
        String location = entity.location;
        if (location != null) {
            stmt.bindString(33, location);
        }
        // memberStatus and isMuteAll sit between location and canTalkUsers in slots 34 and 35, the
        // order of ordinals 33 and 34.
        stmt.bindLong(34, entity.memberStatus);
        stmt.bindLong(35, entity.isMuteAll ? 1L : 0L);
        // canTalkUsers, keepSilenceUsers and topMembers are each one TEXT value, stored as given
        // in slots 36 to 38.
        String canTalkUsers = entity.canTalkUsers;
        if (canTalkUsers != null) {
            stmt.bindString(36, canTalkUsers);
        }
        String keepSilenceUsers = entity.keepSilenceUsers;
        if (keepSilenceUsers != null) {
            stmt.bindString(37, keepSilenceUsers);
        }
        String topMembers = entity.topMembers;
        if (topMembers != null) {
            stmt.bindString(38, topMembers);
        }
        String multiForbiddenState = entity.multiForbiddenState;
        if (multiForbiddenState != null) {
            stmt.bindString(39, multiForbiddenState);
        }
        String managerId = entity.managerId;
        if (managerId != null) {
            stmt.bindString(40, managerId);
        }
        String groupLabelIds = entity.groupLabelIds;
        if (groupLabelIds != null) {
            stmt.bindString(41, groupLabelIds);
        }
        // The last three slots, 42 to 44, hold ordinals 41 to 43; a column appended after
        // groupExtraSetting would take slot 45 in both overloads.
        stmt.bindLong(42, entity.inviteNeedUserAgree ? 1L : 0L);
        stmt.bindLong(43, entity.multiForbiddenStates);
        stmt.bindLong(44, entity.groupExtraSetting);
    }

    /**
     * Same binding for a plain SQLiteStatement; slot numbers and null checks match the overload
     * above line for line.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // Cleared for the same reason as above: a slot skipped for null must not keep an earlier
        // value.
        stmt.clearBindings();
        String groupId = entity.groupId;
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
        // Slot 2 gets appId as in the other overload; keeping the two identical means a row is
        // written the same whichever statement type greenDAO hands in.
        stmt.bindLong(2, entity.appId);
        String groupName = entity.groupName;
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
        String masterId = entity.masterId;
        if (masterId != null) {
            stmt.bindString(4, masterId);
        }
        stmt.bindLong(5, entity.groupStatus);
        String description = entity.description;
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.joinPermission);
        stmt.bindLong(8, entity.invitePermission);
        Long createTime = entity.createTime;
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }
        Long lastUpdateTime = entity.lastUpdateTime;
        if (lastUpdateTime != null) {
            stmt.bindLong(10, lastUpdateTime);
        }
        stmt.bindLong(11, entity.groupType);
        stmt.bindLong(12, entity.forbiddenState);
        stmt.bindLong(13, entity.antiDisturbing ? 1L : 0L);
        stmt.bindLong(14, entity.memberCount);
        stmt.bindLong(15, entity.maxMemberCount);
        stmt.bindLong(16, entity.maxManagerCount);
        String nickName = entity.nickName;
        if (nickName != null) {
            stmt.bindString(17, nickName);
        }
        stmt.bindLong(18, entity.onlyAdminRemindAll ? 1L : 0L);
        stmt.bindLong(19, entity.onlyAdminUpdateSetting ? 1L : 0L);
        String inviterUid = entity.inviterUid;
        if (inviterUid != null) {
            stmt.bindString(20, inviterUid);
        }
        stmt.bindLong(21, entity.role);
        Long joinTime = entity.joinTime;
        if (joinTime != null) {
            stmt.bindLong(22, joinTime);
        }
        String extra = entity.extra;
        if (extra != null) {
            stmt.bindString(23, extra);
        }
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(24, tag);
        }
        String groupNumber = entity.groupNumber;
        if (groupNumber != null) {
            stmt.bindString(25, groupNumber);
        }
        String introduction = entity.introduction;
        if (introduction != null) {
            stmt.bindString(26, introduction);
        }
        String groupHeadUrl = entity.groupHeadUrl;
        if (groupHeadUrl != null) {
            stmt.bindString(27, groupHeadUrl);
        }
        String defaultGroupName = entity.defaultGroupName;
        if (defaultGroupName != null) {
            stmt.bindString(28, defaultGroupName);
        }
        String groupNamePY = entity.groupNamePY;
        if (groupNamePY != null) {
            stmt.bindString(29, groupNamePY);
        }
        String groupNameAbbr = entity.groupNameAbbr;
        if (groupNameAbbr != null) {
            stmt.bindString(30, groupNameAbbr);
        }
        String defaultGroupNamePY = entity.defaultGroupNamePY;
        if (defaultGroupNamePY != null) {
            stmt.bindString(31, defaultGroupNamePY);
        }
        String defaultGroupNameAbbr = entity.defaultGroupNameAbbr;
        if (defaultGroupNameAbbr != null) {
            stmt.bindString(32, defaultGroupNameAbbr);
        }
        String location = entity.location;
        if (location != null) {
            stmt.bindString(33, location);
        }
        stmt.bindLong(34, entity.memberStatus);
        stmt.bindLong(35, entity.isMuteAll ? 1L : 0L);
        String canTalkUsers = entity.canTalkUsers;
        if (canTalkUsers != null) {
            stmt.bindString(36, canTalkUsers);
        }
        String keepSilenceUsers = entity.keepSilenceUsers;
        if (keepSilenceUsers != null) {
            stmt.bindString(37, keepSilenceUsers);
        }
        String topMembers = entity.topMembers;
        if (topMembers != null) {
            stmt.bindString(38, topMembers);
        }
        String multiForbiddenState = entity.multiForbiddenState;
        if (multiForbiddenState != null) {
            stmt.bindString(39, multiForbiddenState);
        }
        String managerId = entity.managerId;
        if (managerId != null) {
            stmt.bindString(40, managerId);
        }
        String groupLabelIds = entity.groupLabelIds;
        if (groupLabelIds != null) {
            stmt.bindString(41, groupLabelIds);
        }
        stmt.bindLong(42, entity.inviteNeedUserAgree ? 1L : 0L);
        stmt.bindLong(43, entity.multiForbiddenStates);
        stmt.bindLong(44, entity.groupExtraSetting);
    }

    /**
     * Reads only the groupId column at offset, the key's position; NULL gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        // Starts from an empty GroupInfo and fills it through the overload below, so the
        // column-to-field mapping is written once.
        GroupInfo entity = new GroupInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Overwrites every field of the given entity from columns offset to offset + 43; e.g. with
     * offset 0 the group id comes from column 0 and groupExtraSetting from column 43.
     */
    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        // Text and Long columns are tested with isNull so SQL NULL becomes Java null; int columns
        // are read with getInt directly, matching their NOT NULL schema.
        entity.groupId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.appId = cursor.getInt(offset + 1);
        entity.groupName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.masterId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.groupStatus = cursor.getInt(offset + 4);
        entity.description = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.joinPermission = cursor.getInt(offset + 6);
        entity.invitePermission = cursor.getInt(offset + 7);
        entity.createTime = cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
        entity.lastUpdateTime = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.groupType = cursor.getInt(offset + 10);
        entity.forbiddenState = cursor.getInt(offset + 11);
        // Any non-zero value reads as true, so the 1 written by bindValues gives true and 0 gives
        // false.
        entity.antiDisturbing = cursor.getShort(offset + 12) != 0;
        entity.memberCount = cursor.getInt(offset + 13);
        entity.maxMemberCount = cursor.getInt(offset + 14);
        entity.maxManagerCount = cursor.getInt(offset + 15);
        entity.nickName = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.onlyAdminRemindAll = cursor.getShort(offset + 17) != 0;
        entity.onlyAdminUpdateSetting = cursor.getShort(offset + 18) != 0;
        entity.inviterUid = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.role = cursor.getInt(offset + 20);
        entity.joinTime = cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21);
        entity.extra = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        entity.tag = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.groupNumber = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        entity.introduction = cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25);
        entity.groupHeadUrl = cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26);
        entity.defaultGroupName = cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27);
        entity.groupNamePY = cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28);
        entity.groupNameAbbr = cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29);
        entity.defaultGroupNamePY = cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30);
        entity.defaultGroupNameAbbr = cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31);
        entity.location = cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32);
        // memberStatus and isMuteAll are read from offset + 33 and offset + 34, matching ordinals
        // 33 and 34.
        entity.memberStatus = cursor.getInt(offset + 33);
        entity.isMuteAll = cursor.getShort(offset + 34) != 0;
        entity.canTalkUsers = cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35);
        entity.keepSilenceUsers = cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36);
        entity.topMembers = cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37);
        entity.multiForbiddenState = cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38);
        entity.managerId = cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39);
        entity.groupLabelIds = cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40);
        // The last three columns, offset + 41 to offset + 43, mirror bind slots 42 to 44.
        entity.inviteNeedUserAgree = cursor.getShort(offset + 41) != 0;
        entity.multiForbiddenStates = cursor.getInt(offset + 42);
        entity.groupExtraSetting = cursor.getInt(offset + 43);
    }

    /**
     * The key is the text groupId the entity already carries, so the SQLite row id of the insert
     * is not the key and is ignored; the entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(GroupInfo entity, long rowId) {
        return entity.groupId;
    }

    /**
     * Accepts a null entity and returns null; hasKey below does not, and only reports whether a
     * groupId is set.
     */
    @Override
    public String getKey(GroupInfo entity) {
        return entity != null ? entity.groupId : null;
    }

    @Override
    public boolean hasKey(GroupInfo entity) {
        return entity.groupId != null;
    }

    /**
     * true lets greenDAO change GroupInfo instances in place, as the filling readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
