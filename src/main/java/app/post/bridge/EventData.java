/*
 * Serves as the success step once the media launch plugin loads, forwarding the activity, launch
 * request and callback captured at construction to the plugin's launch.
 */
package app.post.bridge;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import io.reactivex.functions.Consumer;
import mediascene.LaunchRequest;
import mediascene.MediaLaunchPlugin;

/** Once the media launch plugin is loaded, launches the page's media scene. */
class EventData<T> implements Consumer<MediaLaunchPlugin> {
    private final Activity mActivity;
    private final LaunchRequest mRequest;
    private final BridgeCallback<T> mCallback;

    EventData(Activity activity, LaunchRequest request, BridgeCallback<T> callback) {
        mActivity = activity;
        mRequest = request;
        mCallback = callback;
    }

    @Override
    public void accept(MediaLaunchPlugin plugin) {
        // The page's answer comes from the plugin through the callback; nothing is reported here.
        plugin.launch(mActivity, mRequest, mCallback);
    }
}
