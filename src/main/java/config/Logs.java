package config;

import app.config8.BundleLogger;
import app.config8.KxbLog;

/** The script-bundle framework's current log. */
public final class Logs {
    private Logs() {
    }

    /** The held provider's log; the default log when no provider is held or it gives none. */
    public static KxbLog getLogger() {
        LogServiceProvider provider = LogHolder.logServiceProvider;
        KxbLog log = provider != null ? provider.get() : null;
        return log != null ? log : BundleLogger.getLogger();
    }
}
