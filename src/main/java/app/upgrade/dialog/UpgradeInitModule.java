package app.upgrade.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import com.velbeno.upgrade.impl.UpgradeDialogController;
import leakfixer.ActivityLifecycleCallbacksAdapter;
import misc.SharedHolder;

/**
 * Hands the upgrade code the application and an activity tracker, and checks for an upgrade once
 * the launch has finished: an offered upgrade shows its dialog on the current activity, or on the next one that
 * resumes when the current one is leaving.
 */
public class UpgradeInitModule extends InitModule {
    @Override
    public void execute() {
        UpgradeServices.app = AppEnv.getApplication();
        UpgradeServices.activityProvider = new ActivityTracker(null);
    }

    @Override
    public void onLaunchFinish(SharedHolder holder) {
        UpgradeTaskLauncher.start((info, error) -> {
            Log.i("Upgrade", info != null && info.canUpgrade
                    ? "upgrade offered: " + info.version : "no upgrade offered" + (error != null ? ": " + error : ""));
            if (info != null && info.canUpgrade) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    FragmentActivity activity = UpgradeServices.getActivityProvider().getActivity();
                    if (!ActivityStateChecker.isActivityUnusable(activity)) {
                        UpgradeDialogController.show(activity, info);
                    } else {
                        // The page is leaving (a logged-out start's launcher): the offer waits for the next page that resumes.
                        UpgradeServices.getApp().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                            @Override
                            public void onActivityResumed(Activity resumed) {
                                if (resumed instanceof FragmentActivity && !ActivityStateChecker.isActivityUnusable((FragmentActivity) resumed)) {
                                    UpgradeServices.getApp().unregisterActivityLifecycleCallbacks(this);
                                    UpgradeDialogController.show((FragmentActivity) resumed, info);
                                }
                            }
                        });
                    }
                });
            }
        }, false, false);
    }
}
