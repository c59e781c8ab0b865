/*
 * Shared next-value callback for unzipPackage; it logs one fixed line when UnzipCallable returns
 * the filled package directory.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import java.io.File;

import logging.Logger2;

public final class UnzipSuccessLogger<T> implements Consumer {
  public static final UnzipSuccessLogger INSTANCE = new UnzipSuccessLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((File) value, this, UnzipSuccessLogger.class, "1")) {
      Logger2.info("Unzip success");
    }
  }
}
