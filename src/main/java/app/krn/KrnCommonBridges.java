/*
 * Lazily created single ToastErrorLogger named KrnCommonBridges; the nested holder class defers
 * construction until it is first used, as through getInstance, and class initialization makes that
 * creation happen once.
 */
package app.krn;

import app.debuglog.ToastErrorLogger;

/**
 * Singleton ToastErrorLogger registered under the name "KrnCommonBridges".
 */
public final class KrnCommonBridges extends ToastErrorLogger {

    public KrnCommonBridges() {
        super("KrnCommonBridges", false);
    }

    public static KrnCommonBridges getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final KrnCommonBridges INSTANCE = new KrnCommonBridges();
    }

}
