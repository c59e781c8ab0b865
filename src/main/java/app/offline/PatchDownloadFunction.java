/*
 * Downloads a patch package from patchUrl into the file handed in, through the manager's
 * downloadFile.
 */
package app.offline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import app.offline.model.PackageRequestInfo;

/** Downloads the patch into its file, checked against the patch MD5. */
public final class PatchDownloadFunction implements Function<File, Observable<File>> {
  public final OfflinePackageManager manager;
  public final PackageRequestInfo info;

  public PatchDownloadFunction(OfflinePackageManager manager, PackageRequestInfo info) {
    this.manager = manager;
    this.info = info;
  }

  @Override
  public Observable<File> apply(File patchFile) {
    // This check uses patchMd5; the full md5 is checked later, by PatchApplyFunction, on the
    // rebuilt zip.
    return manager.downloadFile(info.patchUrl, patchFile, info.patchMd5, info);
  }
}
