/*
 * Maps LogRecordEntity objects to rows of the LOG_RECORD table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods write an entity's five fields into a
 * statement, and readKey and the readEntity methods read them back from a cursor. Properties, the
 * CREATE TABLE text, the bind indexes and the cursor offsets all share one column order, so adding
 * or moving a column means changing all four.
 */
package com.kwai.kanas.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import logdb.LogRecordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** greenDAO access to the LOG_RECORD table: one row per client log waiting for upload. */
public class LogRecordDao extends AbstractDao<LogRecordEntity, Long> {
    public static final String TABLENAME = "LOG_RECORD";

    /** The columns, in table order. */
    public static class Properties {
        /**
         * The first argument is the column's ordinal and must match its place in the table; the id
         * is the primary key, stored as "_id".
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Content = new Property(1, byte[].class, "content", false, "CONTENT");
        public static final Property UploadStat = new Property(2, Integer.class, "uploadStat", false, "UPLOAD_STAT");
        public static final Property RecordTime = new Property(3, Long.class, "recordTime", false, "RECORD_TIME");
        public static final Property RetryCount = new Property(4, Integer.class, "retryCount", false, "RETRY_COUNT");
    }

    public LogRecordDao(DaoConfig config) {
        super(config);
    }

    public LogRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table. UPLOAD_STAT falls back to 0 only when an insert leaves that column out.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"LOG_RECORD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CONTENT\" BLOB,\"UPLOAD_STAT\" INTEGER DEFAULT 0,\"RECORD_TIME\" INTEGER,\"RETRY_COUNT\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogRecordEntity entity) {
        // The statement is reused, so clearing comes first: a null field is left unbound and goes
        // in as NULL, not as the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves the key to the table's AUTOINCREMENT; updateKeyAfterInsert then writes
        // the new row id back into the entity.
        if (id != null) {
            // Bind indexes start at 1, one above each property's ordinal.
            stmt.bindLong(1, id);
        }
        byte[] content = entity.getContent();
        if (content != null) {
            stmt.bindBlob(2, content);
        }
        Integer uploadStat = entity.getUploadStat();
        if (uploadStat != null) {
            stmt.bindLong(3, uploadStat);
        }
        Long recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindLong(4, recordTime);
        }
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(5, retryCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LogRecordEntity entity) {
        // Same binding as the DatabaseStatement overload, done on the platform's SQLiteStatement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        byte[] content = entity.getContent();
        if (content != null) {
            stmt.bindBlob(2, content);
        }
        Integer uploadStat = entity.getUploadStat();
        if (uploadStat != null) {
            stmt.bindLong(3, uploadStat);
        }
        Long recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindLong(4, recordTime);
        }
        Integer retryCount = entity.getRetryCount();
        if (retryCount != null) {
            stmt.bindLong(5, retryCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public LogRecordEntity readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so the entity's five columns may start anywhere in
        // a wider cursor; with offset 2, for example, the content blob is read from column 3. Each
        // NULL column gives a null field.
        return new LogRecordEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, LogRecordEntity entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.setUploadStat(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRecordTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRetryCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LogRecordEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LogRecordEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LogRecordEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
