/*
 * Starts the given intent from an activity, and does nothing when either one is null or the
 * activity is already finishing.
 */
package com.velbeno.gifshow.webview;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a web page screen from an activity.
 */
public final class WebViewActivityStarter {
    private WebViewActivityStarter() {
    }

    public static void start(Activity activity, Intent intent) {
        if (activity == null || intent == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(intent);
    }
}
