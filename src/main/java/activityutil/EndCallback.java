package activityutil;

import android.app.Activity;

import com.kwai.llmerchant.home.LLHomeActivity;

/** Tells whether an activity is the launch's target page, the home screen. */
public final class EndCallback {
    private EndCallback() {
    }

    public static boolean isTargetActivity(Activity activity) {
        return activity instanceof LLHomeActivity;
    }
}
