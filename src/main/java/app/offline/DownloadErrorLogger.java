/*
 * Shared error callback for loadMatchInfo's chain; it writes one fixed info line and ignores the
 * Throwable's details.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class DownloadErrorLogger<T> implements Consumer {
  public static final DownloadErrorLogger INSTANCE = new DownloadErrorLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Throwable) value, this, DownloadErrorLogger.class, "1")) {
      Logger2.info("download error.");
    }
  }
}
