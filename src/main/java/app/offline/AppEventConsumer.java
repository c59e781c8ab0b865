package app.offline;

import io.reactivex.functions.Consumer;

import dn1.AppContext;

/** Asks the server for package updates when the app comes back to the foreground. */
public final class AppEventConsumer implements Consumer<String> {
  public final OfflinePackageManager manager;

  public AppEventConsumer(OfflinePackageManager manager) {
    this.manager = manager;
  }

  @Override
  public void accept(String event) {
    if (AppContext.EVENT_FOREGROUND.equals(event)) {
      manager.tryRequest();
    }
  }
}
