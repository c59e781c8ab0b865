/*
 * Sends a heartbeat request on each tick, but only while heartbeat.mRunning is set. Any exception
 * is printed and swallowed.
 */
package config;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.robust.PatchProxy;

import java.util.TimerTask;

/**
 * 心跳定时任务：首次执行使用传入的请求时机，之后使用默认时机。
 */
public class DelayedHeartbeatTask extends TimerTask {
    /**
     * 首次请求时机
     */
    public final RequestTiming timing;
    /**
     * 心跳管理器
     */
    public final HeartbeatManager heartbeat;
    public boolean firstRun = true;

    /**
     * @param heartbeat 心跳管理器
     * @param timing    首次请求时机
     */
    public DelayedHeartbeatTask(HeartbeatManager heartbeat,
                         RequestTiming timing) {
        this.heartbeat = heartbeat;
        this.timing = timing;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, DelayedHeartbeatTask.class, "1")) {
            return;
        }

        // Catching here stops an exception from leaving run, which would end the java.util.Timer
        // thread and cancel its later tasks.
        try {
            if (heartbeat.mRunning) {
                heartbeat.requestHeartbeat(firstRun ? timing : RequestTiming.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // firstRun is cleared after the first tick whether or not a request was sent, so if the
        // manager is not running on that tick, the given timing is never used.
        if (firstRun) {
            firstRun = false;
        }
    }
}
