/*
 * Runnable that, under the storage object's lock, sets every stored log record whose upload status
 * is 1 back to 0 in a single transaction. The lock stops other code that synchronizes on the same
 * storage from interleaving with this read-modify-write.
 */
package evmero.flush;

import com.kwai.kanas.db.greendao.LogRecordDao;
import com.kwai.kanas.services.LogService;
import com.kwai.robust.PatchProxy;

import app.AppContext;

import java.util.List;

import logdb.LogRecordEntity;

import evmero.storage.DbLogStorage;

public final class DbFlushTask implements Runnable {
    public final LogService service;

    public DbFlushTask(final LogService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        DbLogStorage storage = service.getLogStorage();
        synchronized(storage) {
            // Nothing runs if PatchProxy, looked up against DbLogStorage, takes the call over, or
            // if the database is unavailable.
            if (!PatchProxy.applyVoid(null, storage, DbLogStorage.class, "14") && storage.isDbAvailable()) {
                try {
                    List<LogRecordEntity> logList = storage.dao.queryBuilder().where(LogRecordDao.Properties.UploadStat.eq(1)).list();
                    // A null or empty result skips the write. Otherwise every match is changed in
                    // memory and written back with one updateInTx.
                    if (logList != null && !logList.isEmpty()) {

                        for (LogRecordEntity log : logList) {
                            log.setUploadStat(0);
                        }

                        storage.dao.updateInTx(logList);
                    }
                } catch (Exception e) {
                    // Failures are logged and sent to the storage's error reporter, and they are
                    // not rethrown.
                    AppContext.INSTANCE.getLogger().e("EvmeroLogStorage", "Evmero-log db operation failed : ", e);
                    storage.errorReporter.reportException(e);
                }
            }
        }
    }
}
