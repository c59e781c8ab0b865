/*
 * Calls refresh() on the observer's target when run and holds no state beyond the observer.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.UpgradeStateObserver;

public final class StartRefreshRunnable implements Runnable {
    public final UpgradeStateObserver host;

    public StartRefreshRunnable(UpgradeStateObserver observer) {
        this.host = observer;
    }

    @Override
    public final void run() {
        host.target.refresh();
    }
}
