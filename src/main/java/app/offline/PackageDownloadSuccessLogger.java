/*
 * Shared next-value callback attached by downloadFile; it logs one fixed line once the downloaded
 * File has passed Md5CheckMapper's check.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import java.io.File;

import logging.Logger2;

public final class PackageDownloadSuccessLogger<T> implements Consumer {
  public static final PackageDownloadSuccessLogger INSTANCE = new PackageDownloadSuccessLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((File) value, this, PackageDownloadSuccessLogger.class, "1")) {
      Logger2.info("The download task download success");
    }
  }
}
