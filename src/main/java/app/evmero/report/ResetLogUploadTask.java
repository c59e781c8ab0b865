package app.evmero.report;

import com.kwai.kanas.KanasClient;
import com.kwai.robust.PatchProxy;
import env.AppContext;

import java.util.Objects;

/**
 * Resets the log controller's upload stats when run.
 */
public final class ResetLogUploadTask implements Runnable {
  public final KanasClient evmero;

  public ResetLogUploadTask(KanasClient client) {
    evmero = client;
  }

  @Override
  public final void run() {
    KanasClient evmero = this.evmero;
    Objects.requireNonNull(evmero);
    if (!PatchProxy.applyVoid(null, evmero, KanasClient.class, "14")) {
      // A read lock suffices because logController is only used here, not replaced.
      evmero.rwLock.readLock().lock();
      try {
        if (evmero.logController != null) {
          evmero.logController.reset();
        }
      } catch (Exception e) {
        AppContext.environment.getLogger().error("Evmero", "resetLogUploadStat", e);
      } finally {
        evmero.rwLock.readLock().unlock();
      }
    }
  }
}
