/*
 * Receives the loaded certification video plugin and hands it the activity, page parameters and
 * callback captured at construction, so the plugin itself answers the page.
 */
package app.post.bridge;

import app.bridge3.BridgeCallback;
import bridgeapi.CertVideoParams;
import com.velbeno.gifshow.activity.GifshowActivity;
import io.reactivex.functions.Consumer;
import postplugin.CertVideoPlugin;

/** Once the certification video plugin is loaded, runs the capture/upload for the page. */
class CertVideoUploadConsumer implements Consumer<CertVideoPlugin> {
    private final GifshowActivity mActivity;
    private final CertVideoParams mParams;
    private final BridgeCallback<Object> mCallback;

    CertVideoUploadConsumer(GifshowActivity activity, CertVideoParams params, BridgeCallback<Object> callback) {
        mActivity = activity;
        mParams = params;
        mCallback = callback;
    }

    @Override
    public void accept(CertVideoPlugin plugin) {
        // Nothing is reported to the page here; success and failure go back through the callback
        // the plugin is given.
        plugin.uploadCertVideo(mActivity, mParams, mCallback);
    }
}
