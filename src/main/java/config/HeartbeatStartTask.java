/*
 * Starts the heartbeat through the HeartbeatManager singleton. It chooses COLD_START while the
 * module's mFirstStart flag is still set and ON_FOREGROUND on every later run.
 */
package config;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatInitModule;
import com.kwai.framework.config.heartbeat.HeartbeatManager;

import java.util.Objects;

/**
 * 心跳启动任务：首次为冷启动，之后为回到前台
 */
public final class HeartbeatStartTask implements Runnable {
    public final HeartbeatInitModule module;

    public HeartbeatStartTask(HeartbeatInitModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        RequestTiming timing;
        HeartbeatInitModule heartbeatInitModule = module;
        int initMarker = HeartbeatInitModule.sInitMarker;
        Objects.requireNonNull(heartbeatInitModule);
        HeartbeatManager manager = HeartbeatManager.getInstance();
        // The flag lives on the module rather than the task, so all task instances built from one
        // module share it; clearing it here makes the next run use ON_FOREGROUND.
        if (heartbeatInitModule.mFirstStart) {
            heartbeatInitModule.mFirstStart = false;
            timing = RequestTiming.COLD_START;
        } else {
            timing = RequestTiming.ON_FOREGROUND;
        }
        manager.startHeartbeat(timing);
    }
}
