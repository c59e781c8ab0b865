package im.report;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Flushes the reporter: the message send times still waiting for an answer are dropped (their
 * timeouts can no longer be judged), then the flush completes.
 */
public final class FlushEmitter implements ObservableOnSubscribe<Boolean> {
    public final ImStatsReporter reporter;

    public FlushEmitter(ImStatsReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        reporter.sendTimes.clear();
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
