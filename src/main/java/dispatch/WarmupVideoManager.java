package dispatch;

import download.dispatch.WarmupManager;
import model.WarmupVideoConfig;

/**
 * Warmup of video resources (service 1557978432): the config's video list is downloaded by the same
 * rules as warmup files; a null config clears the list and leaves running downloads to finish.
 */
public class WarmupVideoManager extends WarmupManager {

    @Override
    public int getSourceType() {
        return 3;
    }

    public void startWarmup(WarmupVideoConfig config) {
        updateTasks(config == null ? null : config.mWarmupVideoList, false);
    }
}
