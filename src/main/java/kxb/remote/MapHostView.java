package kxb.remote;

import app.bundle.BundleEntity;
import app.bundle.BundleStorage;
import app.plugin.download.IncrementPatcher;
import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import io.reactivex.functions.Function;

import java.io.File;

/**
 * Turns a downloaded diff into the full bundle zip: the diff is applied to the zip of the installed version it was
 * made against (the offer's current version); without that zip the diff cannot be used.
 */
public final class MapHostView<T> implements Function<File, File> {
  public final RemoteUpdater updater;
  public final RemoteVersionRecord config;

  public MapHostView(RemoteUpdater updater, RemoteVersionRecord config) {
    this.updater = updater;
    this.config = config;
  }

  @Override
  public File apply(File diffFile) throws Exception {
    File base = null;
    for (BundleEntity entity : BundleStorage.getCacheFor(updater.getPlatformType()).getByBundleId(config.getBundleId())) {
      if (config.currentVersionCode != null && entity.getVersionCode() == config.currentVersionCode
          && entity.getZipFilePath() != null && new File(entity.getZipFilePath()).exists()) {
        base = new File(entity.getZipFilePath());
      }
    }
    if (base == null) {
      diffFile.delete();
      throw new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "no installed zip to apply the diff to", null);
    }
    File target = new File(diffFile.getParentFile(), config.getBundleId() + "_" + config.getVersionCode() + "_" + config.getMd5());
    try {
      IncrementPatcher.INSTANCE.applyPatch(base.getAbsolutePath(), diffFile.getAbsolutePath(), target.getAbsolutePath());
    } finally {
      diffFile.delete();
    }
    if (!config.getMd5().equals(md5.FileMd5Calculator.INSTANCE.md5(target))) {
      target.delete();
      throw new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "patched zip md5 mismatch", null);
    }
    return target;
  }
}
