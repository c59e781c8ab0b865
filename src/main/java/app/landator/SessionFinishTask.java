/*
 * Completion action for the WebViewLoadEvent subscription in WebViewLoadMonitor; it only logs that
 * reporting finished.
 */
package app.landator;

import com.kwai.robust.PatchProxy;

import logging.Logger2;

final public class SessionFinishTask implements io.reactivex.functions.Action {
    public static final SessionFinishTask INSTANCE = new SessionFinishTask();

    @Override
    public final void run() {
        // A true result from PatchProxy skips the log line.
        if (PatchProxy.applyVoid(null, this, SessionFinishTask.class, "1")) {
            return;
        }
        Logger2.log("SessionMessageManager", "--- reportWebViewLoadEvent, finish ");
    }
}
