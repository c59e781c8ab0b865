package app.offline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import app.offline.model.PackageRequestInfo;
import kotlin.jvm.internal.Ref;
import logging.Logger2;

/** A failed patch falls back to the full package, and the result no longer counts as a patch. */
public final class PatchFallbackFunction implements Function<Throwable, Observable<File>> {
  public final OfflinePackageManager manager;
  public final Ref.BooleanRef isPatch;
  public final PackageRequestInfo info;

  public PatchFallbackFunction(OfflinePackageManager manager, Ref.BooleanRef isPatch, PackageRequestInfo info) {
    this.manager = manager;
    this.isPatch = isPatch;
    this.info = info;
  }

  @Override
  public Observable<File> apply(Throwable error) {
    Logger2.warn("Patch " + info.hyId + " fail, download the full package: " + error.getMessage());
    isPatch.element = false;
    return manager.downloadFullPackage(info);
  }
}
