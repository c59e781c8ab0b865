/*
 * Shared subscribe callback for unzipPackage; it logs one fixed line when the unzip stream is
 * subscribed and ignores the Disposable.
 */
package app.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import logging.Logger2;

public final class UnzipStartLogger<T> implements Consumer {
  public static final UnzipStartLogger INSTANCE = new UnzipStartLogger<>();

  @Override
  public void accept(Object value) {
    if (!PatchProxy.applyVoidOneRefs((Disposable) value, this, UnzipStartLogger.class, "1")) {
      Logger2.info("Unzip start");
    }
  }
}
