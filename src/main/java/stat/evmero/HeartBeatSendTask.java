/*
 * Runnable that starts the heartbeat on its helper with the helper's own report interval, passing
 * true as the second argument.
 */
package stat.evmero;

import com.kwai.kanas.helper.HeartBeatHelper;

public final class HeartBeatSendTask implements Runnable {
    public final HeartBeatHelper helper;

    @Override
    public final void run() {
        HeartBeatHelper helper = this.helper;
        helper.startHeartBeat(helper.getReportInterval(), true);
    }

    public HeartBeatSendTask(HeartBeatHelper helper) {
        this.helper = helper;
    }
}
