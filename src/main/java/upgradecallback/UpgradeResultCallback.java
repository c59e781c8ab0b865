package upgradecallback;

import upgradeinfo.UpgradeInfo;

/** Told the result of an upgrade check: the info on offer, or null with the error. */
public interface UpgradeResultCallback {
    void onResult(UpgradeInfo info, Throwable error);
}
