package feedswitch;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * Whether the home feed runs its new pipeline, which prefetches its own pages and covers (first-frame
 * cover thumbnails); read from the switch config.
 */
public final class FeedSwitches {
    private FeedSwitches() {
    }

    public static boolean isEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableFeedNewPipeline", false);
    }
}
