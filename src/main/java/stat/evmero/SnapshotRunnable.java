/*
 * Runnable that fixes a start and end time when built and later asks the stat handler's heartbeat
 * helper to report a heartbeat for exactly that interval.
 */
package stat.evmero;

import com.kwai.kanas.helper.StatHandler;

public final class SnapshotRunnable implements Runnable {
    public final StatHandler statHandler;
    public final long startTime;
    public final long endTime;

    @Override
    public final void run() {
        StatHandler statHandler = this.statHandler;
        long startTime = this.startTime;
        long endTime = this.endTime;
        statHandler.heartBeatHelper.reportHeartBeat(startTime, endTime);
    }

    public SnapshotRunnable(StatHandler statHandler, long startTime, long endTime) {
        this.statHandler = statHandler;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
