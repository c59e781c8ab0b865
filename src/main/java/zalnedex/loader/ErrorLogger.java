/*
 * Error consumer that reports any Throwable as a load failure through EventData, with the same
 * fixed pair, 10 and 6, that V8LoadConsumer uses for a zero status. A PatchProxy hook returning
 * true skips the report.
 */
package zalnedex.loader;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(final Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, ErrorLogger.class, "1")) {
            return;
        }
        EventData.instance.reportLoadFailed(10, 6, error);
    }
}
