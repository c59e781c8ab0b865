/*
 * Copies a preset bundle's asset out of the application's assets into a fresh temp file and
 * returns that file. The config's copyByPath flag picks the route: copyAssetToFile hands an open
 * stream and the destination path to FileUtils.copyTo, while the other branch opens the stream
 * itself and writes it with FileUtils.writeToFile. Either route can be replaced by a PatchProxy
 * hook, in which case the temp file is still returned. On any Exception the temp file is deleted
 * and the error is rethrown as a KxbException coded PRESET_DOWNLOAD_ERROR, so callers get either a
 * written file or that exception.
 */
package preset.bundle;

import android.content.Context;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import paths.FileLocator;

import java.io.File;
import java.io.InputStream;

import config.BundleConfig;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.preload.KxbManager;

import ioutil.StreamUtils;

import fileutil.FileUtils;

import kotlin.io.CloseableKt;



public final class PresetBundleDownloader {
  public static final PresetBundleDownloader INSTANCE = new PresetBundleDownloader();

  public final File downloadPreset(BundleConfig config) {
    Object applyOneRefs = PatchProxy.applyOneRefs(config, this,
        PresetBundleDownloader.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (File) applyOneRefs;
    }
    Intrinsics.checkNotNullParameter(config, "config");
    // Created outside the try, so a failure here is not wrapped as PRESET_DOWNLOAD_ERROR.
    File tmpFile = FileLocator.INSTANCE.createTempFile();
    try {
      boolean copyByPath = config.copyByPath;
      if (copyByPath) {
        copyAssetToFile(config, tmpFile);
      } else {
        // Streams the asset into the temp file unless a patch takes over
        Context application = KxbManager.INSTANCE.getApplication();
        String assetPath = config.getAssetPath();
        // When the FileUtils patch hook handles the copy, the stream is never opened here.
        if (!PatchProxy.applyVoidThreeRefs(application, assetPath, tmpFile, null, FileUtils.class, "1")) {
          Intrinsics.checkNotNullParameter(application, "context");
          Intrinsics.checkNotNull(assetPath);
          InputStream inputStream = SplitAssetHelper.open(application.getAssets(), assetPath);
          try {
            FileUtils.writeToFile(inputStream, tmpFile);
            Unit unit = Unit.INSTANCE;
          } catch (Throwable t) {
            // Rethrows the original failure while closing the stream, so an error from close is
            // attached to it instead of hiding it.
            try {
              throw t;
            } finally {
              CloseableKt.closeFinally(inputStream, t);
            }
          }
          CloseableKt.closeFinally(inputStream, null);
        }
      }
      return tmpFile;
    } catch (Exception e) {
      // Removes the partly written file before rethrowing.
      FileUtils.deleteFile(tmpFile);

      throw new KxbException(KxbExceptionCode.PRESET_DOWNLOAD_ERROR, null, e, 2, null);
    }
  }

  /**
   * Throws on failure; downloadPreset relies on that to clean up and wrap the error.
   */
  public final void copyAssetToFile(BundleConfig config, File tmpFile) throws Exception {
    InputStream inputStream = null;
    if (PatchProxy.applyVoidTwoRefs(config, tmpFile, this,
        PresetBundleDownloader.class, "2")) {
      return;
    }
    try {
      inputStream = SplitAssetHelper.open(KxbManager.INSTANCE.getApplication().getAssets(),
          config.getAssetPath());
      String absolutePath = tmpFile.getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(absolutePath, "destTempFile.absolutePath");
      FileUtils.copyTo(inputStream, absolutePath);
    } finally {
      // The stream is still null if opening the asset failed, so closing must tolerate null.
      StreamUtils.closeQuietly(inputStream);
    }
  }

}
