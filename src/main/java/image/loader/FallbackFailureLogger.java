/*
 * Shared stateless error handler that logs the thrown error under the DefaultImageLoadPlugin tag
 * as a failure to show the fallback image.
 */
package image.loader;

import io.reactivex.functions.Consumer;
import log.TraceLog;

public final class FallbackFailureLogger implements Consumer {
    public static final FallbackFailureLogger INSTANCE = new FallbackFailureLogger();

    @Override
    public final void accept(Object object) {
        TraceLog.error("DefaultImageLoadPlugin", "show fallback image fail", (Throwable)object);
    }
}
