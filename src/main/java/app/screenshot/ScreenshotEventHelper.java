/*
 * Groups a screenshot-event manager, a callback for pending URIs, and a process-wide timestamp
 * that ScreenshotReporter reads and writes to throttle screenshot reports.
 */
package app.screenshot;

import app.function.ActionConsumer;
import app.screenshot2.PendingUri;

import com.kwai.kds.krn.api.page.screenshot.KrnScreenShotPageEventManager;
import com.kwai.robust.PatchProxy;

public class ScreenshotEventHelper  {
    public static long lastScreenshotTime;
    public ActionConsumer<PendingUri> callback;
    public KrnScreenShotPageEventManager manager = new KrnScreenShotPageEventManager();

    /**
     * Releases the manager unless a patch hook handles the call first, in which case it returns
     * early.
     */
    public void release() {
        if (PatchProxy.applyVoid(null, this, ScreenshotEventHelper.class, "4")) {
            return;
        }
        this.manager.release();
    }
}
