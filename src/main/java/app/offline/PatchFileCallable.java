/*
 * When called, supplies the file that a package's patch downloads into, as the manager gives it
 * for the hyId. The lookup runs at call time and may throw IOException.
 */
package app.offline;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import app.offline.model.PackageRequestInfo;

/** Supplies the file a patch package downloads into. */
public final class PatchFileCallable<V> implements Callable<File> {
  public final PackageRequestInfo info;

  public PatchFileCallable(PackageRequestInfo info) {
    this.info = info;
  }

  @Override
  public File call() throws IOException {
    return OfflinePackageManager.Companion.getPatchFile(info.hyId);
  }
}
