/*
 * Extracts the downloaded zip of one package into its package directory and returns that
 * directory; unzipPackage runs it lazily through fromCallable. Any existing directory is deleted
 * first, so the result holds only this archive's contents.
 */
package app.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaError;

import java.io.File;
import java.util.concurrent.Callable;

import logging.Logger2;
import app.offline.model.PackageRequestInfo;
import app.util.FileUtils;
import app.util2.ZipUtils;

public final class UnzipCallable implements Callable {
  public final PackageRequestInfo info;

  @Override
  public Object call() throws YodaError {
    Object patchResult = PatchProxy.apply(null, this, UnzipCallable.class, "1");
    File packageDir;
    if (patchResult != PatchProxyResult.class) {
      packageDir = (File) patchResult;
    } else {
      OfflinePackageManager.Companion files = OfflinePackageManager.Companion;
      File zipFile = files.getZipFile(info.hyId);
      packageDir = files.getPackageDir(info.hyId);
      // Old files are removed first so no file from a previous version survives the unzip.
      if (packageDir.exists()) {
        FileUtils.delete(packageDir);
      }
      // A false result from unzip ends the step with UNZIP_ERROR.
      if (!ZipUtils.unzip(zipFile.getAbsolutePath(), packageDir.getAbsolutePath())) {
        Logger2.info("Unzip " + zipFile.getName() + " fail.");
        throw new YodaError("UNZIP_ERROR", "Unzip package fail.", null, 4, null);
      }
      // Even after a reported success, a missing directory or a total size of 0 or less is also
      // treated as UNZIP_ERROR.
      if (!packageDir.exists() || FileUtils.getSize(packageDir) <= 0L) {
        Logger2.info("Unzip " + zipFile.getName() + " fail.");
        throw new YodaError("UNZIP_ERROR", "Unzip package fail.", null, 4, null);
      }
      Logger2.info("Unzip " + zipFile.getName() + " success.");
    }
    return packageDir;
  }

  public UnzipCallable(PackageRequestInfo info) {
    this.info = info;
  }
}
