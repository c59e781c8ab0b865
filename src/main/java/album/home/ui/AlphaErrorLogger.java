/*
 * Error consumer for the alpha stream. It casts the incoming object to Throwable and passes it to
 * ExceptionReporter unless PatchProxy takes the call. One shared INSTANCE serves every
 * subscription.
 */
package album.home.ui;

import com.kwai.robust.PatchProxy;

import album.error.ExceptionReporter;
import io.reactivex.functions.Consumer;

public final class AlphaErrorLogger<T> implements Consumer {
    public static final AlphaErrorLogger INSTANCE = new AlphaErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (PatchProxy.applyVoidOneRefs(throwable, this, AlphaErrorLogger.class, "1")) {
            return;
        }
        ExceptionReporter.report(throwable);
    }
}
