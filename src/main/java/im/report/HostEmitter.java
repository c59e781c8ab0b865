/*
 * Builds the "IMSDK.Connect.Error" params only when subscribed, adds the duplicated flag and the
 * error's info, then sends them at full rate and emits send's result before completing.
 */
package im.report;

import android.util.Pair;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/** Reports that connecting the long link failed (and whether it was a repeated attempt). */
public final class HostEmitter implements ObservableOnSubscribe<Boolean> {
    public final ImStatsReporter reporter;
    public final boolean duplicated;
    public final Throwable error;

    public HostEmitter(ImStatsReporter reporter, boolean duplicated, Throwable error) {
        this.reporter = reporter;
        this.duplicated = duplicated;
        this.error = error;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        Map<String, Object> params = reporter.buildCommandParams("IMSDK.Connect.Error");
        params.put("duplicated", duplicated);
        // toErrorPair turns the throwable into an Integer and a String, which addErrorInfo writes
        // into the params.
        Pair<Integer, String> errorPair = reporter.toErrorPair(error);
        reporter.addErrorInfo(params, errorPair.first, errorPair.second);
        emitter.onNext(ImEvents.send(reporter, "IMSDK.Connect.Error", params, 1F));
        emitter.onComplete();
    }
}
