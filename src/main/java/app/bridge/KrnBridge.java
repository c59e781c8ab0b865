package app.bridge;

import android.app.Activity;

import app.krnbridge.KrnBridgeImpl;

/** Opens KRN bundles as pages. */
public interface KrnBridge {
    void openBundle(KrnBridgeImpl bridge, Activity activity, String bundleId, boolean newTask);
}
