package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import crm.LaunchParams;

/** Runs a scheduled launch task: opens the task's uri from the given activity. */
public final class LaunchRunnable implements Runnable {
    public final Activity activity;
    public final LaunchParams launchParams;

    public LaunchRunnable(Activity activity, LaunchParams launchParams) {
        this.activity = activity;
        this.launchParams = launchParams;
    }

    @Override
    public void run() {
        if (activity == null || activity.isFinishing() || launchParams == null
                || TextUtils.isEmpty(launchParams.mUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchParams.mUrl));
        intent.setPackage(activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
