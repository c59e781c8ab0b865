/*
 * Applied as the consumer of an audio record plugin load. The activity, params and callback
 * captured at construction are handed unchanged to startRecord, so answering the page is left to
 * the plugin.
 */
package app.post.bridge;

import app.bridge3.BridgeCallback;
import bridgeapi.AudioRecordParams;
import com.velbeno.gifshow.activity.GifshowActivity;
import io.reactivex.functions.Consumer;
import postplugin.AudioRecordPlugin;

/** Once the audio record plugin is loaded, starts recording for the page. */
class GroupContext implements Consumer<AudioRecordPlugin> {
    private final GifshowActivity mActivity;
    private final AudioRecordParams mParams;
    private final BridgeCallback<Object> mCallback;

    GroupContext(GifshowActivity activity, AudioRecordParams params, BridgeCallback<Object> callback) {
        mActivity = activity;
        mParams = params;
        mCallback = callback;
    }

    @Override
    public void accept(AudioRecordPlugin plugin) {
        plugin.startRecord(mActivity, mParams, mCallback);
    }
}
