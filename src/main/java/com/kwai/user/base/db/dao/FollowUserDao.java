/*
 * Maps FollowUser to a two-column greenDAO table. Column 0, USER_ID, is the text primary key and
 * column 1, FOLLOW_TIME, is a required integer. The cursor reads start at offset and the statement
 * binds use parameters 1 and 2 in the same order. So the Properties ordinals, the CREATE TABLE
 * column order and these indexes must change together.
 */
package com.kwai.user.base.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.kwai.user.base.chat.target.bean.FollowUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOLLOW_USER", keyed by the followed user's id.
 */
public class FollowUserDao extends AbstractDao<FollowUser, String> {

    public static final String TABLENAME = "FOLLOW_USER";

    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "mUserId", true, "USER_ID");
        public final static Property FollowTime = new Property(1, long.class, "mFollowTime", false, "FOLLOW_TIME");
    }

    public FollowUserDao(DaoConfig config) {
        super(config);
    }

    public FollowUserDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists set, creating the table on a database that already has it does not fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_USER\" (\"USER_ID\" TEXT PRIMARY KEY NOT NULL,"
                + "\"FOLLOW_TIME\" INTEGER NOT NULL);");
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public FollowUser readEntity(Cursor cursor, int offset) {
        // A NULL id column reads as a null mUserId; FOLLOW_TIME is NOT NULL, so it is read
        // straight as a long.
        return new FollowUser(cursor.isNull(offset) ? null : cursor.getString(offset), cursor.getLong(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, FollowUser entity, int offset) {
        entity.mUserId = cursor.isNull(offset) ? null : cursor.getString(offset);
        entity.mFollowTime = cursor.getLong(offset + 1);
    }

    /**
     * The key is the user id string, so the SQLite row id passed after an insert is not used.
     */
    @Override
    protected String updateKeyAfterInsert(FollowUser entity, long rowId) {
        return entity.mUserId;
    }

    @Override
    public String getKey(FollowUser entity) {
        return entity != null ? entity.mUserId : null;
    }

    @Override
    public boolean hasKey(FollowUser entity) {
        return entity.mUserId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FollowUser entity) {
        // Clearing first stops a reused statement keeping the last entity's id, so a null mUserId
        // leaves parameter 1 unbound, which is NULL.
        stmt.clearBindings();
        if (entity.mUserId != null) {
            stmt.bindString(1, entity.mUserId);
        }
        stmt.bindLong(2, entity.mFollowTime);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, FollowUser entity) {
        stmt.clearBindings();
        if (entity.mUserId != null) {
            stmt.bindString(1, entity.mUserId);
        }
        stmt.bindLong(2, entity.mFollowTime);
    }
}
