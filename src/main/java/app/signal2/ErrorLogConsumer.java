/*
 * RxJava consumer for errors that casts the incoming object to Throwable and reports its message
 * through SearchReporter.
 */
package app.signal2;

import app.search.SearchReporter;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        // A null message still reports, as "intercept error null".
        SearchReporter.reportUserSignalEvent("intercept error " + ((Throwable) obj).getMessage());
    }
}
