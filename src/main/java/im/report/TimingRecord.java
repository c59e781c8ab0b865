package im.report;

import io.reactivex.functions.Consumer;

/** The end of a report that went out: nothing more to do. */
public final class TimingRecord implements Consumer<Object> {
    public static final TimingRecord INSTANCE = new TimingRecord();

    @Override
    public void accept(Object result) {
    }
}
