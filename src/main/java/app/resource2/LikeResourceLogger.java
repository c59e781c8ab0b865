/*
 * Holder-class singleton: INSTANCE is built only when getInstance first loads InstanceHolder, and
 * the logger uses the LikeResource tag.
 */
package app.resource2;

import app.debuglog.ToastErrorLogger;

public class LikeResourceLogger extends ToastErrorLogger {
    public LikeResourceLogger() {
        super("LikeResource", false);
    }

    public static LikeResourceLogger getInstance() {
        return LikeResourceLogger.InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final LikeResourceLogger INSTANCE = new LikeResourceLogger();
    }
}
