/*
 * A static helper that checks its inputs, builds an ACTION_SEND text intent and shows it through a
 * chooser. It answers the callback on both paths when a callback is given.
 */
package app.post.bridge;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import com.kwai.feature.post.api.feature.bridge.JsIntownPageShareParams;
import jsbridge.JsSuccessResult;

/** Shares an in-town page through the system share sheet: title as subject, text and link as text. */
final class InTownShareHelper {
    private InTownShareHelper() {
    }

    static void share(Activity activity, JsIntownPageShareParams params, BridgeCallback<Serializable> callback) {
        if (activity == null || params == null || params.mUrl == null || params.mUrl.isEmpty()) {
            if (callback != null) {
                // A null activity decides the message; with an activity, a null params or a null
                // or empty url gives "share url is empty".
                callback.onError(-1, activity == null ? "activity is null" : "share url is empty", null);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, params.mTitle);
        // Without text the link alone is sent; with text "Hi" and url "u" the shared text is "Hi
        // u".
        intent.putExtra(Intent.EXTRA_TEXT, params.mText == null ? params.mUrl : params.mText + " " + params.mUrl);
        activity.startActivity(Intent.createChooser(intent, params.mTitle));
        // Success is answered as soon as the chooser is started, not when the user picks a target.
        if (callback != null) {
            callback.onSuccess(new JsSuccessResult());
        }
    }
}
