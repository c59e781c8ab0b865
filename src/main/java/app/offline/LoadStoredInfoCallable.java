/*
 * Callable wrapper: call goes from the manager's storage to its database's match info DAO and
 * returns the list from getAll, so the read happens only when call runs, not at construction.
 */
package app.offline;

import java.util.List;
import java.util.concurrent.Callable;

import app.offline.model.OfflinePackageConfig;

/** Reads the installed packages kept in the container's database. */
public final class LoadStoredInfoCallable<V> implements Callable<List<OfflinePackageConfig>> {
  public final OfflinePackageManager manager;

  public LoadStoredInfoCallable(OfflinePackageManager manager) {
    this.manager = manager;
  }

  @Override
  public List<OfflinePackageConfig> call() {
    return manager.storage.database.matchInfoDao().getAll();
  }
}
