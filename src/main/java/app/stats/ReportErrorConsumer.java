/*
 * Ends a failed report by logging its error under the IMReport tag; being stateless, one shared
 * instance suffices.
 */
package app.stats;

import io.reactivex.functions.Consumer;
import logging.Logger2;

/** A report that failed is only logged. */
public final class ReportErrorConsumer implements Consumer<Throwable> {
    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Logger2.logException("IMReport", error);
    }
}
