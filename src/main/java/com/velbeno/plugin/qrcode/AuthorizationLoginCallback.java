package com.velbeno.plugin.qrcode;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import authflow.AuthInfoResultConsumer;
import io.reactivex.internal.functions.Functions;

/** After the login the page asked for: a logged-in user gets the auth info loaded, else the page closes. */
public final class AuthorizationLoginCallback implements ActivityResultListener {
    public final AuthorizationActivity activity;

    public AuthorizationLoginCallback(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            activity.finish();
            return;
        }
        activity.showProgress();
        activity.requestAuthInfo().subscribe(new AuthInfoResultConsumer(activity), Functions.emptyConsumer());
    }
}
