/*
 * Maps retry records to and from the kwai_retry table through greenDAO. Each row has five columns:
 * retry type, a JSON string, retry count, creation time and an extra blob. The DAO has no key
 * column: key reads and key updates return null and hasKey is false, so rows are handled without
 * identity lookups. readEntity reads a row starting at a cursor offset, in the same column order
 * that both bindValues overloads bind to statement parameters one to five.
 */
package com.kwai.imsdk.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.chat.db.ChatDaoSession;

import retry.RetryDatabaseModel;

/**
 * DAO for table "KWAI_RETRY".
 */
public class RetryDatabaseModelDao extends AbstractDao<RetryDatabaseModel, Object> {

    public static final String TABLENAME = "kwai_retry";

    /**
     * Properties of entity RetryDatabaseModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give the cursor offset added in readEntity and, plus one, the parameter
         * index in bindValues. Changing the column order means changing all three places together.
         */
        public final static Property RetryType = new Property(0, int.class, "retryType", false, "retry_type");
        public final static Property RetryJsonString = new Property(1, String.class, "retryJsonString", false, "retry_json_string");
        public final static Property RetryCount = new Property(2, int.class, "retryCount", false, "retry_count");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "create_time");
        public final static Property Extra = new Property(4, byte[].class, "extra", false, "extra");
    }


    public RetryDatabaseModelDao(DaoConfig config) {
        super(config);
    }
    
    public RetryDatabaseModelDao(DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        // With no key column there is no key to read, so null is returned for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RetryDatabaseModel readEntity(Cursor cursor, int offset) {
        // The text and blob columns are checked with isNull so that SQL NULL becomes a Java null;
        // the numeric columns are read directly.
        return new RetryDatabaseModel( //
            cursor.getInt(offset + 0), // retryType
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // retryJsonString
            cursor.getInt(offset + 2), // retryCount
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4) // extra
        );
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RetryDatabaseModel entity, int offset) {
        // Fills an existing entity in place with the same offsets as the constructing overload,
        // using setters for type and count and direct field writes for the rest.
        entity.setRetryType(cursor.getInt(offset + 0));
        entity.retryJsonString = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.setRetryCount(cursor.getInt(offset + 2));
        entity.createTime = cursor.getLong(offset + 3);
        entity.extra = cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4);
     }
    
    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(RetryDatabaseModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Object getKey(RetryDatabaseModel entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(RetryDatabaseModel entity) {
        // The database schema does not seem to be based on a single-column primary key or a composite primary key.
        return false;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, RetryDatabaseModel entity) {
        // Bindings are cleared first because a null JSON string or null extra is skipped rather
        // than bound. Without the clear, a reused statement would keep the previous row's values
        // in parameters 2 and 5; with it, they go in as NULL.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRetryType());
 
        String retryJsonString = entity.getRetryJsonString();
        if (retryJsonString != null) {
            stmt.bindString(2, retryJsonString);
        }
        stmt.bindLong(3, entity.getRetryCount());
        stmt.bindLong(4, entity.getCreateTime());
 
        byte[] extra = entity.getExtra();
        if (extra != null) {
            stmt.bindBlob(5, extra);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, RetryDatabaseModel entity) {
        // Binds the same way as the SQLiteStatement overload, through greenDAO's DatabaseStatement
        // wrapper, so the two overloads must stay in step.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRetryType());
 
        String retryJsonString = entity.getRetryJsonString();
        if (retryJsonString != null) {
            stmt.bindString(2, retryJsonString);
        }
        stmt.bindLong(3, entity.getRetryCount());
        stmt.bindLong(4, entity.getCreateTime());
 
        byte[] extra = entity.getExtra();
        if (extra != null) {
            stmt.bindBlob(5, extra);
        }
    }
}
