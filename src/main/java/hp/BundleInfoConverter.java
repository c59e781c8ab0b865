package hp;

import bundleinfo.BundleInfo;

import java.io.File;

import media.MediaInfo;

/** Turns an installed bundle into the runtime's bundle info (its bundle file in the install dir). */
public final class BundleInfoConverter {
    public static final String BUNDLE_FILE_NAME = "index.android.bundle";

    private BundleInfoConverter() {
    }

    public static MediaInfo convert(BundleInfo bundleInfo) {
        String installPath = bundleInfo.getInstallPath();
        MediaInfo mediaInfo = new MediaInfo(bundleInfo.getBundleId(), bundleInfo.getVersionCode(), bundleInfo.getVersionName(),
                installPath != null ? new File(installPath, BUNDLE_FILE_NAME) : null);
        mediaInfo.taskId = bundleInfo.getTaskId();
        return mediaInfo;
    }
}
