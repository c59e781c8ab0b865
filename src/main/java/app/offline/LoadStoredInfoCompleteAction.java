package app.offline;

import com.kwai.yoda.YodaInitConfig;

import io.reactivex.functions.Action;

/** Once the stored packages are in memory, asks the server for updates when the config wants it. */
public final class LoadStoredInfoCompleteAction implements Action {
  public final OfflinePackageManager manager;
  public final YodaInitConfig config;

  public LoadStoredInfoCompleteAction(OfflinePackageManager manager, YodaInitConfig config) {
    this.manager = manager;
    this.config = config;
  }

  @Override
  public void run() {
    if (config.requestOfflineOnInit) {
      manager.tryRequest();
    }
  }
}
