package krn;

import app.krn.flags.KrnFeatureFlags;
import app.krn.flags.ShareRuntimeConfig;

import media.MediaInfo;

import vp.InstanceParams;

/** Whether a page may run in an engine already running its bundle: only bundles of a shared runtime may. */
public final class ShareEngineChecker {
    public static final ShareEngineChecker instance = new ShareEngineChecker();

    private ShareEngineChecker() {
    }

    public boolean canShareEngine(InstanceParams params, MediaInfo currentBundle) {
        for (ShareRuntimeConfig config : KrnFeatureFlags.getShareRuntimes()) {
            if (config != null && config.bundleIds != null && config.bundleIds.contains(params.getBundleId())) {
                return true;
            }
        }
        return false;
    }
}
