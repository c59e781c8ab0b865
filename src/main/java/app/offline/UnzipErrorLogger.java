/*
 * Shared error callback for unzipPackage; it logs one fixed warning when UnzipCallable throws,
 * without the error's details.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class UnzipErrorLogger<T> implements Consumer {
  public static final UnzipErrorLogger INSTANCE = new UnzipErrorLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Throwable) value, this, UnzipErrorLogger.class, "1")) {
      Logger2.warn("Unzip error");
    }
  }
}
