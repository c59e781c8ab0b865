/*
 * Builds the "IMSDK.Connect" params only when subscribed, adds whether the link connected and how
 * long it took, then sends them through ImEvents and emits send's result before completing.
 */
package im.report;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/** Reports how long connecting the long link took and whether it connected. */
public final class DownloadDispatcher2 implements ObservableOnSubscribe<Boolean> {
    public final ImStatsReporter reporter;
    public final boolean connected;
    public final long costTimeMs;

    public DownloadDispatcher2(ImStatsReporter reporter, boolean connected, long costTimeMs) {
        this.reporter = reporter;
        this.connected = connected;
        this.costTimeMs = costTimeMs;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        Map<String, Object> params = reporter.buildCommandParams("IMSDK.Connect");
        params.put("isConnected", connected);
        reporter.addCostTime(params, costTimeMs);
        // The sample rate is the sub-biz's configured rate; with no sub-biz the event goes out at
        // full rate 1.
        emitter.onNext(ImEvents.send(reporter, "IMSDK.Connect", params,
                reporter.subBiz == null ? 1F : sampling.SampleConfigs.getInstance(reporter.subBiz).getSampleRate()));
        emitter.onComplete();
    }
}
