/*
 * Shared error callback attached by downloadFile; it logs one fixed warning for any failure, MD5
 * mismatches from Md5CheckMapper included, without details.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class PackageDownloadErrorLogger<T> implements Consumer {
  public static final PackageDownloadErrorLogger INSTANCE = new PackageDownloadErrorLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Throwable) value, this, PackageDownloadErrorLogger.class, "1")) {
      Logger2.warn("The download task download error");
    }
  }
}
