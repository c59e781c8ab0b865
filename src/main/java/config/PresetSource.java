package config;

import com.kwai.kxb.PlatformType;

import java.util.List;
import java.util.Map;

/** The script bundles shipped with the app, per platform, and their minimum versions. */
public interface PresetSource {
    /** Bundle id to the minimum version the preset requires. */
    Map<String, Integer> getMinVersionMap(PlatformType platformType);

    List<BundleConfig> getPresetBundles(PlatformType platformType);
}
