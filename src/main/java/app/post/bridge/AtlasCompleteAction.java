package app.post.bridge;

import app.bridge3.BridgeCallback;
import io.reactivex.functions.Action;
import jsbridge.JsSuccessResult;

/** Answers the page with success once the atlas post chain completes. */
class AtlasCompleteAction implements Action {
    private final BridgeCallback<Object> mCallback;

    AtlasCompleteAction(BridgeCallback<Object> callback) {
        mCallback = callback;
    }

    @Override
    public void run() {
        if (mCallback != null) {
            mCallback.onSuccess(new JsSuccessResult());
        }
    }
}
