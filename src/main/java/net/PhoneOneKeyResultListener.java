package net;

import android.content.Intent;

import account.analytics.LogHelper;
import activityresult.ActivityResultListener;

/** The result of the phone one-key login page: logged, then handed to the caller's listener when there is one. */
public final class PhoneOneKeyResultListener implements ActivityResultListener {
    private final ActivityResultListener callback;

    public PhoneOneKeyResultListener(ActivityResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.logAccountEvent("phone one-key login result " + resultCode, "\u5e10\u53f7\u65e5\u5fd7");
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
