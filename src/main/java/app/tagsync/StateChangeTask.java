/*
 * Runnable that applies a connection-state change to TagManager's shared static state. A repeated
 * report of the same state does nothing, and nothing beyond storing the state happens while no tag
 * requests are pending.
 */
package app.tagsync;

import android.os.SystemClock;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

/**
 * 连接状态变化任务
 * 状态为 2 时立即同步所有标签请求，否则取消定时同步
 */
public final class StateChangeTask implements Runnable {

    public final int state;

    public StateChangeTask(int state) {
        this.state = state;
    }

    @Override
    public final void run() {
        if (TagManager.connectState != state) {
            TagManager.connectState = state;

            if (!TagManager.pendingRequests.isEmpty()) {
                if (TagManager.connectState != 2) {
                    TagManager.cancelScheduledSync();
                } else {
                    KwaiLinkLog.e("TagManager", "onLinkEventConnectStateChanged, sync all requests");

                    // All pending requests share one timestamp, which becomes their lastCheckTime,
                    // before the periodic sync is scheduled.
                    long currentTime = SystemClock.elapsedRealtime();
                    for (TagRequest request : TagManager.pendingRequests.values()) {
                        request.sendTagSync(currentTime);
                    }

                    TagManager.scheduleSync();
                }
            }
        }
    }

}
