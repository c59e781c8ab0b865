package im.report;

import io.reactivex.functions.Consumer;
import logging.Logger2;

/** A report that failed to go out is only logged. */
public final class WelviLioEmitHandler implements Consumer<Throwable> {
    public static final WelviLioEmitHandler INSTANCE = new WelviLioEmitHandler();

    @Override
    public void accept(Throwable error) {
        Logger2.logException("ImStatsReporter", error);
    }
}
