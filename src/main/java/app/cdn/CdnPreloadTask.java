/*
 * Runnable that asks the plugin loader to check and install the given paths under a tag, but only
 * when the plugin is ready. If it is not ready, the run does nothing and nothing retries it. Any
 * throwable from the install is caught and reported through the registry's delegate instead of
 * being thrown on.
 */
package app.cdn;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CdnPreloadTask implements Runnable {
    @Override
    public final void run() {
        PluginLoaderContext context = PluginLoaderContext.INSTANCE;
        if (context.isPlugInReady()) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                context.checkAndInstall(paths, tag, false);
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(t);
            }

            // Only the catch branch stores a Result.Failure. On success the result is Unit, so
            // error stays null and nothing is reported.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                CdnUtils.reportError(new RuntimeException(error));
            }
        }
    }

    public CdnPreloadTask(List paths, String tag) {
        this.paths = paths;
        this.tag = tag;
    }

    public final List paths;
    public final String tag;
}
