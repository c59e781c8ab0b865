/*
 * Adapts upgrade status changes into bridge callbacks. Each integer status is wrapped in a new
 * UpgradeStatus and passed to onSuccess.
 */
package app.upgrade;

import app.bridge3.BridgeCallback;

import com.kwai.component.upgrade.UpgradeStatusNotifier;

import upgrademodel.UpgradeStatus;

public final class UpgradeStatusAdapter implements UpgradeStatusNotifier.StatusListener {
    public final BridgeCallback callback;

    @Override
    public final void onStatusChanged(int status) {
        // A new object is created per change, so results the callback already holds are never
        // altered by later statuses.
        UpgradeStatus upgradeStatus = new UpgradeStatus();
        upgradeStatus.mStatus = status;
        this.callback.onSuccess(upgradeStatus);
    }

    public UpgradeStatusAdapter(BridgeCallback param) {
        this.callback = param;
    }
}
