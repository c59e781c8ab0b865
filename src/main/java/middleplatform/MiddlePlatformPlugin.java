package middleplatform;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.misc2.PostItem;
import bridgeapi.MiddlePlatformParams;
import bridgeapi.MiddlePlatformResult;

/** The post plugin's publisher to the middle platform. */
public interface MiddlePlatformPlugin extends PostItem {
    void publish(Activity activity, MiddlePlatformParams params, BridgeCallback<MiddlePlatformResult> callback);
}
