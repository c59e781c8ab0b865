package app.stats;

import io.reactivex.functions.Consumer;

/** The end of a report that went out: nothing more to do. */
public final class ReportSuccessConsumer implements Consumer<Object> {
    public static final ReportSuccessConsumer INSTANCE = new ReportSuccessConsumer();

    @Override
    public void accept(Object result) {
    }
}
