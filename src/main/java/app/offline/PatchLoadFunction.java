/*
 * Registers the unzipped package with the manager and tells it whether the package came from a
 * patch. The directory it receives is not read.
 */
package app.offline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import app.offline.model.PackageRequestInfo;
import kotlin.jvm.internal.Ref;
import response.EmptyResult;

/** Registers the unzipped package, installed from a patch unless the patch fell back. */
public final class PatchLoadFunction implements Function<File, Observable<EmptyResult>> {
  public final OfflinePackageManager manager;
  public final PackageRequestInfo info;
  public final Ref.BooleanRef isPatch;

  public PatchLoadFunction(OfflinePackageManager manager, PackageRequestInfo info, Ref.BooleanRef isPatch) {
    this.manager = manager;
    this.info = info;
    this.isPatch = isPatch;
  }

  @Override
  public Observable<EmptyResult> apply(File packageDir) {
    // isPatch is read at call time, so a PatchFallbackFunction that ran earlier in the chain has
    // already set it to false.
    return manager.loadMatchInfo(info, isPatch.element);
  }
}
