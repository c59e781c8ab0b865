/*
 * Shared subscribe callback attached by downloadFile; it logs one fixed line when the download
 * stream is subscribed and ignores the Disposable it receives.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class PackageDownloadStartLogger<T> implements Consumer {
  public static final PackageDownloadStartLogger INSTANCE = new PackageDownloadStartLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Disposable) value, this, PackageDownloadStartLogger.class, "1")) {
      Logger2.info("The download task start download");
    }
  }
}
