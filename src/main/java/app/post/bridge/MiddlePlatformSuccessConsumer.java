/*
 * Applied as the consumer of a middle platform plugin load. The page is looked up through
 * Linear.activityHolder only once the plugin is ready, so it is whatever page is in front at that
 * moment. With no page, the callback gets error -1; otherwise the params and callback are handed
 * to publish.
 */
package app.post.bridge;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import bridgeapi.MiddlePlatformParams;
import bridgeapi.MiddlePlatformResult;
import io.reactivex.functions.Consumer;
import middleplatform.MiddlePlatformPlugin;

/** Once the middle platform plugin is loaded, publishes the page's params from the page in front. */
class MiddlePlatformSuccessConsumer implements Consumer<MiddlePlatformPlugin> {
    private final PostBridgeModuleImpl mModule;
    private final MiddlePlatformParams mParams;
    private final BridgeCallback<MiddlePlatformResult> mCallback;

    MiddlePlatformSuccessConsumer(PostBridgeModuleImpl module, MiddlePlatformParams params,
            BridgeCallback<MiddlePlatformResult> callback) {
        mModule = module;
        mParams = params;
        mCallback = callback;
    }

    @Override
    public void accept(MiddlePlatformPlugin plugin) {
        Activity activity = Linear.activityHolder.get();
        if (activity == null) {
            mCallback.onError(-1, "activity is null", null);
            return;
        }
        plugin.publish(activity, mParams, mCallback);
    }
}
