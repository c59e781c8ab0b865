package krncore;

import config.ConfigHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import runtimeconfig.RuntimeConfig;

/** Reporting of the exceptions KRN callers caught; off when "KdsDisableCaughtExceptionReport" is set. */
public final class KrnErrorReporter {
    public static final Lazy<KrnErrorReporter> lazyInstance = LazyKt.lazy(KrnErrorReporter::new);
    public static final Settings settings = new Settings();

    private KrnErrorReporter() {
    }

    /** Reports an error the KRN engine hit, unless caught-exception reports are switched off. */
    public static void handleError(Throwable t) {
        if (!settings.isDisabled()) {
            app.monitor.ExceptionReporter.reportException(t);
        }
    }

    /** Reports an exception a KRN caller caught, unless caught-exception reports are switched off. */
    public static void handleException(Throwable t) {
        if (!settings.isDisabled()) {
            app.monitor.ExceptionReporter.reportException(t);
        }
    }

    public static final class Settings {
        public boolean isDisabled() {
            RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
            return runtimeConfig != null && runtimeConfig.getBoolean("KdsDisableCaughtExceptionReport", false);
        }
    }
}
