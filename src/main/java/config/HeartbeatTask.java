/*
 * Sends a request on every tick that the PatchProxy check does not skip, without checking
 * heartbeat.mRunning.
 */
package config;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.robust.PatchProxy;

import java.util.TimerTask;

/**
 * 心跳定时任务：以固定的请求时机发起心跳请求。
 */
public class HeartbeatTask extends TimerTask {
    /**
     * 请求时机
     */
    public final RequestTiming timing;
    /**
     * 心跳管理器
     */
    public final HeartbeatManager heartbeat;

    /**
     * Both fields are final, so a task keeps the same manager and timing for every tick.
     */
    public HeartbeatTask(HeartbeatManager heartbeat,
                         RequestTiming timing) {
        this.heartbeat = heartbeat;
        this.timing = timing;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, HeartbeatTask.class, "1")) {
            return;
        }

        heartbeat.requestHeartbeat(timing);
    }
}
