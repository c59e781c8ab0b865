/*
 * Applied as the consumer of a clip editor load. It looks up the page in front only once the
 * editor is ready, then starts the post with the fixed tag "challengeRelay" and no extra params.
 */
package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import com.velbeno.gifshow.activity.GifshowActivity;
import io.reactivex.functions.Consumer;
import jsbridge.JsSuccessResult;
import postplugin.ClipEditor;

/** Once the clip editor is loaded, opens the challenge relay post on the page in front. */
class PostChallengeConsumer implements Consumer<ClipEditor> {
    private final BridgeCallback<Serializable> mCallback;

    PostChallengeConsumer(BridgeCallback<Serializable> callback) {
        mCallback = callback;
    }

    @Override
    public void accept(ClipEditor editor) {
        GifshowActivity activity = Linear.activityHolder.get();
        if (activity == null) {
            if (mCallback != null) {
                mCallback.onError(-1, "activity is null", null);
            }
            return;
        }
        editor.startPost(activity, "challengeRelay", null);
        // Success is answered right after startPost returns, whatever the post flow does later.
        if (mCallback != null) {
            mCallback.onSuccess(new JsSuccessResult());
        }
    }
}
