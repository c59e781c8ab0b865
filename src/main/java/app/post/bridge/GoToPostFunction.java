package app.post.bridge;

import android.app.Activity;

import bridgeapi.GoToPostParams;
import io.reactivex.functions.Consumer;
import postplugin.ClipEditor;

/** Once the clip editor is loaded, opens the post flow with the page's tag and extra params. */
class GoToPostFunction implements Consumer<ClipEditor> {
    private final Activity mActivity;
    private final GoToPostParams mParams;

    GoToPostFunction(Activity activity, GoToPostParams params) {
        mActivity = activity;
        mParams = params;
    }

    @Override
    public void accept(ClipEditor editor) {
        editor.startPost(mActivity, mParams.mTag, mParams.mExtraParams);
    }
}
