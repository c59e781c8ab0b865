package degrade;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.network.degrade.DegradeInitModule;

/** Tells whether a request to the API is to be left out while the server has the app degrade its network use. */
public final class DegradeChecker {

    private DegradeChecker() {
    }

    /** True while the server asks the app to degrade its network use (the degrade switch read at start). */
    public static boolean shouldDegrade(String path, RequestTiming timing) {
        return DegradeInitModule.degraded;
    }

    /** Whether the bundle bundleId is to be degraded: so while the server has the app degrade its network use. */
    public static DegradeInfo check(String bundleId) {
        return DegradeInitModule.degraded
                ? new DegradeInfo(true, DegradeInfo.Reason.NETWORK_DEGRADE)
                : new DegradeInfo(false, DegradeInfo.Reason.NONE);
    }
}
