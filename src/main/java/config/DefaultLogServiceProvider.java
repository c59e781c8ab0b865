package config;

import app.config8.BundleLogger;
import app.config8.KxbLog;

/** The log used when no provider is set: the app log under the bundle framework's tag. */
public final class DefaultLogServiceProvider implements LogServiceProvider {
    @Override
    public KxbLog get() {
        return BundleLogger.getLogger();
    }
}
