/*
 * Builds the bundle record for a preset bundle already unpacked on disk.
 */
package preset.bundle;

import app.bundle.BundleEntity;

import com.kwai.kxb.BundleSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import config.BundleConfig;
import defaults.BundleDefaults;

public final class PresetBundleCreator {

  public static final PresetBundleCreator INSTANCE = new PresetBundleCreator();

  /**
   * Takes id, version code, version name and extra from the config and the directory's absolute
   * path as the location, marks the source as PRESET, and adds default extras.
   */
  public final BundleEntity createPresetBundle(BundleConfig config, File dirFile) {
    // A non-marker patch result replaces the built entity.
    Object applyTwoRefs = PatchProxy.applyTwoRefs(config, dirFile, this,
        PresetBundleCreator.class, "3");
    if (applyTwoRefs != PatchProxyResult.class) {
      return (BundleEntity) applyTwoRefs;
    }
    return new BundleEntity(config.getBundleId(), BundleSource.PRESET, config.getVersionCode(), config.getVersionName(), null,
        null, null, dirFile.getAbsolutePath(), 0, null, null, null, config.extra, BundleDefaults.Companion.defaultExtra(),
        3952, null);
  }
}
