/*
 * Runnable that resets the Kanas client's log controller unless the PatchProxy call returns true.
 * The reset runs under the client's read lock, a null controller is skipped, and any exception is
 * logged instead of thrown, with the lock released in finally.
 */
package app.evmero.report;

import com.kwai.kanas.Kanas;
import com.kwai.robust.PatchProxy;
import app.AppContext;

import java.util.Objects;

public final class ResetLogUploadTask implements Runnable {
  public final Kanas evmero;

  public ResetLogUploadTask(Kanas client) {
    evmero = client;
  }

  @Override
  public final void run() {
    Kanas evmero = this.evmero;
    Objects.requireNonNull(evmero);
    if (!PatchProxy.applyVoid(null, evmero, Kanas.class, "14")) {
      evmero.rwLock.readLock().lock();
      try {
        if (evmero.logController != null) {
          evmero.logController.reset();
        }
      } catch (Exception e) {
        AppContext.INSTANCE.getLogger().e("Evmero", "resetLogUploadStat", e);
      } finally {
        evmero.rwLock.readLock().unlock();
      }
    }
  }
}
