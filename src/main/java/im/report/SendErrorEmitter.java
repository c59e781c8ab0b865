/*
 * Builds the "IMSDK.Message.SendError" params only when subscribed, with the target id and the
 * error's info, adds the trace id when a segment key is given, then sends them at full rate and
 * emits send's result before completing.
 */
package im.report;

import android.util.Pair;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import segment.SegmentKey;

import java.util.Map;

/** Reports that sending a message to the target failed, with the error and the send's trace id. */
public final class SendErrorEmitter implements ObservableOnSubscribe<Boolean> {
    public final ImStatsReporter reporter;
    public final String targetId;
    public final Exception error;
    public final SegmentKey segmentKey;

    public SendErrorEmitter(ImStatsReporter reporter, String targetId, Exception error, SegmentKey segmentKey) {
        this.reporter = reporter;
        this.targetId = targetId;
        this.error = error;
        this.segmentKey = segmentKey;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        Map<String, Object> params = reporter.buildCommandParams("IMSDK.Message.SendError");
        params.put("chatTargetId", targetId);
        Pair<Integer, String> errorPair = reporter.toErrorPair(error);
        reporter.addErrorInfo(params, errorPair.first, errorPair.second);
        // A null segment key only leaves the trace id out; the error is still reported.
        if (segmentKey != null) {
            reporter.addClientTraceId(params, segmentKey);
        }
        // Sample rate 1 sends every send error in full, unlike the connect report, which uses the
        // sub-biz's configured rate.
        emitter.onNext(ImEvents.send(reporter, "IMSDK.Message.SendError", params, 1F));
        emitter.onComplete();
    }
}
