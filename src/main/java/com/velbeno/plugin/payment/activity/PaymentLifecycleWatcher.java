package com.velbeno.plugin.payment.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lifecycle.BackgroundEvent;

/**
 * Watches the app's lifecycle for the payment plugin; indexed as an EventBus subscriber (registered
 * by the wallet manager). The screen the user is on is the source the payment config is asked for;
 * in the background the user is on none.
 */
public class PaymentLifecycleWatcher implements Application.ActivityLifecycleCallbacks {

    /** Where a payment request comes from: the name of the screen last resumed. */
    public static class SourceInfo {
        public String mSource = "";
    }

    public final SourceInfo currentSourceInfo = new SourceInfo();

    public void onBackground(BackgroundEvent event) {
        currentSourceInfo.mSource = "";
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentSourceInfo.mSource = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
