package net;

import android.content.Intent;

import account.analytics.LogHelper;
import activityresult.ActivityResultListener;

/** The result of the fullscreen login page: logged, then handed to the caller's listener when there is one. */
public final class FullscreenResultListener implements ActivityResultListener {
    private final ActivityResultListener callback;

    public FullscreenResultListener(ActivityResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.logAccountEvent("fullscreen login result " + resultCode, "\u5e10\u53f7\u65e5\u5fd7");
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
