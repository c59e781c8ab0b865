/*
 * When it executes, run rechecks that the activity is not finishing and a url is set, then builds
 * an intent via the link factory from the service locator and starts it.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.deeplink.UriIntentFactory;
import crm.LaunchParams;
import service.ServiceLocator;

/** Runs a scheduled launch task: opens the task's uri from the given activity, through the app's link factory. */
public final class LaunchRunnable implements Runnable {
    public final Activity activity;
    public final LaunchParams launchParams;

    public LaunchRunnable(Activity activity, LaunchParams launchParams) {
        this.activity = activity;
        this.launchParams = launchParams;
    }

    @Override
    public void run() {
        // Any missing piece ends the task quietly, with nothing started.
        if (activity == null || activity.isFinishing() || launchParams == null
                || TextUtils.isEmpty(launchParams.mUrl)) {
            return;
        }
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(activity, Uri.parse(launchParams.mUrl));
        // No intent from the factory means nothing is opened.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
