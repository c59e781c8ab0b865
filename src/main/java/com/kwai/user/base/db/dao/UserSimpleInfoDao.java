/*
 * Maps UserSimpleInfo to a four-column greenDAO table: ID, SUB_BIZ, TYPE and NAME, with ID as the
 * text primary key. Cursor columns offset to offset+3 and statement parameters 1 to 4 follow the
 * same order, so the Properties ordinals, CREATE TABLE and these indexes must stay aligned.
 * mNamePY has no column. readEntity leaves it as the entity already had it, which is null for a
 * newly built one.
 */
package com.kwai.user.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_SIMPLE_INFO", keyed by the user id.
 */
public class UserSimpleInfoDao extends AbstractDao<UserSimpleInfo, String> {

    public static final String TABLENAME = "USER_SIMPLE_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, String.class, "mId", true, "ID");
        public final static Property SubBiz = new Property(1, String.class, "mSubBiz", false, "SUB_BIZ");
        public final static Property Type = new Property(2, int.class, "mType", false, "TYPE");
        public final static Property Name = new Property(3, String.class, "mName", false, "NAME");
    }

    public UserSimpleInfoDao(DaoConfig config) {
        super(config);
    }

    public UserSimpleInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only ID and TYPE are NOT NULL; SUB_BIZ and NAME may hold NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_SIMPLE_INFO\" (\"ID\" TEXT PRIMARY KEY NOT NULL,"
                + "\"SUB_BIZ\" TEXT,\"TYPE\" INTEGER NOT NULL,\"NAME\" TEXT);");
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public UserSimpleInfo readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument readEntity, so the column
        // reading lives in one place.
        UserSimpleInfo entity = new UserSimpleInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserSimpleInfo entity, int offset) {
        entity.mId = cursor.isNull(offset) ? null : cursor.getString(offset);
        entity.mSubBiz = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // TYPE is NOT NULL, so it is read as an int with no null check, while each text column
        // turns NULL into a null field.
        entity.mType = cursor.getInt(offset + 2);
        entity.mName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    /**
     * The id string is the key, so the SQLite row id of the insert is not used.
     */
    @Override
    protected String updateKeyAfterInsert(UserSimpleInfo entity, long rowId) {
        return entity.mId;
    }

    @Override
    public String getKey(UserSimpleInfo entity) {
        return entity != null ? entity.mId : null;
    }

    @Override
    public boolean hasKey(UserSimpleInfo entity) {
        return entity.mId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserSimpleInfo entity) {
        // Clearing drops the previous entity's values, so a null mSubBiz or mName leaves its
        // parameter unbound; for example, a user whose name is null writes NULL into NAME.
        stmt.clearBindings();
        if (entity.mId != null) {
            stmt.bindString(1, entity.mId);
        }
        if (entity.mSubBiz != null) {
            stmt.bindString(2, entity.mSubBiz);
        }
        stmt.bindLong(3, entity.mType);
        if (entity.mName != null) {
            stmt.bindString(4, entity.mName);
        }
    }

    /**
     * Binds the same way as the SQLiteStatement overload above, so the two must change together.
     */
    @Override
    protected void bindValues(DatabaseStatement stmt, UserSimpleInfo entity) {
        stmt.clearBindings();
        if (entity.mId != null) {
            stmt.bindString(1, entity.mId);
        }
        if (entity.mSubBiz != null) {
            stmt.bindString(2, entity.mSubBiz);
        }
        stmt.bindLong(3, entity.mType);
        if (entity.mName != null) {
            stmt.bindString(4, entity.mName);
        }
    }
}
