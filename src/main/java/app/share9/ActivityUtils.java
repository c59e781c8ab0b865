/*
 * Static lookups of an Activity or BridgeContext from a provider; both methods return null for any
 * argument.
 */
package app.share9;

import android.app.Activity;

import bridge.context.BridgeContext;

public final class ActivityUtils {

    public static Activity getActivity(ActivityProvider activityProvider) {
        return null;
    }

    public static BridgeContext getHostBridge(ActivityProvider activityProvider) {
        return null;
    }
}
