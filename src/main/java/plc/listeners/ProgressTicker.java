/*
 * Runnable that adds 1000 to the helper's playDuration on each run and logs play end once
 * mediaDuration is reached.
 */
package plc.listeners;

import com.kwai.framework.player.core.KwaiPlayer;
import com.velbeno.gifshow.detail.plc.mix.PLCLogHelper;
import com.velbeno.gifshow.detail.plc.mix.PLCLogHelper$PlayMonitor;

/**
 * 进度 ticker runnable，每次运行累加 1000 毫秒播放时长，达到媒体时长时记录播放结束。
 */
public final class ProgressTicker implements Runnable {
    public final PLCLogHelper$PlayMonitor holder;

    public ProgressTicker(PLCLogHelper$PlayMonitor holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        PLCLogHelper$PlayMonitor holder = this.holder;
        PLCLogHelper outer = holder.this$0;
        // mediaDuration is read from the player lazily and is read again on later runs while it is
        // still 0. With no player, it stays 0.
        if (outer.mediaDuration == 0L) {
            KwaiPlayer kwaiPlayer = outer.player;
            outer.mediaDuration = kwaiPlayer != null ? kwaiPlayer.getDuration() : 0L;
        }
        PLCLogHelper outer2 = holder.this$0;
        outer2.playDuration += 1000L;
        // playEndFired is set before logPlayEnd, so the end is logged once. With mediaDuration
        // 2500, the runs reach 1000, 2000 and 3000 and fire on the third; a mediaDuration of 0
        // fires on the first run.
        if (!outer2.playEndFired) {
            long endTime = outer2.playDuration;
            if (endTime >= outer2.mediaDuration) {
                outer2.playEndFired = true;
                outer2.logPlayEnd();
            }
        }
    }
}
