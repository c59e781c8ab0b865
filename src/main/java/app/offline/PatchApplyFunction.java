/*
 * Turns a downloaded patch into the installed full zip. It checks that an installed zip exists and
 * writes the patched result beside it. It then checks the result against the full-package MD5,
 * swaps it in and removes the patch. Each failure is thrown as a YodaError with code PATCH_ERROR.
 */
package app.offline;

import com.kwai.yoda.YodaError;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

import app.offline.model.PackageRequestInfo;
import app.patcher.DeltaFileHelper;
import app.util.FileUtils;
import app.util2.Md5Utils;
import logging.Logger2;

/**
 * Rebuilds the new full zip from the installed zip and the downloaded patch; the result must match
 * the full package MD5 before it replaces the installed zip.
 */
public final class PatchApplyFunction implements Function<File, Observable<File>> {
  public final OfflinePackageManager manager;
  public final PackageRequestInfo info;

  public PatchApplyFunction(OfflinePackageManager manager, PackageRequestInfo info) {
    this.manager = manager;
    this.info = info;
  }

  @Override
  public Observable<File> apply(File patchFile) throws Exception {
    File zipFile = OfflinePackageManager.Companion.getZipFile(info.hyId);
    // File.length() is 0 for a file that doesn't exist, so this also catches a missing zip.
    if (zipFile.length() <= 0L) {
      throw new YodaError("PATCH_ERROR", "No installed " + info.hyId + " package to patch.", null, 4, null);
    }
    // The result goes to hyId + ".patched" in the same folder, so the rename below stays in one
    // directory.
    File newZip = new File(zipFile.getParentFile(), info.hyId + ".patched");
    try {
      DeltaFileHelper.INSTANCE.applyBinaryPatch(zipFile, newZip, patchFile);
    } catch (Exception e) {
      // The partly written result is deleted before throwing, here and on the MD5 failure below.
      FileUtils.delete(newZip);
      throw new YodaError("PATCH_ERROR", "Apply " + info.hyId + " patch fail.", e);
    }
    if (!Md5Utils.checkMd5(info.md5, newZip)) {
      FileUtils.delete(newZip);
      throw new YodaError("PATCH_ERROR", "The patched " + info.hyId + " md5 check fail", null, 4, null);
    }
    FileUtils.delete(zipFile);
    if (!newZip.renameTo(zipFile)) {
      throw new YodaError("PATCH_ERROR", "Move patched " + info.hyId + " package fail.", null, 4, null);
    }
    // The patch file is removed only after the patched zip has taken the installed zip's place.
    FileUtils.delete(patchFile);
    Logger2.info("Patch " + info.hyId + " applied.");
    return Observable.just(zipFile);
  }
}
