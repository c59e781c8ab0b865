/*
 * Keeps client log events in a greenDAO-backed SQLite table. Each ReportEvent is stored as
 * serialized protobuf bytes, along with an upload status, a retry count and a record time.
 * insertEvent returns the new row id, and every read copies that id into clientIncrementId;
 * deleteEvents, updateStatus and the id-based methods use it to find the row again. If the
 * database cannot be opened, the DAO stays null and each operation returns its empty default.
 * Public methods synchronize on the instance, and a row too big for the cursor triggers
 * deleteOversizedLogs so later reads can succeed.
 */
package evmero.storage;

import android.content.Context;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;

import app.evmero.config.ErrorReporter;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.db.greendao.LogRecordDao;
import com.kwai.kanas.db.greendao.LogRecordDao.Properties;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.AppContext;

import app.util2.ListProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import logdb.DaoMaster;
import logdb.LogRecordEntity;

import org.greenrobot.greendao.query.WhereCondition;

public final class DbLogStorage implements LogStorage {
    private static final String TAG = "EvmeroLogStorage";

    /**
     * SQL fragment that selects rows whose content is longer than 1,000,000. SQLite measures blob
     * LENGTH in bytes, so a 1,500,000-byte record matches and a 900,000-byte one does not.
     */
    public static final String OVERSIZE_CONDITION = String.format(Locale.US,
            "LENGTH(%s) > %d",
            Properties.Content.columnName,
            1000000L);
    /**
     * Set by the field initializer, which runs before the constructor body, so the constructor's
     * catch block can already report a failed database open.
     */
    public final ErrorReporter errorReporter = Kanas.get().getConfig().getLogger();
    /**
     * Null when getWritableDatabase failed. isDbAvailable reads this field, and each operation
     * checks it before touching the table.
     */
    public final LogRecordDao dao;


    @Override
    public synchronized void clearAll() {
        // PatchProxy may take over the call. Here it returns at once when PatchProxy reports the
        // call handled; value-returning methods instead return any result that is not the
        // PatchProxyResult.class marker.
        if (PatchProxy.applyVoid(null, this, DbLogStorage.class, "13")) {
            return;
        }

        if (!isDbAvailable()) {
            return;
        }

        try {
            // The failure is logged and reported to errorReporter instead of being thrown to the
            // caller.
            dao.deleteAll();
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
            errorReporter.reportException(exception);
        }
    }

    public final boolean isDbAvailable() {
        return dao != null;
    }

    @Override
    public synchronized void resetUploadingLogs() {
        if (PatchProxy.applyVoid(null, this, DbLogStorage.class, "14")) {
            return;
        }
        if (!isDbAvailable()) {
            return;
        }

        try {
            // Moves every row with upload status 1 back to 0. getPendingEvents selects statuses 0
            // and 3, so these rows become eligible for the next batch again.
            List<LogRecordEntity> list = dao.queryBuilder()
                    .where(Properties.UploadStat.eq(1))
                    .list();
            if (list == null || list.isEmpty()) {
                return;
            }
            for (LogRecordEntity entity : list) {
                entity.setUploadStat(0);
            }
            // updateInTx writes all the changed rows in one transaction, so the status reset is
            // applied as a whole.
            dao.updateInTx(list);
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
            errorReporter.reportException(exception);
        }
    }

    public final synchronized void deleteOversizedLogs() {
        if (PatchProxy.applyVoid(null, this, DbLogStorage.class, "4")) {
            return;
        }

        if (!isDbAvailable()) {
            return;
        }

        try {
            // Deletes the matching rows in SQL without loading them, so it never reads the very
            // blobs that overflow the cursor. Entities already cached in the session are not
            // detached.
            dao.queryBuilder()
                    .where(new WhereCondition.StringCondition(OVERSIZE_CONDITION))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
            errorReporter.reportException(exception);
        }
    }

    @Override
    public synchronized void deleteEvents(@androidx.annotation.NonNull ReportEvent[] originalLogs) {
        if (PatchProxy.applyVoidOneRefs(originalLogs, this, DbLogStorage.class, "12")) {
            return;
        }
        if (!isDbAvailable()) {
            return;
        }
        // Null entries are skipped. Each id is the clientIncrementId that toReportEvent copied
        // from the row key.
        ArrayList<Long> ids = new ArrayList<>(originalLogs.length);
        for (ReportEvent originalLog : originalLogs) {
            if (originalLog != null) {
                ids.add(originalLog.clientIncrementId);
            }
        }

        try {
            // deleteByKeyInTx removes all the collected keys in a single transaction.
            dao.deleteByKeyInTx(ids);
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
            errorReporter.reportException(exception);
        }
    }

