/*
 * Calls refresh() on the observer's target when run; it touches no other state.
 */
package app.upgrade.dialog;

import com.velbeno.upgrade.impl.UpgradeStateObserver;

public final class FinishRefreshRunnable implements Runnable {
    public final UpgradeStateObserver host;

    public FinishRefreshRunnable(UpgradeStateObserver observer) {
        this.host = observer;
    }

    @Override
    public final void run() {
        host.target.refresh();
    }
}
