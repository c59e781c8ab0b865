/*
 * Forwards a tagged message to AppLogger.INSTANCE unless PatchProxy reports the call handled; use
 * the shared INSTANCE.
 */
package app.analytics;

import logging.AppLogger;

import com.kwai.robust.PatchProxy;

public final class TagLogger {
    public static final TagLogger INSTANCE = new TagLogger();

    public final void logTagged(String tag, String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, TagLogger.class, "3")) {
            return;
        }

        AppLogger.INSTANCE.log(tag, message);
    }
}
