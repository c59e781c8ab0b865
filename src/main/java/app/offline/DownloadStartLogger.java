/*
 * Shared subscribe callback for loadMatchInfo's chain; it logs one fixed line when the load step
 * is subscribed and ignores the Disposable.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class DownloadStartLogger<T> implements Consumer {
  public static final DownloadStartLogger INSTANCE = new DownloadStartLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Disposable) value, this, DownloadStartLogger.class, "1")) {
      Logger2.info("download start.");
    }
  }
}
