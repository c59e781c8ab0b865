package api;

import model.WarmupConfig;

/** The warmup prefetcher's contract: fetch the scene's warmup list, pause, cancel, aggressive mode. */
public interface Prefetcher {
    void fetchWarmupList(String scene);

    WarmupConfig getWarmupConfig();

    void pauseWarmup(WarmupConfig config);

    void cancelWarmup();

    void setAggressive(boolean aggressive);
}
