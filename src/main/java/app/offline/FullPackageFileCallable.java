/*
 * Supplies the local zip file for a full-package download, resolved by the request's hyId through
 * getZipFile; used with Observable.fromCallable so the path is built only on subscription.
 */
package app.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.concurrent.Callable;

import app.offline.model.PackageRequestInfo;

public final class FullPackageFileCallable implements Callable {
  public final PackageRequestInfo info;

  @Override
  public Object call() {
    Object patchResult = PatchProxy.apply(null, this, FullPackageFileCallable.class, "1");
    return patchResult != PatchProxyResult.class ? (File) patchResult
        : OfflinePackageManager.Companion.getZipFile(info.hyId);
  }

  public FullPackageFileCallable(PackageRequestInfo info) {
    this.info = info;
  }
}
