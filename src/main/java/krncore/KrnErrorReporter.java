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

    public static final class Settings {
        public boolean isDisabled() {
            RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
            return runtimeConfig != null && runtimeConfig.getBoolean("KdsDisableCaughtExceptionReport", false);
        }
    }
}
