package app.krnbridge;

import krnlog.KrnLogger;

/** The logger the KRN host hands to the engine. */
public final class KrnLogConfig {
    public static KrnLogger logger = KrnLogger.get();

    private KrnLogConfig() {
    }
}
