package app.offline;

import io.reactivex.functions.Consumer;

import app.offline.model.PackageRequestInfo;
import logging.Logger2;

/** Logs each package of the server's answer once it is handled. */
public final class PackageHandleConsumer<T> implements Consumer<PackageRequestInfo> {
  public static final PackageHandleConsumer INSTANCE = new PackageHandleConsumer<>();

  @Override
  public void accept(PackageRequestInfo info) {
    Logger2.info("Handled " + info.hyId + " package info, status " + info.status + ".");
  }
}
