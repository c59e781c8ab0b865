/*
 * Works as an RxJava Consumer: everything needed is captured at construction, and when the plugin
 * arrives accept hands all five values to it unchanged. Which outcome the page sees is decided by
 * the plugin's verifyLiveUser.
 */
package app.post.bridge;

import app.bridge3.BridgeCallback;
import com.velbeno.gifshow.activity.GifshowActivity;
import io.reactivex.functions.Consumer;
import jsbridge.LiveUserParams;
import postplugin.CertVideoPlugin;

/** Once the certification video plugin is loaded, runs the live user verification for the page. */
class VerifyLiveUserTask implements Consumer<CertVideoPlugin> {
    private final GifshowActivity mActivity;
    private final LiveUserParams mParams;
    private final String mCallbackName;
    private final int mRequestCode;
    /**
     * This callback is only passed through; when and how it is called is up to the plugin.
     */
    private final BridgeCallback<Object> mDismissCallback;

    VerifyLiveUserTask(GifshowActivity activity, LiveUserParams params, String callbackName, int requestCode,
            BridgeCallback<Object> dismissCallback) {
        mActivity = activity;
        mParams = params;
        mCallbackName = callbackName;
        mRequestCode = requestCode;
        mDismissCallback = dismissCallback;
    }

    @Override
    public void accept(CertVideoPlugin plugin) {
        // Nothing here answers the page, so every answer comes through the plugin.
        plugin.verifyLiveUser(mActivity, mParams, mCallbackName, mRequestCode, mDismissCallback);
    }
}
