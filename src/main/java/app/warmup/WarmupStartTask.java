/*
 * Runnable posted by startWarmup through DelayedTasks after the random delay; it only submits a
 * WarmupAllTask to the thread pool, so the downloads themselves run on a pool thread.
 */
package app.warmup;

import model.WarmupConfig;
import threads.ThreadPools;

public final class WarmupStartTask implements Runnable {
    public final WarmupPrefetcher prefetcher;
    public final WarmupConfig config;
    public final String scene;

    public WarmupStartTask(WarmupPrefetcher prefetcher, WarmupConfig config, String scene) {
        this.prefetcher = prefetcher;
        this.config = config;
        this.scene = scene;
    }

    @Override
    public final void run() {
        // 在子线程中处理预下载
        ThreadPools.execute(new WarmupAllTask(prefetcher, config, scene));
    }
}