    @Override
    public synchronized long getRecordTime(long reportEventId) {
        if (PatchProxy.isSupport(DbLogStorage.class)) {
            Object result = PatchProxy.applyOneRefs(reportEventId, this, DbLogStorage.class, "9");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        LogRecordEntity entity = findRecord(reportEventId);
        // Returns 0 when no row exists for the id, when the database is unavailable, and when the
        // lookup fails, because findRecord returns null in all three cases.
        return entity != null ? ListProvider.orDefault(entity.getRecordTime(), 0L) : 0L;
    }

    @Override
    public synchronized int getRetryCount(long reportEventId) {
        if (PatchProxy.isSupport(DbLogStorage.class)) {
            Object result = PatchProxy.applyOneRefs(reportEventId, this, DbLogStorage.class, "10");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        LogRecordEntity entity = findRecord(reportEventId);
        // Uses the same fallback as getRecordTime: no row gives 0.
        return entity != null ? ListProvider.orDefault(entity.getRetryCount(), 0) : 0;
    }

    @Override
    public synchronized ReportEvent getEvent(long reportEventId) {
        if (PatchProxy.isSupport(DbLogStorage.class)) {
            Object result = PatchProxy.applyOneRefs(reportEventId, this, DbLogStorage.class, "6");
            if (result != PatchProxyResult.class) {
                return (ReportEvent) result;
            }
        }
        if (!isDbAvailable()) {
            return null;
        }

        try {
            // A null from findRecord passes through toReportEvent as null. A row that fails to
            // parse is deleted and also yields null.
            return toReportEvent(findRecord(reportEventId));
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
            errorReporter.reportException(exception);
            // A row too large for the cursor window would fail on every read, so oversized rows
            // are purged before returning null.
            if (exception instanceof SQLiteBlobTooBigException) {
                deleteOversizedLogs();
            }
        }
        return null;
    }

    @Override
    public synchronized void deleteEvent(long reportEventId) {
        // The body runs when PatchProxy is absent or did not handle the call, which is the
        // inverted form of the early return used elsewhere.
        if (!PatchProxy.isSupport(DbLogStorage.class) || !PatchProxy.applyVoidOneRefs(reportEventId, this, DbLogStorage.class, "11")) {
            if (!isDbAvailable()) {
                return;
            }

            try {
                dao.deleteByKey(reportEventId);
            } catch (Exception exception) {
                AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
                errorReporter.reportException(exception);
            }
        }
    }

    /**
     * The lock is reentrant, so callers such as getEvent and toReportEvents, which already hold
     * it, can call in.
     */
    public final synchronized ReportEvent toReportEvent(LogRecordEntity entity) {
        Object result = PatchProxy.applyOneRefs(entity, this, DbLogStorage.class, "2");
        if (result != PatchProxyResult.class) {
            return (ReportEvent) result;
        }
        if (!isDbAvailable() || entity == null) {
            return null;
        }

        try {
            ReportEvent event = new ReportEvent();
            // Content holds the bytes written by MessageNano.toByteArray in insertEvent. The id is
            // assigned after merging, so the row key overrides any clientIncrementId stored in the
            // bytes.
            MessageNano.mergeFrom(event, entity.getContent());
            event.clientIncrementId = entity.getId();
            return event;
        } catch (InvalidProtocolBufferNanoException exception) {
            // Unparseable record: drop it from the database
            try {
                dao.delete(entity);
            } catch (Exception e) {
                AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", e);
                errorReporter.reportException(e);
            }
        }
        return null;
    }

    @androidx.annotation.NonNull
    public final ReportEvent[] toReportEvents(List<LogRecordEntity> entities) {
        Object result = PatchProxy.applyOneRefs(entities, this, DbLogStorage.class, "3");
        if (result != PatchProxyResult.class) {
            return (ReportEvent[]) result;
        }
        if (entities == null) {
            return new ReportEvent[0];
        }
        ArrayList<ReportEvent> events = new ArrayList<>();
        for (LogRecordEntity entity : entities) {
            ReportEvent event = toReportEvent(entity);
            if (event != null) {
                events.add(event);
            }
        }
        return events.toArray(new ReportEvent[0]);
    }

    @Override
    @androidx.annotation.NonNull
    public synchronized ReportEvent[] getPendingEvents(int maxCount) {
        if (PatchProxy.isSupport(DbLogStorage.class)) {
            Object result = PatchProxy.applyOneRefs(maxCount, this, DbLogStorage.class, "7");
            if (result != PatchProxyResult.class) {
                return (ReportEvent[]) result;
            }
        }
        if (!isDbAvailable()) {
            return new ReportEvent[0];
        }

        try {
            return toReportEvents(
                    dao.queryBuilder()
                            .whereOr(Properties.UploadStat.eq(0), Properties.UploadStat.eq(3))
                            .limit(maxCount)
                            .distinct()
                            .list());
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
            errorReporter.reportException(exception);
            // Same oversized-row purge as in getEvent, so the next batch can be read.
            if (exception instanceof SQLiteBlobTooBigException) {
                deleteOversizedLogs();
            }
        }
        return new ReportEvent[0];
    }

    @Override
    public synchronized void markUploadFailed(long reportEventId) {
        if (!PatchProxy.isSupport(DbLogStorage.class) || !PatchProxy.applyVoidOneRefs(reportEventId, this, DbLogStorage.class, "8")) {
            if (!isDbAvailable()) {
                return;
            }

            // findRecord handles its own errors, so a missing or unreadable row simply ends the
            // call here.
            LogRecordEntity entity = findRecord(reportEventId);
            if (entity == null) {
                return;
            }

            // The record time is set only when it is still unset, so a row keeps the time of its
            // first failure.
            if (entity.getRecordTime() == null) {
                entity.setRecordTime(System.currentTimeMillis());
            }
            // Example: a row with retry count 2 leaves with count 3 and status 3, which
            // getPendingEvents picks up again.
            entity.setRetryCount(ListProvider.orDefault(entity.getRetryCount(), 0) + 1);
            entity.setUploadStat(3);
            try {
                dao.update(entity);
            } catch (Exception exception) {
                AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
                errorReporter.reportException(exception);
            }
        }
    }

    /**
     * Looks up one row by primary key through a query. Returns null for no match, an unavailable
     * database or a failed query.
     */
    public final synchronized LogRecordEntity findRecord(long reportEventId) {
        if (PatchProxy.isSupport(DbLogStorage.class)) {
            Object result = PatchProxy.applyOneRefs(reportEventId, this, DbLogStorage.class, "1");
            if (result != PatchProxyResult.class) {
                return (LogRecordEntity) result;
            }
        }

        if (!isDbAvailable()) {
            return null;
        }

        try {
            List<LogRecordEntity> list = dao.queryBuilder()
                    .where(Properties.Id.eq(reportEventId))
                    .list();
            return (list == null || list.isEmpty()) ? null : list.get(0);
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
            errorReporter.reportException(exception);
            if (exception instanceof SQLiteBlobTooBigException) {
                deleteOversizedLogs();
            }
        }
        return null;
    }

    /**
     * Opens the database eagerly. A failure is logged and reported and leaves dao null instead of
     * throwing, which turns the instance into a store where every operation does nothing.
     */
    public DbLogStorage(Context context, String dbName) {
        final LogDatabaseHelper helper = new LogDatabaseHelper(context, dbName);
        SQLiteDatabase database = null;
        try {
            database = helper.getWritableDatabase();
        } catch (Exception e) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas get db failed: ", e);
            errorReporter.reportException(e);
        }

        @SuppressWarnings("UnnecessaryLocalVariable")
        SQLiteDatabase db = database;
        if (db != null) {
            dao = new DaoMaster(db).newSession().logRecordDao;
        } else {
            dao = null;
        }
    }

    @Override
    public synchronized long insertEvent(@androidx.annotation.NonNull ReportEvent event, int stat) {
        if (PatchProxy.isSupport(DbLogStorage.class)) {
            Object result = PatchProxy.applyTwoRefs(event, stat, this, DbLogStorage.class, "5");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
        }
        if (!isDbAvailable()) {
            return -1L;
        }

        try {
            LogRecordEntity entity = new LogRecordEntity();
            entity.setContent(MessageNano.toByteArray(event));
            entity.setUploadStat(stat);
            return dao.insert(entity);
        } catch (Exception exception) {
            AppContext.INSTANCE.getLogger().e(TAG, "Kanas insert log failed : ", exception);
            errorReporter.reportException(exception);
        }
        return -1L;
    }

    @Override
    public synchronized void updateStatus(ReportEvent[] events, int stat) {
        if (!PatchProxy.isSupport(DbLogStorage.class) || !PatchProxy.applyVoidTwoRefs(events, stat, this, DbLogStorage.class, "15")) {
            if (!isDbAvailable() || events == null || events.length <= 0) {
                return;
            }

            try {
                ArrayList<Long> ids = new ArrayList<>(events.length);
                for (ReportEvent event : events) {
                    if (event != null) {
                        ids.add(event.clientIncrementId);
                    }
                }
                List<LogRecordEntity> list = dao.queryBuilder()
                        .where(Properties.Id.in(ids))
                        .list();
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (LogRecordEntity entity : list) {
                    entity.setUploadStat(stat);
                }
                dao.updateInTx(list);
            } catch (Exception exception) {
                AppContext.INSTANCE.getLogger().e(TAG, "Kanas-log db operation failed : ", exception);
                errorReporter.reportException(exception);
            }
        }
    }
}
