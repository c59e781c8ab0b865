/*
 * Rx step run after unzipping: it hands the request info captured at construction to the manager's
 * loadMatchInfo with the flag false and emits whatever that Observable emits.
 */
package app.offline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import app.offline.model.PackageRequestInfo;
import response.EmptyResult;

/** Registers the unzipped full package. */
public final class FullPackageLoadFunction implements Function<File, Observable<EmptyResult>> {
  public final OfflinePackageManager manager;
  public final PackageRequestInfo info;

  public FullPackageLoadFunction(OfflinePackageManager manager, PackageRequestInfo info) {
    this.manager = manager;
    this.info = info;
  }

  @Override
  public Observable<EmptyResult> apply(File packageDir) {
    return manager.loadMatchInfo(info, false);
  }
}
