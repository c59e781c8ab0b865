/*
 * Periodically hands the barrier target from AnrManager, with the config, to
 * AnrHelper.handleBarrier, skipping a tick when the queue AnrManager supplies is idle. Ticks come
 * every config.syncBarrierDetectInterval, and sampling is always enabled.
 */
package anr.monitor;

import android.os.Build;
import android.os.MessageQueue;

import com.kwai.performance.stability.crash.monitor.anr.AnrHelper;
import com.kwai.performance.stability.crash.monitor.anr.AnrManager;

import config.MonitorConfig;

/**
 * 屏障检测器
 */
public class BarrierDetector extends PeriodicSampleThread {
    public final MonitorConfig config;
    public final AnrManager anrManager;
    public final MessageQueue messageQueue;

    public BarrierDetector(MonitorConfig config) {
        this.config = config;
        this.anrManager = AnrManager.getInstance();
        this.messageQueue = anrManager.getMessageQueue();
        setName("AnrBarrierFound");
    }

    @Override
    public boolean isSamplingEnabled() {
        return true;
    }

    @Override
    public void onSampleStart() {

    }

    @Override
    public long getSampleInterval() {
        return config.syncBarrierDetectInterval;
    }

    @Override
    public void onSample(long start, long end) {
        // MessageQueue.isIdle exists only from API 23, so older devices run the barrier check on
        // every tick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //队列空闲时跳过屏障检测
            if (messageQueue.isIdle()) {
                return;
            }
        }
        AnrHelper.handleBarrier(anrManager.getBarrierTarget(), config);
    }
}
