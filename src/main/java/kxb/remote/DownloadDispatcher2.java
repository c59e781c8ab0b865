/*
 * Logs the start of a diff download with the bundle id and its from and to versions, for example
 * "start diff download of X 12 -> 15".
 */
package kxb.remote;

import app.config8.KxbLog;
import config.Logs;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Logs the start of a diff download. */
public final class DownloadDispatcher2<T> implements Consumer<Disposable> {
  public final RemoteVersionRecord config;

  public DownloadDispatcher2(RemoteVersionRecord config) {
    this.config = config;
  }

  @Override
  public void accept(Disposable disposable) {
    // currentVersionCode may be null, and string concatenation then prints "null".
    KxbLog.DefaultImpls.info$default(Logs.getLogger(), "start diff download of " + config.getBundleId() + " "
        + config.currentVersionCode + " -> " + config.getVersionCode(), null, 2, null);
  }
}
