/*
 * Unzips the request's package into its directory through the manager. unzipPackage gets only the
 * info, so the zip handed in is not read.
 */
package app.offline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import app.offline.model.PackageRequestInfo;

/** Unzips the patched (or fallen-back full) zip into the package directory. */
public final class PatchUnzipFunction implements Function<File, Observable<File>> {
  public final OfflinePackageManager manager;
  public final PackageRequestInfo info;

  public PatchUnzipFunction(OfflinePackageManager manager, PackageRequestInfo info) {
    this.manager = manager;
    this.info = info;
  }

  @Override
  public Observable<File> apply(File zipFile) {
    return manager.unzipPackage(info);
  }
}
