package app.screenshot;

import com.kwai.kds.krn.api.page.screenshot.KrnScreenShotPageEventManager;

/**
 * Detaches the manager's observer from the lifecycle of its activity, then clears the activity; the
 * activity must be non-null when this runs.
 */
public final class RemoveObserverTask implements Runnable {
    public final KrnScreenShotPageEventManager context;

    public RemoveObserverTask(KrnScreenShotPageEventManager krnScreenShotPageEventManager) {
        this.context = krnScreenShotPageEventManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KrnScreenShotPageEventManager krnScreenShotPageEventManager = this.context;
        krnScreenShotPageEventManager.activity.getLifecycle().removeObserver(krnScreenShotPageEventManager.observer);
        // Cleared after removal so the manager stops holding the lifecycle owner.
        krnScreenShotPageEventManager.activity = null;
    }
}
